/*
 * Builds a request command carrying the given timestamp, sends it through the dispatcher passed to
 * doScene, and reports the network result back to the callback given there. The callback must be
 * supplied through doScene before the network reply arrives, because onNetEnd calls it directly.
 * The typed response is read afterwards through getResp, which takes it from the same command
 * object.
 */
package com.dallavo.coapi.netscene.sync;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdGetBabyLabels;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneGetBabyLabels extends NetSceneBase implements IOnNetEnd {
    private static final String TAG = NetSceneGetBabyLabels.class.getName();

    public NetSceneGetBabyLabels(long timeStamp) {
        // The timestamp is handed to NetCmdGetBabyLabels together with the fixed numeric arguments
        // and request path; how they are used is decided by that command class.
        super(new NetCmdGetBabyLabels(
                1035L,
                1000001035L,
                "/cgi-bin/demo-bin/get_baby_labels",
                3,
                timeStamp
                )
        );
    }

    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        // Stored before dispatch because onNetEnd reports through this field without checking it
        // for null.
        mCallback = callback;
        return dispatch(dispatcher, mNetCmd, this);
    }

    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp reqResp, byte[] retData) {
        // A reply for any other request type is logged and dropped, and the callback is not
        // invoked.
        if (!(reqResp instanceof NetCmdGetBabyLabels)) {
            Log.e(TAG, "error instance");
            return;
        }

        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
        // The error type, code and message pass through unchanged; the caller reads the payload
        // through getResp.
        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    public CcProtocal.GetBabyLabelsResponse getResp() {
        return ((NetCmdGetBabyLabels)mNetCmd).getResp();
    }
}
