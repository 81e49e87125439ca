/*
 * Reads a device's child-lock value. The constructor builds the request, doScene saves the
 * callback and dispatches it, and onNetEnd stores the reply command and calls back with its error
 * values. getChildLock then reads from the stored command.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetChildLock;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

/**
 * Network scene that reads the child-lock setting for a device.
 */
public class NetSceneGetChildLock extends NetSceneBase implements IOnNetEnd {

	private static final String TAG = NetSceneGetChildLock.class.getName();
	
	NetCmdGetChildLock mNetCmdGetChildLock;
	
	public NetSceneGetChildLock(int deviceId)
	{
		super(new NetCmdGetChildLock(3122L, 1000003122L, "", 2, deviceId));
	}
	
	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg,
			IReqResp resp, byte[] body) {
		
		// Only a NetCmdGetChildLock reply is stored and reported, and any other type returns
		// without logging its error values.
		if (!(resp instanceof NetCmdGetChildLock)) {
			Log.e(TAG, "error instance");
			return;
		}
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		mNetCmdGetChildLock = (NetCmdGetChildLock) resp;
	
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
		this.mCallback = aCallback;
		return dispatch(dispatcher, this.mNetCmd, this);
	}
	
	public int getChildLock() {
		// Throws NullPointerException if onNetEnd has not stored a reply.
		return mNetCmdGetChildLock.getChildLock();
	}
}
