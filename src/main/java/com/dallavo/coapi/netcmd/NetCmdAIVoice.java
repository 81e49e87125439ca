/*
 * Wraps one AI voice upload as a protobuf request and reply on top of NetCmdBase. A caller
 * constructs the command and must call init to build the request before toProtoBuf serialises it.
 * When a reply arrives, fromProtoBuf parses it into mResp, which getRetCode and getResp then read.
 * Until a step has run, its field is null, and the readers fall back to an empty body or -1.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.AIVoiceRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.AIVoiceResponse;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.google.protobuf.ByteString;

public class NetCmdAIVoice extends NetCmdBase {
    private static final String TAG = "netcmd.NetCmdAIVoice";

    /**
     * Null until init succeeds; a later init that rejects its data leaves any earlier request in
     * place.
     */
    private CcProtocal.AIVoiceRequest mReq = null;
    /**
     * Null until fromProtoBuf parses a buffer that passes its check.
     */
    private CcProtocal.AIVoiceResponse mResp = null;

    public NetCmdAIVoice(long cmdIdReq, long cmdIdResp, String strUrl, int channelMode) {
        super(cmdIdReq, cmdIdResp, strUrl, channelMode);
    }

    /**
     * Returns false without touching mReq when aData fails the null check. Otherwise it builds a
     * fresh request that embeds the shared base request, and returns true.
     */
    public boolean init(long timeStamp, int offset, int clientMsgId, int SvrMsgId, int voiceSize, byte[] aData, int endFlag) {
        if (Util.isNull(aData)) {
            Log.e(TAG, "aData is null");
            return false;
        }

        Log.d(TAG, " offset = %d, clientMsgId = %s, SvrMsgId = %d, voiceSize = %d, data length = %d, endFlag = %d", offset, clientMsgId, SvrMsgId, voiceSize, aData.length, endFlag);

        AIVoiceRequest.Builder builder = AIVoiceRequest.newBuilder();
        builder.setPrimaryReq(buildBaseRequest());
        // The offset field is a string, so the int is concatenated to its decimal text; for
        // example, 320 becomes "320".
        builder.setOffset("" + offset);
        builder.setClientReqMessageId(clientMsgId);
        builder.setServerReqMessageId(SvrMsgId);
        // ByteString.copyFrom copies the bytes, so later changes to aData do not alter the built
        // request.
        builder.setData(ByteString.copyFrom(aData));
        builder.setEndFlag(endFlag);
        // voice data format id
        builder.setFormat(1);
        mReq = builder.build();

        return true;
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        if (Util.isNull(mReq)) {
            Log.e(TAG, "mReq is null");
            return new byte[0];
        }
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        if (Util.isNullOrNil(aData)) {
            Log.e(TAG, "buf is null or nil");
            return;
        }

        mResp = AIVoiceResponse.parseFrom(aData);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "mResp is null or nil");
            return -1;
        } else {
            return mResp.getPrimaryResp().getResult();
        }
    }

    public AIVoiceResponse getResp() {
        return mResp;
    }

    public AIVoiceRequest getReq() {
        return mReq;
    }
}
