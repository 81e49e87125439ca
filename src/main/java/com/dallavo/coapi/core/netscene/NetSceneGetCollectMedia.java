/*
 * Fetches the collected albums and media for a collection type, which is the only request
 * argument. doScene saves the callback and dispatches with this scene as listener, and onNetEnd
 * stores the reply command and calls back with its error values. The three getters then read the
 * collection type and the album and media lists from that stored command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetCollectMedia;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetSceneGetCollectMedia extends NetSceneBase implements IOnNetEnd {

    private static final String TAG = NetSceneGetCollectMedia.class.getName();

    private NetCmdGetCollectMedia mNetCmdGetCollectMedia;

    public NetSceneGetCollectMedia(int type) {
        super(new NetCmdGetCollectMedia(3126L, 1000003126L,
                "", 2, type));
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg,
            IReqResp resp, byte[] body) {

        // A reply of another type returns here, leaving mNetCmdGetCollectMedia unset and the
        // callback uncalled.
        if (!(resp instanceof NetCmdGetCollectMedia)) {
            Log.e(TAG, "error instance");
            return;
        }
        
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s",
                netId, errType, errCode, errMsg);

        mNetCmdGetCollectMedia = (NetCmdGetCollectMedia) resp;

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
        this.mCallback = aCallback;
        return dispatch(dispatcher, this.mNetCmd, this);
    }

    public int getCollectType() {
        // Each getter dereferences the command stored by onNetEnd and throws NullPointerException
        // before then.
        return mNetCmdGetCollectMedia.getCollectType();
    }

    public List<CCProtocal.AppAlbumItem> getAlbumList() {
        return mNetCmdGetCollectMedia.getAlbumList();
    }

    public List<CCProtocal.AppMediaItem> getMediaList() {
        return mNetCmdGetCollectMedia.getMediaList();
    }
}
