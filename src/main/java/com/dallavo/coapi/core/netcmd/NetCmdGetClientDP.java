package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * Reads one data point, selected by dpId, from a device.
 */
public class NetCmdGetClientDP extends NetCmdBase{
    private static final String TAG = "NetCmdGetClientDP";

    CCProtocal.ClientDpRequest mReq;
    CCProtocal.ClientDpResponse mResp;

    public NetCmdGetClientDP(long taskID, long cmdId, String serviceName, int channelSelect,  int devId, int dpId) {
        super(taskID, cmdId, serviceName, channelSelect);
        CCProtocal.ClientDpRequest.Builder clientCtrlDpRqBuilder = CCProtocal.ClientDpRequest.newBuilder();
        clientCtrlDpRqBuilder.setPrimaryReq(ccBuildBaseRequest());
        clientCtrlDpRqBuilder.setDeviceid(devId);
        clientCtrlDpRqBuilder.setDpid(dpId);
        mReq = clientCtrlDpRqBuilder.build();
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
        if(Util.isNull(mResp)){
            Log.e(TAG,"mResp is null");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Returns null until a response has been parsed. Callers read the fields directly from it.
     */
    public CCProtocal.ClientDpResponse getResp() {
        return mResp;
    }
}
