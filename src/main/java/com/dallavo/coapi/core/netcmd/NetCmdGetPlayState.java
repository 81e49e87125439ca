/*
 * Asks one device for its playback state and returns the parsed state item and current media item.
 * The constructor builds the request and fromProtoBuf fills mResp. getPlayState and
 * getCurrentMediaItem read mResp directly, so they belong after a successful parse.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdGetPlayState extends NetCmdBase {
    private static final String TAG = "NetCmdGetPlayState";
    /**
     * Package-private, so other classes in this package can reach the raw reply and request.
     */
    CCProtocal.GetPlayStateResponse mResp;
    CCProtocal.GetPlayStateRequest mReq;

    public NetCmdGetPlayState(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetPlayStateRequest.Builder builder = CCProtocal.GetPlayStateRequest.newBuilder();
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
        this.mResp = CCProtocal.GetPlayStateResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "mResp is null");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    public CCProtocal.AppMediaStateItem getPlayState() {
        // If the reply omitted this field, protobuf returns the default instance rather than null.
        return this.mResp.getPlayState();
    }

    public CCProtocal.AppMediaItem getCurrentMediaItem() {
        return this.mResp.getCurrentItem();
    }
}
