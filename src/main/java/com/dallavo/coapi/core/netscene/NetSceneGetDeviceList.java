/*
 * Requests a device list and exposes the parsed reply. The constructor builds the command. doScene
 * records the caller's callback and hands the command to the dispatcher, with this scene as the
 * network listener. onNetEnd keeps the returned command before reporting through the callback, and
 * the two getters read that kept command, so they depend on onNetEnd having run first.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetDeviceList;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

public class NetSceneGetDeviceList extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = NetSceneGetDeviceList.class.getName();

    /**
     * Null until onNetEnd accepts a response; both getters dereference it.
     */
    NetCmdGetDeviceList mNetCmdGetDeviceList;


    public NetSceneGetDeviceList() {
        super(new NetCmdGetDeviceList(3113, 1000003113,"/cgi-bin/bemetoy-bin/get_song_list", 2));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte [] retBuff) {
        // Logged before the type check, so even a rejected response is recorded.
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);
        if (!(req_resp instanceof NetCmdGetDeviceList)) {
            Log.e(TAG, "error instance");
            return;
        }
        mNetCmdGetDeviceList = (NetCmdGetDeviceList)req_resp;
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public List<CCProtocal.DeviceInfoItem> getDeviceInfos() {
        return mNetCmdGetDeviceList.getDeviceInfos();
    }

    public int getOnlineSeq() {
        return mNetCmdGetDeviceList.getOnlineSeq();
    }
}
