/*
 * Fetches the media list of one device for a chosen list type, and exposes the list, its id,
 * sequence number and play mode from the reply. doScene stores the callback and dispatches the
 * command built in the constructor, with this scene as listener. onNetEnd keeps the answering
 * command and then calls back, and each getter reads that kept command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetMediaList;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetSceneGetMediaList extends NetSceneBase implements IOnNetEnd {

    private final static String TAG = NetSceneGetMediaList.class.getName();

    /**
     * Set only by onNetEnd after the type check passes; until then every getter would dereference
     * null.
     */
    NetCmdGetMediaList mNetCmdGetMediaList;

    /**
     * Media list type values passed as the listType argument.
     */
    public static final int TYPE_NORMAL = 0;

    public static final int TYPE_COLLECT = 1;

    /**
     * listType is forwarded unchanged to the command, so values other than TYPE_NORMAL or
     * TYPE_COLLECT are not rejected here.
     */
    public NetSceneGetMediaList(int deviceId, int listType) {
        super(new NetCmdGetMediaList(3106, 1000003106,"/cgi-bin/bemetoy-bin/get_song_list", 3, deviceId, listType));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        // A response of another command type ends here without invoking the callback, so the
        // caller gets no onSceneEnd for it.
        if (!(req_resp instanceof NetCmdGetMediaList)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);

        mNetCmdGetMediaList = (NetCmdGetMediaList)req_resp;
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public List<CCProtocal.AppMediaItem> getMediaList() {
        return mNetCmdGetMediaList.getMediaList();
    }

    public String getListId() {
        return mNetCmdGetMediaList.getListId();
    }

    public int getSeq() {
        return mNetCmdGetMediaList.getSeq();
    }

    public int getPlayMode() {
        return mNetCmdGetMediaList.getPlayMode();
    }
}
