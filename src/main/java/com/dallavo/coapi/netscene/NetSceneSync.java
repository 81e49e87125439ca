/*
 * Pushes queued command items to the server and pulls back changes in one sync call. A caller
 * builds the scene with a scene value and a bitmap selector, may add items through addOpLog, then
 * calls doScene. onNetEnd swaps in the returned command and posts the callback to the worker
 * thread, where the getters expose the sync key, continue flag, command list and response.
 */
package com.dallavo.coapi.netscene;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdSync;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

import java.util.List;

// 向server同步数据
public class NetSceneSync extends NetSceneBase implements IOnNetEnd {
	private final static String TAG = "netscene.NetSceneSync";
	
	/**
	 * Typed view of mNetCmd until onNetEnd replaces it with the returned command.
	 */
	NetCmdSync mCmdSync = null;

	/**
	 * 构造函数
	 */
	public NetSceneSync(long scene, long bitMapSelector) {
		// Uses type 3100 and paired id 1000001004, which differ from the usual pattern, and option
		// 2. Both values are narrowed to uint32 before sending.
		super(new NetCmdSync(
				3100L, 
				1000001004L,
				"/cgi-bin/bemetoy-bin/sync", 
				2, 
				Util.longToUInt32(scene), 
				Util.longToUInt32(bitMapSelector)));
		mCmdSync = (NetCmdSync) mNetCmd;
	}

	/**
	 * 添加要上传的指令
	 * @param list
	 */
	public void addOpLog(List<CcProtocal.CommandItem> list) {
		// A null or empty list is ignored, so nothing is appended to the command.
		if (null != list && list.size() > 0) {
            mCmdSync.addCommandItemArray(list);
		}
	}

	/**
	 * 获取同步key
	 */
	public byte[] getSyncKey() {
		if (null == mCmdSync) {
			return null;
		}
		return mCmdSync.getSyncKey();
	}

	/**
	 * 获取同步继续标志位
	 */
	public int getContinueFlag() {
		if (null == mCmdSync) {
			return 0;
		}
		return mCmdSync.getContinueFlag();
	}

	/**
	 * 获取同步下来的指令列表
	 */
	public List<CcProtocal.CommandItem> getCommandList() {
		if (null == mCmdSync) {
			return null;
		}
		return mCmdSync.getCommandList();
	}

    public CcProtocal.SyncResponse getResponse() {
		if (null == mCmdSync) {
			return null;
		}
		return mCmdSync.getResponse();
	}

	@Override
	public int getType() {
		// Delegates to the command rather than to the base class.
		return mNetCmd.getType();
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd cb) {
		mCallback = cb;
		return dispatch(dispatcher, mNetCmd, this);
	}

	@Override
	public void onNetEnd(final int netId, final int errType, final int errCode, final String errMsg, 
			final IReqResp resp, byte[] extInfo) {
		if (!(resp instanceof NetCmdSync)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		mCmdSync = (NetCmdSync) resp;
        // The callback fires later on the worker thread; mCmdSync has already been set to resp, so
        // the getters used there see the returned data.
        CoCore.getWorkThread().postToWorker(new Runnable() {
			@Override
            public void run() {
				mCallback.onSceneEnd(errType, errCode, errMsg, NetSceneSync.this);
			}
		});
	}
}
