/*
 * Submits a phone number, its verification code and a temporary key, then parses the reply for a
 * result code and an error message. getAesKey returns the temporary key bytes from the built
 * request. Before a reply is parsed, getRetCode yields -1 and getRetMsg yields the literal string
 * "null", each with a log line.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

/**
 * Verifies a phone number with a code.
 */
public class NetCmdPhoneNumberVerify extends NetCmdBase {
    private static final String TAG = NetCmdPhoneNumberVerify.class.getName();
    private CCProtocal.PhoneNumberVerifyResponse mResp;
    private CCProtocal.PhoneNumberVerifyRequest mReq;

    public NetCmdPhoneNumberVerify(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String loginName, String verifyCode, byte[] tempKey) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.PhoneNumberVerifyRequest.Builder builder = CCProtocal.PhoneNumberVerifyRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        // loginName fills the phone number field. A null loginName or verifyCode makes the builder
        // throw NullPointerException.
        builder.setPhoneNumber(loginName);
        builder.setVerifyCode(verifyCode);
        builder.setTempKey(ByteString.copyFrom(tempKey));
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.PhoneNumberVerifyResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not phone number verify response found");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    public String getRetMsg() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not phone number verify response found");
            // Returns the four-character text "null", not a null reference. Callers that print it
            // need no null check, but they cannot tell it apart from a server message that reads
            // the same.
            return "null";
        }
        // Takes the message from the common response header, the same header getRetCode reads its
        // result from.
        return this.mResp.getPrimaryResp().getErrormsg();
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
