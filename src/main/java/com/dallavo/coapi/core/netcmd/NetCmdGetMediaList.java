/*
 * Requests the media list of one device for a given list type, then exposes the parsed reply's
 * items, list id, sequence and play mode. The constructor fixes the request and fromProtoBuf
 * stores the reply in mResp. Each accessor checks mResp first, so reading before a reply is parsed
 * yields null or 0 instead of an exception.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdGetMediaList extends NetCmdBase {
    private static final String TAG = NetCmdGetMediaList.class.getName();
    private CCProtocal.GetMediaListResponse mResp;
    private CCProtocal.GetMediaListRequest mReq;

    /**
     * deviceId and listType are written into the request once, here. The command cannot be
     * retargeted afterwards, because mReq is only built in this constructor.
     */
    public NetCmdGetMediaList(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId, int listType) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetMediaListRequest.Builder builder = CCProtocal.GetMediaListRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setDeviceId(deviceId);
        builder.setListType(listType);
        this.mReq = builder.build();
    }

    public List<CCProtocal.AppMediaItem> getMediaList() {
        // Returns null before a reply arrives. A parsed reply with no items gives an empty list,
        // so callers can tell the two apart.
        if (this.mResp == null) {
            return null;
        }
        return this.mResp.getItemsList();
    }

    public String getListId() {
        if (this.mResp == null) {
            return null;
        }
        return this.mResp.getListId();
    }

    public int getSeq() {
        // Returns 0 when no reply is parsed, so a 0 sequence does not by itself show that a reply
        // arrived.
        if (this.mResp == null) {
            return 0;
        }
        return this.mResp.getSeq();
    }

    public int getPlayMode() {
        if (this.mResp == null) {
            return 0;
        }
        return this.mResp.getPlayMode();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        // parseFrom throws InvalidProtocolBufferException on malformed bytes, and then the
        // assignment does not happen.
        this.mResp = CCProtocal.GetMediaListResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not get media list found");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }
}
