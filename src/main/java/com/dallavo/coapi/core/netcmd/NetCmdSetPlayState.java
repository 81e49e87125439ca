/*
 * Sends one device's playback state, with the current media item if one is given, as a protobuf
 * request, and parses the reply into a result code. Everything about the request is decided in the
 * constructor.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdSetPlayState extends NetCmdBase{
	private static final String TAG = "NetCmdSetPlayState";

	CCProtocal.SetPlayStateResponse mResp;
	CCProtocal.SetPlayStateRequest mReq;

	public NetCmdSetPlayState(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
			int deviceId, CCProtocal.AppMediaItem current, CCProtocal.AppMediaStateItem playState) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

		CCProtocal.SetPlayStateRequest.Builder req = CCProtocal.SetPlayStateRequest.newBuilder();

		req.setPrimaryReq(this.ccBuildBaseRequest());
		req.setDeviceId(deviceId);
		// playState is required: a null value throws NullPointerException from the setter.
		req.setPlayState(playState);

		// current is optional; with null the field is left unset instead of failing in the setter.
		if (null != current) {
			req.setCurrentItem(current);
		}

		mReq = req.build();
	}

	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.SetPlayStateResponse.parseFrom(resp_buf);
	}

	/**
	 * Logs and returns -1 before a reply is parsed; afterwards it returns the result from the
	 * reply's header.
	 */
	@Override
	public int getRetCode() {
		if (Util.isNull(mResp)){
			Log.e(TAG, "mResp is null");
			return -1;
		}

		return mResp.getPrimaryResp().getResult();
	}
}
