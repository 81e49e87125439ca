/*
 * Requests config info with a message that carries only the shared base request, built once in the
 * constructor. fromProtoBuf stores the parsed reply, which getRetCode and getResponse expose.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetConfigInfoRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetConfigInfoResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetConfigInfo extends NetCmdBase {
	private static final String TAG = NetCmdGetConfigInfo.class.getName();
	
	private CcProtocal.GetConfigInfoRequest  mReq;
	private CcProtocal.GetConfigInfoResponse mResp;
	
	public NetCmdGetConfigInfo(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode) {
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		GetConfigInfoRequest.Builder builder = GetConfigInfoRequest.newBuilder();
		builder.setPrimaryReq(buildBaseRequest());
		// Built in the constructor, so the device and user fields reflect the state at
		// construction, not at send time.
		mReq = builder.build();
	}

	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] aData) throws Exception {
		mResp = GetConfigInfoResponse.parseFrom(aData);
	}

	@Override
	public int getRetCode() {
		if (Util.isNull(mResp)) {
			Log.e(TAG, "no get config info response found");
			return -1;
		}
		
		return mResp.getPrimaryResp().getResult();
	}
	
	/**
	 * Null until fromProtoBuf has run.
	 */
	public CcProtocal.GetConfigInfoResponse getResponse() {
		return mResp;
	}
}
