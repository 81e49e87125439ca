/*
 * Fetches the operation message for an optional op id. The constructor builds the request once,
 * and toProtoBuf serialises it. fromProtoBuf stores the reply, which getRetCode and getResp read;
 * getReq exposes the built request.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetOpMsgRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetOpMsgResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetOpMsg extends NetCmdBase {
    private static final String TAG = NetCmdGetOpMsg.class.getName();

    private CcProtocal.GetOpMsgRequest mReq;
    private CcProtocal.GetOpMsgResponse mResp;

    public NetCmdGetOpMsg(long aCmdIdReq, long aCmdIdResp, String aUrl, int aChannelMode, String aOpId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, aChannelMode);
        CcProtocal.GetOpMsgRequest.Builder builder = GetOpMsgRequest.newBuilder();

        // The op id is set only when Util.isNullOrNil does not reject it; otherwise the request
        // carries just the base request.
        if (!Util.isNullOrNil(aOpId)) {
            builder.setOpId(aOpId);
        }

        builder.setPrimaryReq(buildBaseRequest());
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        mResp = GetOpMsgResponse.parseFrom(aData);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "mResp is null");
            return -1;
        } else {
            return mResp.getPrimaryResp().getResult();
        }
    }

    public GetOpMsgResponse getResp() {
        return mResp;
    }

    /**
     * Assigned in the constructor, so this is not null once construction finishes.
     */
    public GetOpMsgRequest getReq() {
        return mReq;
    }
}
