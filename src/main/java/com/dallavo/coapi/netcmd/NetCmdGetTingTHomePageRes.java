/*
 * Requests the TingTing home page data, sending an md5 along with the shared base request. The
 * request is built in the constructor and serialised by toProtoBuf. The reply is parsed into
 * mResp, which getRetCode and getResp read.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetTingTingHomePageRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetTingTingHomePageResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetTingTHomePageRes extends NetCmdBase {

    private static final String TAG = NetCmdGetTingTHomePageRes.class.getName();

    private CcProtocal.GetTingTingHomePageRequest mReq;
    private CcProtocal.GetTingTingHomePageResponse mResp;

    public NetCmdGetTingTHomePageRes(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String md5) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        GetTingTingHomePageRequest.Builder builder = GetTingTingHomePageRequest.newBuilder();
        builder.setPrimaryReq(buildBaseRequest());
        // md5 is set without a check, and generated protobuf setters throw NullPointerException on
        // null, so callers must pass a non-null string.
        builder.setMd5(md5);
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        mResp = GetTingTingHomePageResponse.parseFrom(aData);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not GetTingTHomePageRes response found");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Null until fromProtoBuf has run.
     */
    public GetTingTingHomePageResponse getResp() {
        return mResp;
    }
}
