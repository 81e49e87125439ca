/*
 * Pushes a JSON payload to the device given by deviceId, using a command of type 3116 on the
 * push_song_to_toy path. Either constructor builds the command. doScene stores the callback and
 * dispatches the command with this scene as listener. onNetEnd keeps the returned command in
 * mNetCmdSendJson before reporting the result, and a response of another command type is dropped
 * without a callback.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdSendJson;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;

public class NetSceneSendJson extends NetSceneBase implements IOnNetEnd{
	private static final String TAG =  NetSceneSendJson.class.getName().toString();
	/**
	 * Package-visible and set only by onNetEnd, so it is unset before a response arrives.
	 */
	NetCmdSendJson mNetCmdSendJson;
	
	/**
	 * Both constructors send command type 3116 to the same path; this one has no expire.
	 */
	public NetSceneSendJson(int deviceId, String songJson) {
		
		super(new NetCmdSendJson(3116L,
				1000003116L,
				"/cgi-bin/bemetoy-bin/push_song_to_toy",
				2, deviceId, songJson));
		
	}
	/**
	 * Same request as above, but it also carries an expire.
	 */
	public NetSceneSendJson(int deviceId, int expire, String json) {
		
		super(new NetCmdSendJson(3116L,
				1000003116L,
				"/cgi-bin/bemetoy-bin/push_song_to_toy",
				2, deviceId, expire, json));
		
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp reqResp, byte[] arrBuf) {
			
			if (reqResp instanceof NetCmdSendJson == false) {
				Log.e(TAG, "error instance");
				
				return;
			}
			// The log line comes after the type check, so a rejected response shows only the error
			// line.
			Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});
			
			mNetCmdSendJson = (NetCmdSendJson) reqResp;
			
			mCallback.onSceneEnd(errType, errCode, errMsg, this);
		}
	
	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		this.mCallback = callback;
		
		return dispatch(dispatcher, mNetCmd, this);
	}

}
