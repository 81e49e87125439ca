/*
 * Builds a set-media-list request for one device from caller-supplied items, list id, play mode,
 * sequence and action, sends it, and reads the list id back from the reply. Optional inputs are
 * left unset rather than passed to the builder. The list type is fixed at 0.
 */
package com.dallavo.coapi.core.netcmd;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdPushMediaToToy extends NetCmdBase {
    private static final String TAG = NetCmdPushMediaToToy.class.getName();
    private CCProtocal.SetMediaListResponse mResp;
    private CCProtocal.SetMediaListRequest mReq;

    public NetCmdPushMediaToToy(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int deviceId, List<CCProtocal.AppMediaItem> mediaItem, String listId, int playMode, int seq, int action) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.SetMediaListRequest.Builder builder = CCProtocal.SetMediaListRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setDeviceId(deviceId);
        // Protobuf setters reject null strings, so a null listId leaves the field unset instead of
        // throwing.
        if (listId != null) {
            builder.setListId(listId);
        }
        // Skips the item list when Util.isNullOrNil reports it as null or nil, so no items are
        // added in that case.
        if (!Util.isNullOrNil(mediaItem)) {
            builder.addAllItems(mediaItem);
        }
        builder.setAction(action);
        builder.setSeq(seq);
        builder.setPlayMode(playMode);
        // The list type is fixed at 0, and the constructor takes no parameter for it.
        builder.setListType(0);
        this.mReq = builder.build();
    }

    public String getSongListId() {
        // Returns null until a reply has been parsed.
        if (this.mResp == null) {
            return null;
        }
        return this.mResp.getListId();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.SetMediaListResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "not recPush media to toy response found");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }
}
