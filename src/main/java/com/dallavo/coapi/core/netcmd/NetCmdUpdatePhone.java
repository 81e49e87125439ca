/*
 * Builds a request that changes the account phone number, confirmed by a verification code,
 * serializes it for sending and parses the reply into a result code. The request is complete once
 * the constructor returns.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdUpdatePhone extends NetCmdBase {
	private static final String TAG = NetCmdUpdatePhone.class.getName();
	
	private CCProtocal.UpdatePhoneRequest mReq;
	private CCProtocal.UpdatePhoneResponse mResp;
	
	/**
	 * A null phoneNumber or verifyCode throws NullPointerException from the generated setters
	 * before the request exists.
	 */
	public NetCmdUpdatePhone(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
			String phoneNumber, String verifyCode){
		super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
		
		CCProtocal.UpdatePhoneRequest.Builder rrb = CCProtocal.UpdatePhoneRequest.newBuilder();
		
		rrb.setPrimaryReq(ccBuildBaseRequest());
		rrb.setPhoneNumber(phoneNumber);
		rrb.setVerifyCode(verifyCode);
		mReq = rrb.build();
		
		
	}
	
	@Override
	public byte[] toProtoBuf() throws Exception {
		return mReq.toByteArray();
	}

	@Override
	public void fromProtoBuf(byte[] resp_buf) throws Exception {
		mResp = CCProtocal.UpdatePhoneResponse.parseFrom(resp_buf);
	}

	/**
	 * Returns -1 silently, without logging, while no reply is stored; otherwise the primary
	 * header's result.
	 */
	@Override
	public int getRetCode() {
		if(Util.isNull(mResp)) {
			return -1;
		}
		
		return mResp.getPrimaryResp().getResult();
	}
	
	

}
