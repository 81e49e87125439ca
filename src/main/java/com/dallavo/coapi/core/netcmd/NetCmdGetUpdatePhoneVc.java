/*
 * Wraps a single phone number in a request with the common base header, serializes it and parses
 * the reply. Only the reply's result code is exposed.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * Requests a verification code for updating a phone number.
 */
public class NetCmdGetUpdatePhoneVc extends NetCmdBase {
    private static final String TAG = NetCmdGetUpdatePhoneVc.class.getName();
    /**
     * Set only by fromProtoBuf. getRetCode returns -1 while it is null and writes no log line in
     * that case.
     */
    private CCProtocal.GetUpdatePhoneVcResponse mResp;
    private CCProtocal.GetUpdatePhoneVcRequest mReq;

    public NetCmdGetUpdatePhoneVc(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, String phoneNo) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetUpdatePhoneVcRequest.Builder builder = CCProtocal.GetUpdatePhoneVcRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        // A null phoneNo makes the protobuf builder throw NullPointerException here, so callers
        // must pass a string.
        builder.setPhoneNumber(phoneNo);
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.GetUpdatePhoneVcResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }
}
