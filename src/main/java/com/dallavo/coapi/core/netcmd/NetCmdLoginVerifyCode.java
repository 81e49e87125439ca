/*
 * Requests a login verification code for a phone number and sends a caller-supplied temporary key
 * with it. getAesKey, which overrides a NetCmdBase hook, reads the key back from the built
 * request. The key the request carries and the key getAesKey returns are therefore the same bytes.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

public class NetCmdLoginVerifyCode extends NetCmdBase {
    private static final String TAG = NetCmdLoginVerifyCode.class.getName();
    private CCProtocal.AcquireVerifyCodeResponse mResp;
    private CCProtocal.AcquireVerifyCodeRequest mReq;

    public NetCmdLoginVerifyCode(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String phoneNo, byte[] tempKey) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.AcquireVerifyCodeRequest.Builder builder = CCProtocal.AcquireVerifyCodeRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setPhoneNumber(phoneNo);
        // copyFrom copies tempKey, so later changes to the caller's array do not alter the
        // request. A null array throws here.
        builder.setTempKey(ByteString.copyFrom(tempKey));
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.AcquireVerifyCodeResponse.parseFrom(buf);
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
        // mReq is assigned in the constructor. This branch covers a null request by returning a
        // one-byte array instead of null.
        if (Util.isNull(this.mReq)) {
            Log.e(TAG, "mReq is null");
            return new byte[1];
        }
        return this.mReq.getTempKey().toByteArray();
    }
}
