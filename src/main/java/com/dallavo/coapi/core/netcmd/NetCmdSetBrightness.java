/*
 * Builds a protobuf request that sets one device's brightness, serializes it for sending and
 * parses the reply into a result code. The value is passed through unchanged; any range check must
 * happen elsewhere.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSetBrightness extends NetCmdBase{
	private static final String TAG = NetCmdSetBrightness.class.getName();
	
	private CCProtocal.SetBrightnessRequest mReq;
	private CCProtocal.SetBrightnessResponse mResp;
	
	public NetCmdSetBrightness(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceID, int brightness) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.SetBrightnessRequest.Builder rrb = CCProtocal.SetBrightnessRequest.newBuilder();
		
		rrb.setPrimaryReq(ccBuildBaseRequest());
		rrb.setDeviceId(deviceID);
		// brightness is written as given, so out-of-range values reach the device side unchanged.
		rrb.setBrightness(brightness);
		
		mReq = rrb.build();
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.SetBrightnessResponse.parseFrom(resp_buf);
	}

	/**
	 * Gives -1 with a log line when no reply has been parsed; otherwise the reply's primary
	 * result.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not set brightness response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}
}
