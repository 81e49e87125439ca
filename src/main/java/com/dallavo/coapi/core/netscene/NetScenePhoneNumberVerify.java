/*
 * doScene stores the callback and dispatches the command built from the login name, verify code
 * and key. onNetEnd checks the reply type and forwards the error fields to the callback. The two
 * result accessors read mNetCmd, the command created in the constructor, and fall back to fixed
 * values when it is null.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdPhoneNumberVerify;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * Verifies a phone number with a login name, verify code and caller-supplied AES key.
 */
public class NetScenePhoneNumberVerify extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = NetScenePhoneNumberVerify.class.getName();

    public NetScenePhoneNumberVerify(String loginName, String verifyCode, byte[] tempKey) {
        super(new NetCmdPhoneNumberVerify(1017, 1000001017,"/cgi-bin/bemetoy-bin/phone_number_verify", 3, loginName, verifyCode, tempKey));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        if (!(req_resp instanceof NetCmdPhoneNumberVerify)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    /**
     * Returns the command's return code, or -1 after logging an error when Util.isNull reports
     * mNetCmd as missing.
     */
    public int getRetCode() {
        if (Util.isNull(mNetCmd)) {
            Log.e(TAG, "not phone number verify response found");
            return -1;
        }

        // The cast relies on the constructor having passed a NetCmdPhoneNumberVerify to the base
        // class.
        NetCmdPhoneNumberVerify resp = (NetCmdPhoneNumberVerify)mNetCmd;
        return resp.getRetCode();
    }

    /**
     * On a missing command this returns the four-letter string "null", not a null reference, so a
     * caller must compare against that string to detect the fallback.
     */
    public String getRetMsg() {
        if (Util.isNull(mNetCmd)) {
            Log.e(TAG, "not phone number verify response found");
            return "null";
        }

        NetCmdPhoneNumberVerify resp = (NetCmdPhoneNumberVerify)mNetCmd;
        return resp.getRetMsg();
    }

}
