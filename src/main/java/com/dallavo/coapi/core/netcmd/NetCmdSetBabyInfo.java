/*
 * Sends a baby-info record for one device ID as a protobuf request and parses the reply to expose
 * its result code. The request is built once in the constructor. getRetCode depends on
 * fromProtoBuf having stored a reply.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSetBabyInfo extends NetCmdBase{
	private static final String TAG = NetCmdSetBabyInfo.class.getName();
	
	private CCProtocal.SetBabyInfoRequest mReq;
	private CCProtocal.SetBabyInfoResponse mResp;
	
	public NetCmdSetBabyInfo(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceID, CCProtocal.BabyInfoItem babyInfo) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.SetBabyInfoRequest.Builder rrb = CCProtocal.SetBabyInfoRequest.newBuilder();
		
		rrb.setPrimaryReq(ccBuildBaseRequest());
		rrb.setDeviceId(deviceID);
		// babyInfo is embedded as given; a null item throws NullPointerException from the
		// generated setter.
		rrb.setBabyInfo(babyInfo);
		
		mReq = rrb.build();
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.SetBabyInfoResponse.parseFrom(resp_buf);
	}

	/**
	 * Logs and yields -1 while mResp is unset, which holds until fromProtoBuf parses a reply
	 * successfully.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not set baby info response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}
}
