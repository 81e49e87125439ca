/*
 * Builds a protobuf request that sets one device's child-lock status, sends it as bytes and reads
 * the reply's result code. The status integer is forwarded unchanged.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSetChildLock extends NetCmdBase {
	private static final String TAG = NetCmdSetChildLock.class.getName();
	
	private CCProtocal.SetChildLockRequest mReq;
	private CCProtocal.SetChildLockResponse mResp;
	
	
	public NetCmdSetChildLock(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId, int childLockStatus) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.SetChildLockRequest.Builder srb = CCProtocal.SetChildLockRequest.newBuilder();
		
		srb.setPrimaryReq(ccBuildBaseRequest());
		srb.setDeviceId(deviceId);
		// childLockStatus goes into the request as is; this class gives its values no meaning and
		// checks none.
		srb.setChildLock(childLockStatus);
		
		mReq = srb.build();
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.SetChildLockResponse.parseFrom(resp_buf);
		
	}

	/**
	 * -1 stands for "no parsed reply yet", as mResp is only assigned in fromProtoBuf; otherwise
	 * the header result is returned.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not set childlock response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}

}
