/*
 * Sends an emotion-voice notice. The constructor builds the request from the ids, and toProtoBuf
 * serializes it. fromProtoBuf keeps the parsed SendEmotionVoiceResponse, and getRetCode reports
 * its base result, or -1 before any response arrives.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdSendEmotionVoice extends NetCmdBase {

    private static final String TAG = NetCmdSendEmotionVoice.class.getName();
    private CcProtocal.SendEmotionVoiceRequest mReq;
    private CcProtocal.SendEmotionVoiceResponse mResp;

    public NetCmdSendEmotionVoice(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,
                              long emotionLocalId, long fromUserId, long toUserId, long svrId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        CcProtocal.SendEmotionVoiceRequest.Builder builder = CcProtocal.SendEmotionVoiceRequest.newBuilder();
        builder.setPrimaryReq(buildBaseRequest());
        // The local id and both user ids pass through Util.longToUInt32 before being set, while
        // svrId is set as the unchanged long.
        builder.setEmotionLocalId(Util.longToUInt32(emotionLocalId));
        builder.setFromUserId(Util.longToUInt32(fromUserId));
        builder.setToUserId(Util.longToUInt32(toUserId));
        builder.setEmotionSvrId(svrId);

        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CcProtocal.SendEmotionVoiceResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not send emotion voice response found");
            return -1;
        }

        CcProtocal.BaseResponse respBase= mResp.getPrimaryResp();
        return respBase.getResult();
    }

    /**
     * Null until fromProtoBuf has stored a response.
     */
    public CcProtocal.SendEmotionVoiceResponse getResp() {
        return mResp;
    }


}
