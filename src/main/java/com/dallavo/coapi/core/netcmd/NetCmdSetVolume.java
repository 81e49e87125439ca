/*
 * Builds a protobuf request that sets one device's volume, sends it as bytes and reads the reply's
 * result code. The volume value is forwarded without checks.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSetVolume extends NetCmdBase {
	private static final String TAG = NetCmdSetVolume.class.getName();
	
	private CCProtocal.SetVolumeRequest mReq;
	private CCProtocal.SetVolumeResponse mResp;
	
	public NetCmdSetVolume(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId, int volume) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.SetVolumeRequest.Builder rrb = CCProtocal.SetVolumeRequest.newBuilder();
		
		rrb.setPrimaryReq(ccBuildBaseRequest());
		rrb.setDeviceId(deviceId);
		// The volume is not clamped here, so for example -3 or 1000 is sent exactly as given.
		rrb.setVolume(volume);
		
		mReq = rrb.build();
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.SetVolumeResponse.parseFrom(resp_buf);
	}

	/**
	 * -1 with an error log means fromProtoBuf has not yet stored a reply; otherwise this is the
	 * server's header result.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not set volume response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}
}
