/*
 * Describes the voice-locate request sent on the /voice_locate_toy path; it carries only the
 * shared base request. It follows the same call order as the toy info scene. The constructor
 * builds the request once, toProtoBuf serializes it, parseFrom stores the reply, and the error
 * getters read the reply's base response.
 */
package com.dallavo.coapi.innernetwork.netscene;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.innernetwork.constants.InnerConstantsProtocol;
import com.dallavo.coapi.innernetwork.protocol.InnetProtocol;

public class InnetVoiceLocateToyNetScene extends InnetBaseNetScene {
    private final static String TAG = InnetVoiceLocateToyNetScene.class.getName();

    private InnetProtocol.InnetVoiceLocateToyRequest mReq;
    /**
     * Null until parseFrom succeeds. Only its base response is read here.
     */
    private InnetProtocol.InnetVoiceLocateToyResponse mResp;


    public InnetVoiceLocateToyNetScene() {
        super(InnerConstantsProtocol.InnerHTTPUri.VOICE_LOCATE_TOY,
                InnerConstantsProtocol.InnerCommandId.CMD_VOICE_LOCATE_TOY_REQUEST);
        InnetProtocol.InnetVoiceLocateToyRequest.Builder builder = InnetProtocol.InnetVoiceLocateToyRequest.newBuilder();
        builder.setBaseRequest(buildBaseRequest());

        // Built once, so every toProtoBuf call serializes the same version and UIN, captured at
        // construction.
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() {
        return mReq.toByteArray();
    }


    @Override
    public void parseFrom(byte [] _buffer) throws Exception {
        // If parsing throws, the assignment is skipped and mResp keeps its old value.
        mResp = InnetProtocol.InnetVoiceLocateToyResponse.parseFrom(_buffer);
    }


    @Override
    public int getErrCode() {
        if (null == mResp) {
            Log.e(TAG, "response is null");
            return InnerConstantsProtocol.InnerBaseResponseErrorCode.ERROR_CODE_GENERAL;
        }

        return mResp.getBaseResponse().getErrcode();
    }

    @Override
    public String getErrMsg() {
        if (null == mResp) {
            Log.e(TAG, "response is null");
            // Returns an empty string, not null, when no reply has been parsed.
            return "";
        }

        return mResp.getBaseResponse().getErrmsg();
    }

}
