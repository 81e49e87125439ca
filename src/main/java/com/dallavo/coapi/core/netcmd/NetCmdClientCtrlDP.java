/*
 * Sends one control message for a device data point. The constructor packs the device id, type,
 * data point type and id, length and payload into a ClientCtrlDpRequest. toProtoBuf sends it out,
 * fromProtoBuf parses the reply, and getResp exposes the whole parsed reply.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;
import com.google.protobuf.ByteString;

public class NetCmdClientCtrlDP extends NetCmdBase{
    private static final String TAG = "NetCmdClientCtrlDP";

    CCProtocal.ClientCtrlDpRequest mReq;
    CCProtocal.ClientCtrlDpResponse mResp;

    public NetCmdClientCtrlDP(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode,  int devId, int type,int dpType,int dpId,int len,byte[] data) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.ClientCtrlDpRequest.Builder clientCtrlDpRqBuilder = CCProtocal.ClientCtrlDpRequest.newBuilder();
        clientCtrlDpRqBuilder.setPrimaryReq(ccBuildBaseRequest());
        clientCtrlDpRqBuilder.setDeviceid(devId);
        clientCtrlDpRqBuilder.setType(type);
        clientCtrlDpRqBuilder.setDptype(dpType);
        // len is sent as given and is never compared with data.length. copyFrom copies the
        // payload, and a null data array makes copyFrom throw before mReq is set.
        clientCtrlDpRqBuilder.setLen(len);
        clientCtrlDpRqBuilder.setData(ByteString.copyFrom(data));
        clientCtrlDpRqBuilder.setDpid(dpId);
        mReq = clientCtrlDpRqBuilder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.ClientCtrlDpResponse.parseFrom(buf);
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
     * Returns null until fromProtoBuf has parsed a reply.
     */
    public CCProtocal.ClientCtrlDpResponse getResp() {
        return mResp;
    }
}
