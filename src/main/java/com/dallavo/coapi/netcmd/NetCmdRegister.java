/*
 * Builds a registration request once in the constructor and never changes it. toProtoBuf
 * serializes that request, and fromProtoBuf stores the parsed RegistResponse that the result
 * getters read afterwards. Until fromProtoBuf has run, getRetCode and getVerifyRetCode return
 * sentinels instead of server values.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.google.protobuf.ByteString;

public class NetCmdRegister extends NetCmdBase {
    private static final String TAG = NetCmdRegister.class.getName();
    private final CcProtocal.RegistRequest mReq;

    private CcProtocal.RegistResponse mResp;

    /**
     * 注册相关信息
     * @param aCmdIdReq         请求的CGI
     * @param aCmdIdResp        响应的CGI
     * @param aUrl              request path
     * @param channelMode       supported channels, a combination of ChannelMode flags
     * @param loginName         登录名
     * @param md5Pwd            若空，则不传
     * @param scene             场景
     * @param aesKey            aes 密钥
     * @param verifyCode        验证码，若空，则不传
     * @param nickname          昵称，若空，则不传
     */
    public NetCmdRegister(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
                          String loginName, String md5Pwd, int scene, byte[] aesKey, String verifyCode, String nickname) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        // Optional fields are set only when present. md5Pwd and verifyCode are skipped only when
        // null, while nickname is skipped whenever Util.isNullOrNil rejects it. Protobuf setters
        // throw NullPointerException on null, so loginName must not be null.
        CcProtocal.RegistRequest.Builder builder = CcProtocal.RegistRequest.newBuilder();
        builder.setPrimaryReq(buildBaseRequest());
        builder.setLoginName(loginName);
        if (null != md5Pwd) {
            builder.setMD5Password(md5Pwd);
        }
        builder.setScene(scene);

        if (null != verifyCode) {
            builder.setVerifyCode(verifyCode);
        }

        if (!Util.isNullOrNil(nickname)) {
            builder.setNickName(nickname);
        }

        // ByteString.copyFrom copies aesKey, so later changes to the caller's array do not reach
        // the request. A null aesKey throws here.
        builder.setTempKey(ByteString.copyFrom(aesKey));

        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CcProtocal.RegistResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not regist response found");
            return -1;
        }

        CcProtocal.BaseResponse respBase= mResp.getPrimaryResp();
        return respBase.getResult();
    }


    /**
     * Returns the response's own error code rather than the base result. Integer.MIN_VALUE marks a
     * missing response, which keeps it apart from the -1 that getRetCode uses.
     */
    public int getVerifyRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not regist response found");
            return Integer.MIN_VALUE;
        }

        return mResp.getErrorCode();
    }

    public CcProtocal.RegistRequest getRegistRequest() {
        return mReq;
    }


    public CcProtocal.RegistResponse getRegistResponse() {
        return mResp;
    }

    /**
     * Returns a fresh copy of the temp key stored in the request, so callers may modify it freely.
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
