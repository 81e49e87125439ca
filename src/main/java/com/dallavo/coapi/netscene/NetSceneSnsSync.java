/*
 * Runs one incremental sync round and exposes what came back. The constructor keeps a typed
 * reference to the command. onNetEnd replaces it with the returned command and then posts the
 * callback to the worker thread, so when the callback runs, the getters read the server's sync
 * key, continue flag, command list and full response.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdSnsSync;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

import java.util.List;

/**
 * 增量同步
 */
public class NetSceneSnsSync extends NetSceneBase implements IOnNetEnd {
	private final static String TAG = "netscene.NetSceneSnsSync";

    private NetCmdSnsSync mNetCmdSnsSync = null;

    /**
     * 构造函数
     */
    public NetSceneSnsSync() {
		super(new NetCmdSnsSync(1024L,
                1000001024L,
                "/cgi-bin/bemetoy-bin/snssync", 1));
		mNetCmdSnsSync = (NetCmdSnsSync)mNetCmd;
    }

    /**
     * 获取同步key
     */
    public byte[] getSyncKey() {
        // The field is null only if the base command was null; in that case each getter returns
        // null, or 0 for the continue flag.
        if (null == mNetCmdSnsSync) {
            return null;
        }
        return mNetCmdSnsSync.getSyncKey();
    }

    /**
     * 获取同步继续标志位
     */
    public int getContinueFlag() {
        if (null == mNetCmdSnsSync) {
            return 0;
        }
        return mNetCmdSnsSync.getContinueFlag();
    }

    /**
     * 获取同步下来的指令列表
     */
    public List<CcProtocal.CommandItem> getCommandList() {
        if (null == mNetCmdSnsSync) {
            return null;
        }
        return mNetCmdSnsSync.getCommandList();
    }

    public CcProtocal.SnsSyncResponse getResponse() {
        if (null == mNetCmdSnsSync) {
            return null;
        }
        return mNetCmdSnsSync.getResponse();
    }

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd cb) {
		mCallback = cb;
		// Dispatches the typed field, which at this point is the same object the constructor
		// placed in mNetCmd.
		return dispatch(dispatcher, mNetCmdSnsSync, this);
	}

    /**
	 * 网络请求结束
	 */
	@Override
	public void onNetEnd(final int netId, final int errType, final int errCode, final String errMsg, 
            final IReqResp resp, byte[] extInfo) {
		if (!(resp instanceof NetCmdSnsSync)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);

		// Swapping in resp before posting means the callback on the worker thread reads the reply
		// from the returned command object.
		mNetCmdSnsSync = (NetCmdSnsSync)resp;
        // The callback runs later on the worker thread, not inside this call.
        CoCore.getWorkThread().postToWorker(new Runnable() {
            @Override
            public void run() {
                mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneSnsSync.this);
            }
        });

	}

    //TODO:具体实现
    protected void dealWithCommandItems(List<CcProtocal.CommandItem> commandItems) {

    }

}
