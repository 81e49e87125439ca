/*
 * Sends a get-config-info request and passes the network result unchanged to the caller's
 * callback. Afterwards, getResponse reads the parsed reply from the same command object.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdGetConfigInfo;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneGetConfigInfo extends NetSceneBase implements IOnNetEnd {
    private static final String TAG = NetSceneGetConfigInfo.class.getName();

    /**
     * The base class's command, cast once in the constructor so getResponse needs no cast.
     */
    private NetCmdGetConfigInfo mCmd;

    public NetSceneGetConfigInfo() {
        super(new NetCmdGetConfigInfo(
                1022L,
                1000001022L,
                "/cgi-bin/bemetoy-bin/get_config_info",
                3));

        mCmd = (NetCmdGetConfigInfo)getNetCmd();
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] rawData) {
        if (!(resp instanceof NetCmdGetConfigInfo)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
        // Every result, error or not, is passed straight through, so callers must check the error
        // values before trusting getResponse.
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public CcProtocal.GetConfigInfoResponse getResponse() {
        return mCmd.getResponse();
    }
}
