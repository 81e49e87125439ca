/*
 * Builds a request for a password-reset verification code for one phone number, with a temporary
 * key, and serializes it for sending. It parses the reply so getRetCode can expose the result. The
 * key given here can be read back through getAesKey.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

/**
 *  获取重置密码验证码
 */
public class NetCmdResetPwdVerifyCode extends NetCmdBase 
{
    private static final String TAG = com.dallavo.coapi.netcmd.NetCmdRegister.class.getName();
    
    private CCProtocal.AcquireResetPWVerifyCodeRequest mReq;
    private CCProtocal.AcquireResetPWVerifyCodeResponse mResp;
    
    /**
     * aes_key is copied into the request by ByteString.copyFrom, so the caller may reuse its array
     * afterwards; a null phone or key throws NullPointerException while the request is built.
     */
    public NetCmdResetPwdVerifyCode(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
                     String phone, byte[] aes_key) 
    {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        CCProtocal.AcquireResetPWVerifyCodeRequest.Builder rr_builder = CCProtocal.AcquireResetPWVerifyCodeRequest.newBuilder();
        
        rr_builder.setPrimaryReq(ccBuildBaseRequest());

        rr_builder.setPhoneNumber(phone);
        rr_builder.setTempKey(ByteString.copyFrom(aes_key));

        mReq = rr_builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception 
    {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] resp_buf) throws Exception 
    {
        mResp = CCProtocal.AcquireResetPWVerifyCodeResponse.parseFrom(resp_buf);
    }

    /**
     * Returns -1 while no reply has been parsed, since mResp is only set by fromProtoBuf; a parse
     * failure there throws and leaves mResp as it was.
     */
    @Override
    public int getRetCode() 
    {
       if(Util.isNull(mResp))
       {
            return -1;
       }

       return  mResp.getPrimaryResp().getResult();
    }

    /**
     * Returns the temporary key from the built request rather than from a field of its own, so it
     * matches exactly what toProtoBuf sends.
     */
    @Override
    public byte[] getAesKey() {
        if (Util.isNull(mReq)) {
            Log.e(TAG, "mReq is null");
            return new byte[1];
        }

        return mReq.getTempKey().toByteArray();
    }

}
