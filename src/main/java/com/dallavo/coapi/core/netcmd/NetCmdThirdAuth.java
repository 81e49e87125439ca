/*
 * Builds a third-party login request from a union ID, an access token and a platform name,
 * serializes it and parses an auth reply. After parsing, callers can read the result code and the
 * user ID, and reach both raw messages through getters.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdThirdAuth extends NetCmdBase{
	
	private static final String TAG = NetCmdThirdAuth.class.getName();
	private CCProtocal.ThirdAuthRequest mReq = null;
	private CCProtocal.AuthResponse mResp = null;

	public NetCmdThirdAuth(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
			String union_id, String access_token, String platform) {

		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.ThirdAuthRequest.Builder req = CCProtocal.ThirdAuthRequest.newBuilder();

		req.setPrimaryReq(this.ccBuildBaseRequest());
		req.setToken(access_token);
		req.setUnionId(union_id);
		req.setPlatform(platform);

		this.mReq = req.build();
	}

	@Override
	public byte[] toProtoBuf() throws Exception {
		// Returns null rather than throwing when Util.isNull rejects mReq, so callers of
		// toProtoBuf must handle a null array.
		if ( Util.isNull(this.mReq) ){
			Log.e(TAG, "mReq is null");
			return null;
		}
		return this.mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		// A buffer flagged by Util.isNullOrNil is logged and skipped, so mResp keeps its earlier
		// value, null if none was parsed.
		if ( Util.isNullOrNil(resp_buf) ){
			Log.e(TAG, "buf is null or nil");
			return;
		}
		
		this.mResp = CCProtocal.AuthResponse.parseFrom(resp_buf);
	}
	
	public CCProtocal.ThirdAuthRequest getAuthRequest() {
		return this.mReq;
	}
	
	/**
	 * May return null before a reply has been parsed.
	 */
	public CCProtocal.AuthResponse getAuthResponse() {
		return this.mResp;
	}
	
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			Log.e(TAG, "not response found");
			return -1;
		}

		return mResp.getPrimaryResp().getResult();
	}
	
	/**
	 * Reads mResp directly without the check in getRetCode, so it needs a parsed reply; called
	 * earlier it throws NullPointerException.
	 */
	public int getUserId(){
		return mResp.getUserId();
	}

}
