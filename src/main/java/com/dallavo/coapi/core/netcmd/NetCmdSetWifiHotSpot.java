/*
 * Builds a request that switches one device's Wi-Fi hotspot state and serializes it for sending,
 * then parses the reply to report its result code. The request type is always 0 here. Only the
 * open status varies between calls.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSetWifiHotSpot extends NetCmdBase{
	private static final String TAG = NetCmdSetWifiHotSpot.class.getName();
	
	private CCProtocal.SetWifiHotspotRequest mReq;
	private CCProtocal.SetWifiHotspotResponse mResp;
	
	public NetCmdSetWifiHotSpot(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceID, int openStatus) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.SetWifiHotspotRequest.Builder rrb = CCProtocal.SetWifiHotspotRequest.newBuilder();
		
		rrb.setPrimaryReq(ccBuildBaseRequest());
		rrb.setDeviceId(deviceID);
		// Every request from this class carries type 0; callers cannot choose another.
		rrb.setType(0);
		// openStatus is forwarded as given, with no check of its value.
		rrb.setOpen(openStatus);
		
		mReq = rrb.build();
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.SetWifiHotspotResponse.parseFrom(resp_buf);
	}

	/**
	 * Returns -1 and logs while mResp is unset; otherwise the result from the reply's primary
	 * header.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not set wifi hotspot response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}

}
