/*
 * Fetches a device's song list and exposes its items, list id, play mode and sequence number. It
 * builds its command with the same ids and path as NetSceneGetMediaList, but with
 * NetCmdGetSongList as the command. doScene saves the callback and dispatches; onNetEnd keeps the
 * answering command and calls back, and the getters read from it.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetSongList;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetSceneGetSongList extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = NetSceneGetSongList.class.getName();

    NetCmdGetSongList mNetCmdGetSongList;

    public NetSceneGetSongList(int deviceId, int listType) {
        super(new NetCmdGetSongList(3106, 1000003106,"/cgi-bin/bemetoy-bin/get_song_list", 3, deviceId, listType));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        // Storing the callback before dispatching means mCallback is already set whenever onNetEnd
        // runs, even if the response arrives immediately.
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        // The log comes before the type check, so rejected responses are still recorded.
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);
        if (!(req_resp instanceof NetCmdGetSongList)) {
            Log.e(TAG, "error instance");
            return;
        }
        mNetCmdGetSongList = (NetCmdGetSongList)req_resp;
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public List<CCProtocal.AppMediaItem> getItemList() {
        return mNetCmdGetSongList.getItemList();
    }

    public String getListId() {
        return mNetCmdGetSongList.getListId();
    }

    public int getPlayMode() {
        return mNetCmdGetSongList.getPlayMode();
    }

    public int getSeq() {
        return mNetCmdGetSongList.getSeq();
    }
}
