/*
 * Registers an account from a username, password, scene value, AES key bytes, verify code and
 * nickname. The constructor builds the command and remembers the scene. doScene dispatches it, and
 * onNetEnd keeps the answering command before calling back, which lets getVerifyRetCode report the
 * verify result afterward. getType is overridden to return the command's type.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdRegister;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneRegist extends NetSceneBase implements IOnNetEnd {

	private final static String TAG = "NetSceneRegist";

	private NetCmdRegister mCmdRegist;

    /**
     * Copy of the constructor's scene argument, so callers can read it back from the scene passed
     * to onSceneEnd.
     */
    private int mScene;

    public NetSceneRegist(String username, String pwd, int scene, byte[] aes, String verifyCode, String nickName) {
        super(new NetCmdRegister(3102, 1000003102, "/cgi-bin/bemetoy-bin/regist",
                3, username, pwd, scene, aes, verifyCode, nickName));

        mScene = scene;
    }

    public int getScene() {
        return mScene;
    }

    public int getVerifyRetCode() {
        if (mCmdRegist != null) {
            return mCmdRegist.getVerifyRetCode();
        } else {
            // Integer.MIN_VALUE is returned until onNetEnd has stored a reply command.
            return Integer.MIN_VALUE;
        }
    }

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		mCallback = callback;
		return dispatch(dispatcher, mNetCmd, this);
	}

	@Override
	public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
		if (!(req_resp instanceof NetCmdRegister)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);
		// Storing the command before the callback lets onSceneEnd call getVerifyRetCode and get
		// the reply's value.
		mCmdRegist = (NetCmdRegister)req_resp;
		mCallback.onSceneEnd(errType, errCode, errMsg, this);

	}

    @Override
    public int getType() {
        return mNetCmd.getType();
    }
}
