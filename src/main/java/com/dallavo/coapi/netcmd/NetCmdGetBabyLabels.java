/*
 * Fetches baby labels. The constructor builds the whole request at once from the base request and
 * a timestamp, and toProtoBuf serialises it. fromProtoBuf parses the reply into mResp, which
 * getRetCode and getResp read.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetBabyLabelsRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetBabyLabelsResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetBabyLabels extends NetCmdBase {
	private static final String TAG = NetCmdGetBabyLabels.class.getName();
	
	/**
	 * Protected, so subclasses can read or replace the request and the reply.
	 */
	protected CcProtocal.GetBabyLabelsRequest  mReq;
	protected CcProtocal.GetBabyLabelsResponse mResp;
	
	public NetCmdGetBabyLabels(long aCmdIdReq, long aCmdIdResp, String aURL, int aChannelMode, long timeStamp) {
		super(aCmdIdReq, aCmdIdResp, aURL, aChannelMode);
		
		GetBabyLabelsRequest.Builder builder = GetBabyLabelsRequest.newBuilder();
		builder.setPrimaryReq(buildBaseRequest());
		// The long timestamp passes through Util.longToUInt32 before it is stored in the request.
		builder.setTimestamp(Util.longToUInt32(timeStamp));
		mReq = builder.build();
	}

	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] aData) throws Exception {
		// There is no input check here: parseFrom's exceptions reach the caller, and each
		// successful call replaces mResp.
		mResp = GetBabyLabelsResponse.parseFrom(aData);
	}

	@Override
	public int getRetCode() {
		if (Util.isNull(mResp)) {
			Log.e(TAG, "not BabyLabels response found");
			return -1;
		}
		return mResp.getPrimaryResp().getResult();
	}

	public CcProtocal.GetBabyLabelsResponse getResp() {
		return mResp;
	}
	
}
