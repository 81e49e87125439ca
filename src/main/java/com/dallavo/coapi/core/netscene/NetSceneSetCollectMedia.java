/*
 * Sends media items and albums together with a collect flag, with both lists and the type in a
 * single command of type 3125 with a null path. doScene keeps the callback and dispatches the
 * command. onNetEnd calls back with the error type, code and message once the response is
 * confirmed to be that command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdSetCollectMedia;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetSceneSetCollectMedia extends NetSceneBase implements IOnNetEnd {

    private final static String     TAG = NetSceneSetCollectMedia.class.getName();
    
    /**
     * Values the caller can pass as type; the constructor forwards type unchanged, so nothing here
     * checks that it is one of these.
     */
    public static final int TYPE_SINGLE_MEDIA = 1;
    public static final int TYPE_ALBUM = 2;
    public static final int TYPE_BOTH = 4;

    /**
     * Both the media list and the album list go out in one command of type 3125; isCollect is
     * passed on unchanged.
     */
    public NetSceneSetCollectMedia(int type,  List<CCProtocal.AppMediaItem> mediaList,List<CCProtocal.AppAlbumItem> albumList, boolean isCollect) {

        super(new NetCmdSetCollectMedia(3125L,
                1000003125L,
               null,
                2, type,
                mediaList,albumList, isCollect));
    }

   


    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp reqResp, byte[] arrBuf) {
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});

        // A response of another command type is logged and dropped without calling back.
        if (reqResp instanceof NetCmdSetCollectMedia == false) {
            Log.e(TAG, "error instance");

            return;
        }

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    
    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        // This must run before the response comes in, since onNetEnd calls this callback.
        this.mCallback = callback;

        return dispatch(dispatcher, this.mNetCmd, this);
    }

}
