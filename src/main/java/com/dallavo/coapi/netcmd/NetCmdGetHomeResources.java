/*
 * Asks for the home resources of one toy, optionally sending an md5. The request is built once in
 * the constructor and serialised by toProtoBuf. The parsed reply lands in mResp for getRetCode and
 * getResp.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetHomeResourceRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.GetHomeResourceResponse;
import com.dallavo.coapi.extrasdk.tool.Util;

public class NetCmdGetHomeResources extends NetCmdBase {
    private static final String TAG = NetCmdGetHomeResources.class.getName();

    /**
     * Protected, so subclasses can read or replace the request and the reply.
     */
    protected CcProtocal.GetHomeResourceRequest mReq;
    protected CcProtocal.GetHomeResourceResponse mResp;

    public NetCmdGetHomeResources(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String md5,
                                  long toyid) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);

        GetHomeResourceRequest.Builder builder = GetHomeResourceRequest.newBuilder().setPrimaryReq(buildBaseRequest());


        // md5 is set only when Util.isNullOrNil does not reject it; otherwise the field stays
        // unset in the message.
        if (!Util.isNullOrNil(md5)) {
            builder.setMd5(md5);
        }

        // The long toy id passes through Util.longToUInt32 before it is set.
        builder.setToyId(Util.longToUInt32(toyid));

        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        mResp = GetHomeResourceResponse.parseFrom(aData);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not reset password response found");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    public CcProtocal.GetHomeResourceResponse getResp() {
        return mResp;
    }
}
