/*
 * Requests timing config info for a given timestamp and type. Both values and the shared base
 * request go into a request built once in the constructor. fromProtoBuf stores the parsed reply,
 * and getRetCode, getReq and getResp expose the two messages.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetTimingConfigInfoRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetTimingConfigInfoResponse;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetTimingConfigInfo extends NetCmdBase {
    private static final String TAG = NetCmdGetTimingConfigInfo.class.getName();

    private CcProtocal.GetTimingConfigInfoRequest  mReq;
    private CcProtocal.GetTimingConfigInfoResponse mResp;

    /**
     * timpstamp and type are ints and are set exactly as given, with no Util.longToUInt32
     * conversion.
     */
    public NetCmdGetTimingConfigInfo(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int timpstamp, int type) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        GetTimingConfigInfoRequest.Builder builder = GetTimingConfigInfoRequest.newBuilder();
        builder.setTimestamp(timpstamp);
        builder.setType(type);
        builder.setPrimaryReq(buildBaseRequest());
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        // Parse errors propagate, and each successful call replaces mResp.
        mResp = GetTimingConfigInfoResponse.parseFrom(aData);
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

    public GetTimingConfigInfoRequest getReq() {
        return mReq;
    }

    /**
     * Null until fromProtoBuf has run.
     */
    public GetTimingConfigInfoResponse getResp() {
        return mResp;
    }
}
