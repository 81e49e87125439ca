/*
 * Asks whether one toy is online. The constructor builds a request from the base request and the
 * toy id. toProtoBuf serialises it, fromProtoBuf parses the reply into mResp, and getRetCode and
 * getResp read that reply.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetToyOnlineStateRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetToyOnlineStateResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetToyOnlineState extends NetCmdBase {

    private static final String TAG = NetCmdGetToyOnlineState.class.getName();

    private CcProtocal.GetToyOnlineStateRequest mReq;
    private CcProtocal.GetToyOnlineStateResponse mResp;

    public NetCmdGetToyOnlineState(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, long aToyId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        GetToyOnlineStateRequest.Builder builder = GetToyOnlineStateRequest.newBuilder();

        builder.setPrimaryReq(buildBaseRequest());
        // The long toy id passes through Util.longToUInt32 before it is set.
        builder.setToyId(Util.longToUInt32(aToyId));
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        mResp = GetToyOnlineStateResponse.parseFrom(aData);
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

    /**
     * Null until fromProtoBuf has run.
     */
    public GetToyOnlineStateResponse getResp() {
        return mResp;
    }
}
