/*
 * Builds a password-reset request and turns it into protobuf bytes for sending, then parses the
 * reply into a result code. The request holds a phone number, the password string in the
 * MD5Password field, a verification code and a temporary key. The request is fixed in the
 * constructor, and getRetCode reports the server's result only after fromProtoBuf has parsed a
 * reply.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

public class NetCmdResetPwd extends NetCmdBase {
    private static final String TAG = NetCmdResetPwd.class.getName();
    private CCProtocal.ResetPasswordRequest mReq;
    private CCProtocal.ResetPasswordResponse mResp;

    public NetCmdResetPwd(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
                          String phone, String pwd, String vcode, byte[] aes_key) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        CCProtocal.ResetPasswordRequest.Builder rr_builder = CCProtocal.ResetPasswordRequest.newBuilder();

        rr_builder.setPrimaryReq(ccBuildBaseRequest());

        rr_builder.setPhoneNumber(phone);
        // ByteString.copyFrom copies aes_key, so later changes to the caller's array do not reach
        // the request; a null key, or a null string in the setters around it, throws
        // NullPointerException.
        rr_builder.setTempKey(ByteString.copyFrom(aes_key));
        rr_builder.setMD5Password(pwd);
        rr_builder.setVerifyCode(vcode);

        mReq = rr_builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] resp_buf) throws Exception {
        mResp = CCProtocal.ResetPasswordResponse.parseFrom(resp_buf);
    }

    /**
     * mResp stays null until fromProtoBuf stores a reply; in that state this returns -1, otherwise
     * the result of the reply's primary header.
     */
    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Each call returns a fresh copy of the stored key through toByteArray; the one-byte array is
     * returned only when Util.isNull rejects mReq.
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
