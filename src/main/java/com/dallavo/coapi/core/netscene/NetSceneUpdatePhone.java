/*
 * Sends a phone number and pin as a NetCmdUpdatePhone command through the dispatcher, and passes
 * the network result on to the callback stored by doScene. Unlike the auth scene it keeps no state
 * from the reply.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdUpdatePhone;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneUpdatePhone extends NetSceneBase implements IOnNetEnd {

    private static final String TAG = NetSceneUpdatePhone.class.getName();

    public NetSceneUpdatePhone(String phone, String pin) {
        // The two numeric ids identify the command to the dispatcher, and the path argument is
        // left null.
        super(new NetCmdUpdatePhone(3132L, 1000003132L, null, 2, phone, pin));
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp resp, byte[] buf) {
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
        // A reply of another type returns before the callback, so the scene end is not reported
        // for it; a reply of the right type is passed on with its error values whatever they are.
        if( !(resp instanceof NetCmdUpdatePhone) ) {
            Log.e(TAG, "error instance");
            return;
        }
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    @Override
    public int doScene(IDispatcher iDispatcher, IOnSceneEnd iOnSceneEnd) {
        // The callback must be stored before dispatch, because onNetEnd calls it when the reply
        // arrives.
        mCallback = iOnSceneEnd;
        return dispatch(iDispatcher, mNetCmd, this);
    }
}
