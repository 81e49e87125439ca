/*
 * Queries a device's brightness. The constructor builds a GetBrightnessRequest for the device id,
 * toProtoBuf serializes it, and fromProtoBuf stores the reply. getRetCode and getBrightness read
 * that reply afterwards.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdGetBrightness extends NetCmdBase{
    private static final String TAG = NetCmdGetBrightness.class.getName();

    CCProtocal.GetBrightnessRequest mReq;
    CCProtocal.GetBrightnessResponse mResp;

    public NetCmdGetBrightness(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int devId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetBrightnessRequest.Builder builder = CCProtocal.GetBrightnessRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setDeviceId(devId);
        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.GetBrightnessResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        // -1 means that no reply has been parsed yet, not that the server sent that result.
        if(Util.isNull(mResp)){
            Log.e(TAG,"mResp is null");
            return -1;
        }
        return mResp.getPrimaryResp().getResult();
    }

    /**
     * Needs fromProtoBuf to have run first, because mResp is read without a null check.
     */
    public int getBrightness(){
        return mResp.getBrightness();
    }
}
