/*
 * Requests the volume of one device and exposes it once the reply is parsed. Construction builds
 * the request, toProtoBuf serializes it, fromProtoBuf stores the reply, and getVolume reads it.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdGetVolume extends NetCmdBase {
    private static final String TAG = NetCmdGetVolume.class.getName();
    CCProtocal.GetVolumeResponse mResp;
    CCProtocal.GetVolumeRequest mReq;

    public NetCmdGetVolume(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetVolumeRequest.Builder builder = CCProtocal.GetVolumeRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setDeviceId(deviceId);
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.GetVolumeResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            // -1 marks an absent reply. A parsed reply passes the server result through unchanged.
            Log.e(TAG, "mResp is null");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    public int getVolume() {
        // Throws NullPointerException before a reply is parsed. A reply without the field yields
        // the protobuf default of 0.
        return this.mResp.getVolume();
    }
}
