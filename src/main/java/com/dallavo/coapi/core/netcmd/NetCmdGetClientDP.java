/*
 * Reads one data point of a device. The constructor builds a ClientDpRequest from the device id
 * and the data point id. toProtoBuf sends the request out, fromProtoBuf parses the reply, and
 * getResp hands the whole ClientDpResponse to the caller.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdGetClientDP extends NetCmdBase{
    private static final String TAG = "NetCmdGetClientDP";

    CCProtocal.ClientDpRequest mReq;
    CCProtocal.ClientDpResponse mResp;

    public NetCmdGetClientDP(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,  int devId, int dpId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.ClientDpRequest.Builder builder = CCProtocal.ClientDpRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setDeviceid(devId);
        builder.setDpid(dpId);
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.ClientDpResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        // -1 here means that no reply has been parsed, not that the server sent that result.
        if(Util.isNull(mResp)){
            Log.e(TAG,"mResp is null");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Returns null until a reply is parsed. Callers read the data point fields from the returned
     * message themselves.
     */
    public CCProtocal.ClientDpResponse getResp() {
        return mResp;
    }
}
