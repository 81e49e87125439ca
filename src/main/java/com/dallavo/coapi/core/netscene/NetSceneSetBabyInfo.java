/*
 * Sends a baby-info item for one device to the server as a command of type 3114. doScene saves the
 * callback and dispatches the command with this scene as listener. onNetEnd logs the outcome,
 * stores the returned command and calls back. getRetCode then reads the return code from that
 * stored command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdSetBabyInfo;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetSceneSetBabyInfo extends NetSceneBase implements IOnNetEnd {

    private final static String     TAG = NetSceneSetBabyInfo.class.getName();
    private NetCmdSetBabyInfo netCmdSetBabyInfo;

    public NetSceneSetBabyInfo(int deviceId, CCProtocal.BabyInfoItem babyInfo) {

        super(new NetCmdSetBabyInfo(3114L,
                1000003114L,
                "/cgi-bin/bemetoy-bin/get_song_list",
                2, deviceId,
               babyInfo));
    }

   


    @Override
    public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp reqResp, byte[] arrBuf) {
        // The log runs before the type check, so mismatched responses are recorded too.
        Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});

        if (reqResp instanceof NetCmdSetBabyInfo == false) {
            Log.e(TAG, "error instance");

            return;
        }

 
        netCmdSetBabyInfo = (NetCmdSetBabyInfo) reqResp;

        mCallback.onSceneEnd(errType, errCode, errMsg, this);
    }

    
    @Override
    public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
        this.mCallback = callback;

        return dispatch(dispatcher, this.mNetCmd, this);
    }

    /**
     * Reads the return code from the command stored by onNetEnd, so it needs that response to have
     * arrived first; the field stays null until then.
     */
    public int getRetCode(){
    	return netCmdSetBabyInfo.getRetCode();
    }
    
}
