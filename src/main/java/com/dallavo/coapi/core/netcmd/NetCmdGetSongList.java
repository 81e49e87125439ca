/*
 * Sends the same media-list request message as NetCmdGetMediaList, keyed by device id and list
 * type, and parses the same response type. Its accessors read mResp without a null check, so they
 * must follow fromProtoBuf. getRetCode is the only method here that handles a missing reply, by
 * logging and returning -1.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdGetSongList extends NetCmdBase {
    private static final String TAG = NetCmdGetSongList.class.getName();
    private CCProtocal.GetMediaListResponse mResp;
    private CCProtocal.GetMediaListRequest mReq;

    public NetCmdGetSongList(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId, int listType) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetMediaListRequest.Builder builder = CCProtocal.GetMediaListRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setDeviceId(deviceId);
        builder.setListType(listType);
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        // The reply replaces any earlier one, so the accessors always reflect the most recent
        // successful parse.
        this.mResp = CCProtocal.GetMediaListResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not get song list response found");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }

    public List<CCProtocal.AppMediaItem> getItemList() {
        // Throws NullPointerException if called before a reply is parsed. A parsed reply with no
        // items gives an empty list.
        return this.mResp.getItemsList();
    }

    public String getListId() {
        return this.mResp.getListId();
    }

    public int getPlayMode() {
        return this.mResp.getPlayMode();
    }

    public int getSeq() {
        return this.mResp.getSeq();
    }
}
