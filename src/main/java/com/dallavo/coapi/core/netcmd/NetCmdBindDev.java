/*
 * Wraps a device-binding exchange. The constructor builds a BindRequest for a device id and a user
 * id, toProtoBuf serializes it, and fromProtoBuf parses the BindResponse. getRetCode and
 * getIsAdmin then read that reply.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdBindDev extends NetCmdBase{
    private static final String TAG = NetCmdBindDev.class.getName();

    private CCProtocal.BindRequest mReq;
    private CCProtocal.BindResponse mResp;

    public NetCmdBindDev(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,  int devid, int userid) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.BindRequest.Builder bindRequestBuilder = CCProtocal.BindRequest.newBuilder();
        bindRequestBuilder.setPrimaryReq(ccBuildBaseRequest());
        bindRequestBuilder.setDevid(devid);
        bindRequestBuilder.setUserid(userid);
        // Type and mfrs are always sent as 0, and this constructor gives callers no way to set
        // them.
        bindRequestBuilder.setType(0);
        bindRequestBuilder.setMfrs(0);
        mReq = bindRequestBuilder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.BindResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if(Util.isNull(mResp)){
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Needs a parsed reply, because unlike getRetCode it does not check mResp for null.
     */
    public int getIsAdmin(){
        return mResp.getIsAdmin();
    }
}
