/*
 * Fetches a collection of the given type. The constructor builds a GetCollectMediaRequest, and
 * fromProtoBuf stores the reply. The getters then read back the reply's type and its album and
 * media item lists.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetCmdGetCollectMedia extends NetCmdBase{
    private static final String TAG = NetCmdGetCollectMedia.class.getName();

    private CCProtocal.GetCollectMediaRequest mReq;
    private CCProtocal.GetCollectMediaResponse mResp;

    public NetCmdGetCollectMedia(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int type) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.GetCollectMediaRequest.Builder builder =
                CCProtocal.GetCollectMediaRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        builder.setType(type);

        mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CCProtocal.GetCollectMediaResponse.parseFrom(buf);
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
     * Reads the type from the reply rather than from mReq, and like the list getters it needs a
     * parsed reply.
     */
    public int getCollectType() {
        return mResp.getType();
    }

    /**
     * A reply without albums gives an empty list rather than null, because the getter reads a
     * protobuf repeated field. getMediaList behaves the same way for media items.
     */
    public List<CCProtocal.AppAlbumItem> getAlbumList() {
        return mResp.getAbItemsList();
    }

    public List<CCProtocal.AppMediaItem> getMediaList() {
        return mResp.getAmItemsList();
    }
}
