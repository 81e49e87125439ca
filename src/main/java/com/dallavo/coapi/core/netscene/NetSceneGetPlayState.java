/*
 * Queries one device's play state and exposes both the state item and the current media item from
 * the reply. doScene saves the callback and dispatches; onNetEnd checks the command type, keeps
 * the command and reports, and the two getters read the kept command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetPlayState;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetSceneGetPlayState extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = "NetSceneGetPlayState";

    /**
     * Holds the reply command once onNetEnd accepts it; null before that, so the getters need
     * onNetEnd to have run.
     */
    NetCmdGetPlayState mNetCmdGetPlayState;

    public NetSceneGetPlayState(int deviceId) {
        // The command is built with an empty path string, unlike the list scenes that pass a cgi
        // path.
        super(new NetCmdGetPlayState(3108, 1000003108,"", 2, deviceId));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        if (!(req_resp instanceof NetCmdGetPlayState)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);

        mNetCmdGetPlayState = (NetCmdGetPlayState)req_resp;
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public CCProtocal.AppMediaStateItem getPlayState() {
        return mNetCmdGetPlayState.getPlayState();
    }

    public CCProtocal.AppMediaItem getCurrentMediaItem() {
        return mNetCmdGetPlayState.getCurrentMediaItem();
    }
}
