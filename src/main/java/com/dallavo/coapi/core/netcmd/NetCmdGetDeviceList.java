/*
 * Builds a device-list request that carries only the common base header, serializes it, and parses
 * the reply into a response whose items and sequence number it exposes. The getters read mResp,
 * which only fromProtoBuf sets. The call order is therefore toProtoBuf, then fromProtoBuf with the
 * reply bytes, then the getters.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdGetDeviceList extends NetCmdBase {
    private static final String TAG = NetCmdGetDeviceList.class.getName();
    /**
     * Null until fromProtoBuf succeeds. The two accessors below read it directly, so call them
     * only after a reply is parsed.
     */
    private CCProtocal.GetDeviceListResponse mResp;
    private CCProtocal.GetDeviceListRequest mReq;

    public NetCmdGetDeviceList(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetDeviceListRequest.Builder builder = CCProtocal.GetDeviceListRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.GetDeviceListResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        // When no reply has been parsed, it logs and returns -1 as the failure code instead of
        // throwing.
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not device list info response found");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    public List<CCProtocal.DeviceInfoItem> getDeviceInfos() {
        return this.mResp.getItemsList();
    }

    public int getOnlineSeq() {
        return this.mResp.getSeq();
    }
}
