/*
 * Builds a third-party auth command from a union id, token and platform, sends it through the
 * dispatcher and handles the result when the network layer calls back. doScene must run before the
 * reply arrives, since it stores the callback that onNetEnd later calls. On a reply with both
 * error values zero, the returned user id is checked and stored as the current uin through the
 * UINManager from CoCore. The scene callback is then told of the outcome either way.
 * OnAutoAuthEndOK runs the same uin handling on the worker thread.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.netcmd.NetCmdThirdAuth;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.coapi.storage.UINManager;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetSceneThirdAuth extends NetSceneBase implements IOnNetEnd{
    private static final String TAG = NetSceneThirdAuth.class.getName();
    /**
     * Set only in onNetEnd from the response delivered there, so getUserId can be used only after
     * a response has arrived.
     */
    private NetCmdThirdAuth NetCmdThirdAuth;

    public NetSceneThirdAuth(String unionId, String token, String platform) {
        // The command carries the union id, token and platform. The two numeric ids and the path
        // identify the auth command to the dispatcher.
        super(new NetCmdThirdAuth(3143L, 1000003143L, "/cgi-bin/bemetoy-bin/auth", 2,
                unionId, token, platform));
    }

    /**
     * Reads the parsed auth response from the command passed to the base constructor, or gives
     * null if there is no command.
     */
    public CCProtocal.AuthResponse getResponse(){
        if(mNetCmd == null){
            return null;
        }
        return ((NetCmdThirdAuth)mNetCmd).getAuthResponse();
    }

    @Override
    public int getType() {
        return mNetCmd.getType();
    }

    @Override
    public int doScene(IDispatcher dis, IOnSceneEnd onSceneEnd) {
        // The callback is stored before dispatch because onNetEnd uses it to report the result,
        // and this scene is passed as the IOnNetEnd that receives the reply.
        mCallback = onSceneEnd;
        return dispatch(dis, mNetCmd, this);
    }


    /**
     * Each failed check logs and returns, leaving the current uin unchanged, so a partial or bad
     * reply never replaces a stored uin.
     */
    public static void OnAuthEndOK(NetCmdThirdAuth aNetCmdAuth) {
        if (Util.isNull(aNetCmdAuth)) {
            Log.e(TAG, "aNetCmdAuth is null!!!");
            return;
        }

        CCProtocal.ThirdAuthRequest req = aNetCmdAuth.getAuthRequest();
        CCProtocal.AuthResponse resp = aNetCmdAuth.getAuthResponse();
        if (Util.isNull(req) || Util.isNull(resp)) {
            Log.e(TAG, "req or resp is invalid");
            return;
        }

        // The user id goes through Util.uInt32ToLong before validation, so the uin is checked and
        // stored as a long.
        long uin = Util.uInt32ToLong(resp.getUserId());
        if (!UINManager.isUINValid(uin)) {
            Log.e(TAG, "uin (%d) is invalid", uin);
            return;
        }

        UINManager uinManager = CoCore.getUinManager();
        // setUIN can refuse the value; that case only logs, and no error reaches any caller.
        if (!uinManager.setUIN(uin)){
            Log.e(TAG, "set uin(%d) failed!!!", uin);
            return;
        }

        Log.i(TAG, "uin(%d) set successful", uin);
    }

    /**
     * The caller returns at once, and the uin is checked and stored later on the worker thread
     * that CoCore provides.
     */
    public static void OnAutoAuthEndOK(final NetCmdThirdAuth auth){
        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                OnAuthEndOK(auth);
            }
        });
    }


    @Override
    public void onNetEnd(int netId, final int errType, int errCode, String errMsg, IReqResp resp, byte[] directData) {
        Log.enter(TAG);
        // A reply of any other type returns before mCallback is called, so the scene end is not
        // reported for it.
        if( !(resp instanceof NetCmdThirdAuth) ) {
            Log.e(TAG, "error instance");
            return;
        }

        NetCmdThirdAuth netCmdAuth = (NetCmdThirdAuth)resp;
        NetCmdThirdAuth = netCmdAuth;

        Log.i(TAG, "net id = %d, err type =%d , error code = %d", netId, errType, errCode);
        // The uin is updated only when both errType and errCode are zero, while the callback below
        // gets the original error values in every typed case.
        if( errType == 0 && errCode == 0) {
            Log.i(TAG, "auth successful");
            OnAuthEndOK(netCmdAuth);
        }
        else {
            Log.e(TAG, "auth failed!!!");
        }

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public int getUserId(){
        return NetCmdThirdAuth.getUserId();
    }

}
