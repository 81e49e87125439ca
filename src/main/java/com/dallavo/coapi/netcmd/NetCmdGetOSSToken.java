/*
 * Requests an OSS token with a message that holds only the shared base request, built at
 * construction. fromProtoBuf stores the parsed reply, and getRetCode and getResp read it.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetOssTokenRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetOssTokenResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetOSSToken extends NetCmdBase {
    private static final String TAG = NetCmdGetOSSToken.class.getName();

    /**
     * Protected, so subclasses can read or replace the request and the reply.
     */
    protected CcProtocal.GetOssTokenRequest mReq;
    protected CcProtocal.GetOssTokenResponse mResp;

    public NetCmdGetOSSToken(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        GetOssTokenRequest.Builder builder = GetOssTokenRequest.newBuilder();
        builder.setPrimaryReq(buildBaseRequest());
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        mResp = GetOssTokenResponse.parseFrom(aData);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not OSSToken response found");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    public CcProtocal.GetOssTokenResponse getResp() {
        return mResp;
    }
}
