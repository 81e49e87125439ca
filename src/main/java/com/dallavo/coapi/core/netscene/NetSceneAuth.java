/*
 * Runs a login as a network scene. The constructor builds a NetCmdAuth from the credentials, and
 * doScene hands it to the dispatcher with this object as the network listener. onNetEnd then
 * receives the reply and reports to the saved IOnSceneEnd. On a zero error type and zero error
 * code, the reply goes to OnAuthEndOK, which validates the returned user id and stores it as the
 * uin through CoCore's UINManager. doScene must run before onNetEnd, because onNetEnd reports
 * through the callback that doScene saves.
 */
package com.dallavo.coapi.core.netscene;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.netcmd.NetCmdAuth;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.coapi.network.IOnNetEnd;
import com.dallavo.coapi.network.IReqResp;
import com.dallavo.coapi.protocal.COConstantsProtocol;
import com.dallavo.coapi.storage.UINManager;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetSceneAuth extends NetSceneBase implements IOnNetEnd
{
	private static final String TAG = "NetSceneAuth";
	private NetCmdAuth netCmdAuth;

	/**
	 * The AUTH_MODE is reduced to its getValue() number before it reaches the command, while the
	 * command ids, path and the value 2 are the same for every login.
	 */
	public NetSceneAuth(String loginName, String md5Pwd, byte[] tempKey, String timeZone, String lang, String imei, int timestamp,
			COConstantsProtocol.AUTH_MODE authMode, String verifyCode)
	{
		super(new NetCmdAuth(3101L, 1000003101L, "/cgi-bin/bemetoy-bin/auth",
				2, loginName, md5Pwd, tempKey,
				timeZone, lang, imei, timestamp, authMode.getValue(), verifyCode));
	}

	/**
	 * Reads from the command built in the constructor, not from the one onNetEnd stores, and
	 * returns null only when mNetCmd is null.
	 */
	public CCProtocal.AuthResponse getResponse()
	{
		if(mNetCmd == null)
		{
			return null;
		}
		
		return ((NetCmdAuth)mNetCmd).getAuthResponse();
	}
	
	@Override
	public int getType()
	{
		return mNetCmd.getType();
	}
	
	@Override
	public int doScene(IDispatcher dispatcher, IOnSceneEnd aCallback)
	{
		this.mCallback = aCallback;
		return dispatch(dispatcher, this.mNetCmd, this); 
	}
	
	/**
	 * Static, so the automatic-login path can run it without a scene instance. Each failed check
	 * logs and returns early. The uin is stored before the name and password check, so a failure
	 * there still leaves the new uin in place.
	 */
	public static void OnAuthEndOK(NetCmdAuth aNetCmdAuth)
	{
		if(Util.isNull(aNetCmdAuth))
		{
			Log.e(TAG, "aNetCmdAuth is null!!!");
			return;
		}
		
		CCProtocal.AuthRequest req = aNetCmdAuth.getAuthRequest();
		CCProtocal.AuthResponse resp = aNetCmdAuth.getAuthResponse();

		if ((Util.isNull(req)) || (Util.isNull(resp)))
		{
			Log.e(TAG, "req or resp is invalid");
			return;
		}
		
		long uin = Util.uInt32ToLong((resp.getUserId()));
		if(!UINManager.isUINValid(uin))
		{
			Log.e(TAG, "uin (%d) is invalid", uin);
			return;
		}
		
		if(!CoCore.getUinManager().setUIN(uin))
		{
			Log.e(TAG, "set uin(%d) failed!!!", uin);
			return;
		}
		
		Log.i(TAG, "uin(%d) set successful", uin);
		
		// 设置账号
		String userName = resp.getUserName();
		String md5Password = req.getMD5Password();
		String loginName = req.getLoginName();
	
		if(Util.isNullOrNil(userName) || Util.isNullOrNil(md5Password) || Util.isNullOrNil(loginName))
		{
			Log.e(TAG, "userName or md5Password or LoginName is invalid!!!");
			return;
		}
		
		Log.i(TAG, "new account has been set, uin = %d, loginName = %s, userName = %s", uin, loginName, userName);
	}
	
	/**
	 * Returns at once, and the uin is set later on the worker thread.
	 */
	public static void OnAutoAuthEndOK(final NetCmdAuth aNetCmdAuth)
	{
		// 自动登录的回调放在工作线程处理
		CoCore.getWorkThread().postToWorker(new Runnable() 
		{
			@Override
			public void run() 
			{
				NetSceneAuth.OnAuthEndOK(aNetCmdAuth);
			}
		});
	}

	@Override
	public void onNetEnd(int netId, int errType, int errCode,
			String errMsg, IReqResp resp, byte[] body)
	{
		Log.enter(TAG);
	
		// A reply of another type returns here without calling mCallback, so the caller gets no
		// scene end.
		if(!(resp instanceof NetCmdAuth))
		{
			Log.e(TAG, "error instance");
			return;
		}
		NetCmdAuth netCmdAuth = (NetCmdAuth) resp;
		// Stored before the error check, so getUserId can also read a failed reply.
		this.netCmdAuth = netCmdAuth;
		Log.i(TAG, "net id = %d, err type =%d , error code = %d",
				netId, errType, errCode);
		
		// 成功
		if(errType == 0 && errCode == 0)
		{
			Log.i(TAG, "auth successful");
			OnAuthEndOK(netCmdAuth);
		}
		// 认证失败
		else
		{
			Log.e(TAG, "auth failed!!!");
		}
		
		mCallback.onSceneEnd(errType, errCode, errMsg, this);
	}
	
	// 获取服务器返回的 userId
	public int getUserId()
	{
		// Throws NullPointerException if onNetEnd has not yet stored a NetCmdAuth.
		return netCmdAuth.getUserId();
	}
}
