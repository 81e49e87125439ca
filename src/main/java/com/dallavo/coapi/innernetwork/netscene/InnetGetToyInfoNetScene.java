/*
 * Describes the request that asks a toy for its info, including an optional bind code, sent on the
 * /get_toy_info path. The constructor builds the request once around the shared base request and
 * toProtoBuf serializes it. parseFrom stores the decoded reply that the getters read. Until it
 * succeeds, each getter logs and returns a fallback.
 */
package com.dallavo.coapi.innernetwork.netscene;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.innernetwork.constants.InnerConstantsProtocol;
import com.dallavo.coapi.innernetwork.protocol.InnetProtocol;

public class InnetGetToyInfoNetScene extends InnetBaseNetScene {
    private final static String TAG = InnetGetToyInfoNetScene.class.getName();

    private InnetProtocol.InnetGetToyInfoRequest  mReq;
    /**
     * Null until parseFrom succeeds.
     */
    private InnetProtocol.InnetGetToyInfoResponse mResp;


    public InnetGetToyInfoNetScene() {
        super(InnerConstantsProtocol.InnerHTTPUri.GET_TOY_INFO,
                InnerConstantsProtocol.InnerCommandId.CMD_GET_TOY_INFO_REQUEST);
        InnetProtocol.InnetGetToyInfoRequest.Builder builder = InnetProtocol.InnetGetToyInfoRequest.newBuilder();
        builder.setBaseRequest(buildBaseRequest());

        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() {
        return mReq.toByteArray();
    }


    @Override
    public void parseFrom(byte [] _buffer) throws Exception {
        // A malformed buffer throws here before assignment, so mResp keeps its previous value.
        mResp = InnetProtocol.InnetGetToyInfoResponse.parseFrom(_buffer);
    }

    @Override
    public int getErrCode() {
        if (null == mResp) {
            Log.e(TAG, "response is null");
            // Returning -1 means a missing reply never looks like success (0).
            return InnerConstantsProtocol.InnerBaseResponseErrorCode.ERROR_CODE_GENERAL;
        }

        return mResp.getBaseResponse().getErrcode();
    }

    @Override
    public String getErrMsg() {
        if (null == mResp) {
            Log.e(TAG, "response is null");
            return "";
        }

        return mResp.getBaseResponse().getErrmsg();
    }

    public String getBindCode() {
        if (null == mResp) {
            Log.e(TAG, "response is null");
            return null;
        }
        // hasBindCode is checked so an unset field gives null instead of the protobuf default.
        // Callers therefore get null both before a reply and when the reply carries no code.
        return mResp.hasBindCode() ? mResp.getBindCode() : null;
    }
}
