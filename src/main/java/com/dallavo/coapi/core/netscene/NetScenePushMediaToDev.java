/*
 * doScene records the callback and dispatches the command that carries the device id, media items,
 * list id, play mode, sequence number and action. onNetEnd confirms the reply is a
 * NetCmdPushMediaToToy, keeps it and notifies the callback, and getSongListId then reads the list
 * id from that kept command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdPushMediaToToy;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

/**
 * Scene that pushes a media list with play mode and action to a device.
 */
public class NetScenePushMediaToDev extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = NetScenePushMediaToDev.class.getName();

    /**
     * Null until onNetEnd accepts a reply; getSongListId dereferences it.
     */
    NetCmdPushMediaToToy mNetCmdPushMediaToToy;

    /**
     * All arguments are forwarded unchanged to the command; nothing is validated here.
     */
    public NetScenePushMediaToDev(int deviceId, List<CCProtocal.AppMediaItem> itemList, String songListId, int playMode, int seq, int action) {
        super(new NetCmdPushMediaToToy(3107, 1000003107, "/cgi-bin/bemetoy-bin/push_media_to_toy", 2, deviceId, itemList, songListId, playMode, seq, action));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        // A reply of another type is dropped without a callback.
        if (!(req_resp instanceof NetCmdPushMediaToToy)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);

        mNetCmdPushMediaToToy = (NetCmdPushMediaToToy)req_resp;
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public String getSongListId() {
        return mNetCmdPushMediaToToy.getSongListId();
    }
}
