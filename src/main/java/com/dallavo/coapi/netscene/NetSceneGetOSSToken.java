/*
 * Requests an OSS token from the server and passes the network result unchanged to the caller's
 * callback. getResp then reads the token reply from the base class's command. The request carries
 * nothing beyond the constructor's fixed command settings.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdGetOSSToken;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneGetOSSToken extends NetSceneBase implements IOnNetEnd {
    private static final String TAG = NetSceneGetOSSToken.class.getName();

    public NetSceneGetOSSToken() {
        super(new NetCmdGetOSSToken(
                1024L,
                1000001024L,
                "/cgi-bin/bemetoy-bin/get_oss_token",
                3));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] rawData) {
        if (!(resp instanceof NetCmdGetOSSToken)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    /**
     * Casts mNetCmd on each call and reads the reply kept on the command; the value is meaningful
     * only after onNetEnd has reported (0, 0).
     */
    public CcProtocal.GetOssTokenResponse getResp() {
        NetCmdGetOSSToken cmd = (NetCmdGetOSSToken)mNetCmd;
        return cmd.getResp();
    }
}
