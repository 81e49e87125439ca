/*
 * Requests the baby and device info for one device and keeps the reply command so the two getters
 * can read its items. doScene saves the callback and dispatches with this scene as listener.
 * onNetEnd logs every reply before its type check, then stores it and calls back.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.core.netcmd.NetCmdGetBabyInfo;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * Network scene that fetches baby and device info for a device.
 */
public class NetSceneGetBabyInfo extends NetSceneBase implements IOnNetEnd {

	private static final String TAG = NetSceneGetBabyInfo.class.getName();
	
	NetCmdGetBabyInfo mNetCmdGetBabyInfo;
	
	public NetSceneGetBabyInfo(int deviceId)
	{
		super(new NetCmdGetBabyInfo(3115L, 1000003115L, "/cgi-bin/bemetoy-bin/get_song_list", 2, deviceId));
	}
	
	@Override
	public void onNetEnd(int netId, int errType, int errCode, String errMsg,
			IReqResp resp, byte[] body) {
		
		Log.i(TAG, "netid = %d, errType = %d, errCode = %d, errMsg = %s", netId, errType, errCode, errMsg);
		// A reply of the wrong type is logged above but returns here without a callback.
		if (!(resp instanceof NetCmdGetBabyInfo)) {
			Log.e(TAG, "error instance");
			return;
		}
		
		mNetCmdGetBabyInfo = (NetCmdGetBabyInfo) resp;
	
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}

	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback) {
		this.mCallback = aCallback;
		return dispatch(dispatcher, this.mNetCmd, this);
	}

	public CCProtocal.BabyInfoItem getBabyInfoItem() {
		// Both getters need onNetEnd to have stored the command, because before that
		// mNetCmdGetBabyInfo is null.
		return mNetCmdGetBabyInfo.getBabyInfoItem();
	}
	
	public CCProtocal.DeviceInfoItem getDeviceInfoItem() {
        return mNetCmdGetBabyInfo.getDeviceInfoItem();
    }
}
