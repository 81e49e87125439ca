/*
 * Sends a playback-control command of type 3109 for a device on the push_song_to_toy path,
 * carrying a media item and its state item. doScene stores the callback and dispatches the
 * command. onNetEnd keeps the returned command in mNetCmdSetPlayState and reports the result,
 * ignoring responses of any other command type.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdSetPlayState;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetSceneSetPlayState extends NetSceneBase implements IOnNetEnd{
	private static final String TAG =  NetSceneSetPlayState.class.getName().toString();
	/**
	 * Set only by onNetEnd, after the type check has passed.
	 */
	NetCmdSetPlayState mNetCmdSetPlayState;
	/**
	 * Event codes for callers, numbered 1 to 6 in order: previous, next, a chosen song id,
	 * play/pause/resume, mode and position.
	 */
	public static final int EVENT_PREV = 1;// 上一首
	public static final int EVENT_NEXT = 2;// 下一首
	public static final int EVENT_SEQ = 3;// 指定歌曲ID播放
	public static final int EVENT_STATUS = 4;// 软件控制播放/暂停/恢复
	public static final int EVENT_MODE = 5;
	public static final int EVENT_POSITION = 6;
	
	
	public NetSceneSetPlayState(int deviceId,CCProtocal.AppMediaItem item, CCProtocal.AppMediaStateItem stateItem) {
		
		super(new NetCmdSetPlayState(3109L,
				1000003109L,
				"/cgi-bin/bemetoy-bin/push_song_to_toy",
				2, deviceId, item, stateItem));
		
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg, IReqResp reqResp, byte[] arrBuf) {
			
			if (reqResp instanceof NetCmdSetPlayState == false) {
				Log.e(TAG, "error instance");
				
				return;
			}
			// Logged only after the type check, so a rejected response produces just the error
			// line.
			Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", new Object[]{netId, errType, errCode, errMsg});
			
			mNetCmdSetPlayState = (NetCmdSetPlayState) reqResp;
			
			mCallback.onSceneEnd(errType, errCode, errMsg, this);
		}
	
	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
		this.mCallback = callback;
		
		return dispatch(dispatcher, mNetCmd, this);
	}

}
