/*
 * Asks the server for a verify code for the given phone number. Unlike the query scenes, it keeps
 * no reply command: onNetEnd only checks the type and forwards the error type, code and message to
 * the callback, so success or failure is all the caller learns.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetUpdatePhoneVc;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneGetUpdatePhoneVc extends NetSceneBase implements IOnNetEnd {
    private final static String TAG = NetSceneGetUpdatePhoneVc.class.getName();

    public NetSceneGetUpdatePhoneVc(String phone) {
        super(new NetCmdGetUpdatePhoneVc(3131, 1000003131,"", 2, phone));
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netid, int errType, int errCode, String errMsg, IReqResp req_resp, byte[] retBuff) {
        // A mismatched response is dropped with an error log and no callback.
        if (!(req_resp instanceof NetCmdGetUpdatePhoneVc)) {
            Log.e(TAG, "error instance");
            return;
        }
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netid, errType, errCode, errMsg);
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }
}
