/*
 * Builds a registration request from a login name, an optional password, verify code and nickname,
 * a scene value and a temporary key, then parses the reply. It exposes two result codes, each with
 * its own no-reply value: the common header result through getRetCode and the reply's own error
 * code through getVerifyRetCode. The raw request and reply are also exposed. getAesKey hands back
 * the temporary key bytes from the request.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

/**
 * Registration command.
 */
public class NetCmdRegister extends NetCmdBase {
    private static final String TAG = NetCmdRegister.class.getName();
    /**
     * Null until fromProtoBuf succeeds. getRegistResponse returns it as is, so callers can receive
     * null.
     */
    private CCProtocal.RegistResponse mResp;
    private CCProtocal.RegistRequest mReq;

    public NetCmdRegister(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String loginName, String password, int scene, byte[] tempKey, String verifyCode, String nickName) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.RegistRequest.Builder builder = CCProtocal.RegistRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setLoginName(loginName);
        // password and verifyCode are set only when non-null, because protobuf setters throw on
        // null. An empty string is still sent.
        if (password != null) {
            builder.setMD5Password(password);
        }
        // scene is sent as the request's scene field.
        builder.setScene(scene);
        if (verifyCode != null) {
            builder.setVerifyCode(verifyCode);
        }
        // The nickname is filtered with Util.isNullOrNil instead of a plain null test.
        if (!Util.isNullOrNil(nickName)) {
            builder.setNickName(nickName);
        }
        builder.setTempKey(ByteString.copyFrom(tempKey));
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.RegistResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not regist response found");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    public int getVerifyRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not regist response found");
            // Integer.MIN_VALUE marks a missing reply here. It differs from the -1 that getRetCode
            // uses, which keeps it apart from small error codes.
            return Integer.MIN_VALUE;
        }
        return this.mResp.getErrorCode();
    }

    public CCProtocal.RegistRequest getRegistRequest() {
        // Returns the built request itself. Protobuf messages are immutable, so callers cannot
        // change what toProtoBuf sends.
        return this.mReq;
    }

    public CCProtocal.RegistResponse getRegistResponse() {
        return this.mResp;
    }

    @Override
    public byte[] getAesKey() {
        if (Util.isNull(this.mReq)) {
            Log.e(TAG, "mReq is null");
            return new byte[1];
        }
        return this.mReq.getTempKey().toByteArray();
    }
}
