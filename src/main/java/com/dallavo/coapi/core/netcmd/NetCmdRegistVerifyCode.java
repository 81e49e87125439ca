/*
 * Requests a registration verification code for a login name and attaches a caller-supplied
 * temporary key. The key is copied into the request, and getAesKey reads it back from that
 * request, so the base class receives exactly the bytes that were sent. getRetCode returns the
 * reply's result, or -1 with no log line when no reply has been parsed.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

public class NetCmdRegistVerifyCode extends NetCmdBase {
    private static final String TAG = NetCmdRegistVerifyCode.class.getName();
    private CCProtocal.AcquireRegistVerifyCodeResponse mResp;
    private CCProtocal.AcquireRegistVerifyCodeRequest mReq;

    public NetCmdRegistVerifyCode(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String loginName, byte[] tempKey) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.AcquireRegistVerifyCodeRequest.Builder builder = CCProtocal.AcquireRegistVerifyCodeRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        // loginName fills the phone number field of the request.
        builder.setPhoneNumber(loginName);
        builder.setTempKey(ByteString.copyFrom(tempKey));
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.AcquireRegistVerifyCodeResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    @Override
    public byte[] getAesKey() {
        // Returns a one-byte array when there is no request, which keeps the return value
        // non-null.
        if (Util.isNull(this.mReq)) {
            Log.e(TAG, "mReq is null");
            return new byte[1];
        }
        return this.mReq.getTempKey().toByteArray();
    }
}
