/*
 * Queries one device's Wi-Fi hotspot by sending the device id. From the parsed reply it exposes
 * the open field and the list of connected devices. Both accessors read mResp directly, so they
 * belong after fromProtoBuf has stored a reply.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdGetWifiHotSpot extends NetCmdBase {
    private static final String TAG = NetCmdGetWifiHotSpot.class.getName();
    CCProtocal.GetWifiHotspotResponse mResp;
    CCProtocal.GetWifiHotspotRequest mReq;

    public NetCmdGetWifiHotSpot(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetWifiHotspotRequest.Builder builder = CCProtocal.GetWifiHotspotRequest.newBuilder();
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
        this.mResp = CCProtocal.GetWifiHotspotResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "mResp is null");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    public int getStatus() {
        // Returns the reply's open field unchanged as an int. This code gives its values no
        // meaning.
        return this.mResp.getOpen();
    }

    public List<CCProtocal.ConnectDeviceItem> getConnectDeviceItems() {
        // Returns an empty list, not null, when the reply carries no connected devices.
        return this.mResp.getDevItemsList();
    }
}
