/*
 * Builds a request naming the device ID to switch to, serializes it for sending and parses the
 * reply into a result code. Unlike the other device commands it carries no current device ID, only
 * the new one.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSwitchDevice extends NetCmdBase {
	private static final String TAG = NetCmdSwitchDevice.class.getName();
	
	private CCProtocal.SwitchDeviceRequest mReq;
	private CCProtocal.SwitchDeviceResponse mResp;
	
	/**
	 * newDeviceID is the only payload besides the base header, so the target is decided entirely
	 * by the caller.
	 */
	public NetCmdSwitchDevice(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int newDeviceID) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.SwitchDeviceRequest.Builder rrb = CCProtocal.SwitchDeviceRequest.newBuilder();
		
		rrb.setPrimaryReq(ccBuildBaseRequest());
		rrb.setNewDeviceId(newDeviceID);
		
		mReq = rrb.build();
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.SwitchDeviceResponse.parseFrom(resp_buf);
	}

	/**
	 * Until fromProtoBuf parses a reply, this logs and returns -1; then it reports the header
	 * result.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not set switch device response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}

}
