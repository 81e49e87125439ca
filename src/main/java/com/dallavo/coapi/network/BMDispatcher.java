/*
 * Routes protocol requests to the BMNet transport, tracks each one in a SceneInfoQueue under a net
 * id, and delivers results back to the caller's IOnNetEnd. Most public calls run their work
 * through a SyncTask on the dispatcher's Handler. Auth and register requests use a fresh AccInfo,
 * and the shared account is updated only when an auth reply succeeds. Other commands need a
 * logged-in account. Otherwise, or when the server reports a session timeout, the request waits in
 * the queue while one throttled auto-auth runs, and its result resends or fails every blocked
 * entry.
 */
package com.dallavo.coapi.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.coapi.CoapiGetToken;
import com.dallavo.coapi.core.netcmd.NetCmdAuth;
import com.dallavo.coapi.core.netcmd.NetCmdRegister;
import com.dallavo.coapi.core.netcmd.NetCmdThirdAuth;
import com.dallavo.coapi.core.netscene.NetSceneAuth;
import com.dallavo.coapi.core.netscene.NetSceneThirdAuth;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.platformtools.SyncTask;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.network.connpool.IConnPoolMoniter;
import com.dallavo.coapi.sdk.CORecPushManager;
import com.dallavo.coapi.storage.UINManager;
import com.dallavo.coapi.utils.AccStorageUtil;
import com.dallavo.zzwx.netcmd.CCProtocal;

import junit.framework.Assert;

public class BMDispatcher implements IOnNetEndNetwork, IOnNetNotify, AccInfo.IOnSessionChange, IDispatcher, IRecPushCallBack {

    /**
     * Shared session state for all ordinary commands. It is replaced only by successful auth
     * replies and cleared on session timeout, mutex login or setDisOnline.
     */
    private static final String TAG = "network.BMDispatcher";
    private final BMNet network;
    private final AccInfo mAccInfo;
    private IOnNetNotify notify;
    /**
     * Maps net ids to their context and callback. Its auto and blocked flags drive the retry and
     * failure passes after auto-auth.
     */
    private final SceneInfoQueue queue;
    private Handler handler;
    /**
     * getNetworkStablity reports stable only while BMNet's value stays below this limit.
     */
    private static final int UNSTABLITY_LIMIT = 5;
    /**
     * Tick stamp of the auto-auth in progress, with 0 meaning none. canBuildAutoAuth reads it, and
     * both clear passes reset it to 0.
     */
    private long buildAutoAuthTime = 0;
    private IRecPushCallBack pushCallBack;

    public BMDispatcher(Handler handler) {

        Log.d(TAG, "init BMDispatcher");
        // Without a handler, new Handler() binds to the calling thread's looper, and BMNet is
        // created on that same looper.
        this.handler = handler != null ? handler : new Handler();
        this.network = new BMNet(this, this.handler.getLooper());
        // Push events from BMNet reach recPush below, which forwards them to the callback given to
        // setPushCallBack.
        network.setPushCallBack(this);
        mAccInfo = new AccInfo(this);
        queue = new SceneInfoQueue();
    }

    public AccInfo getAccInfo() {
        return mAccInfo;
    }

    protected void finalize() throws Throwable {

        reset();
        super.finalize();
    }

    public void cancel(final int netId) {

        // Runs the cancel through a SyncTask on handler. Exceptions from cancelImp are printed and
        // not rethrown.
        new SyncTask<Object>(1000, null) {

            public Object run() {

                try {
                    cancelImp(netId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }.exec(handler);
    }

    private void cancelImp(final int netId) {

        // Net ids are never negative, because negative values are the failure results of send.
        Assert.assertTrue(netId >= 0);
        Log.i(TAG, "cancel: netid=" + netId);

        // An id not in the queue is ignored. Otherwise the transport context is cancelled before
        // the entry is dropped, since the context is only reachable through the queue.
        if (queue.get(netId) != null) {
            network.cancel(queue.get(netId).context);
            queue.outQueue(netId);
        }
    }

    public void setNotifierImpl(IOnNetNotify notify) {

        this.notify = notify;
    }

    public void setPushCallBack(IRecPushCallBack callBack) {
        this.pushCallBack = callBack;
    }

    /**
     * Example: a BMNet value of 4 returns true, and 5 returns false.
     */
    public boolean getNetworkStablity() {

        return network.getNetworkStablity() < UNSTABLITY_LIMIT;
    }

    public String getNetworkServerIp() {

        // Converts a null last-server IP to the library's nil value, so callers don't get null.
        return Util.nullAsNil(network.getLastServerIp());
    }

    public String[] getIPsString(boolean ignoreBackup) {
        return network.getIPsString(ignoreBackup);
    }

    public void reset() {

        // Clears the transport and the whole queue together, so no queued context outlives its
        // network state.
        new SyncTask<Object>(1000, null) {

            public Object run() {

                resetImp();
                return null;
            }
        }.exec(handler);
    }

    private void resetImp() {

        if (network != null) {
            network.reset();
        }
        if (queue != null) {
            queue.clear();
        }
    }

    public synchronized int send(final IReqResp rr, final IOnNetEnd callback) {

        // The SyncTask is built with -1, which is also the failure value of sendImp. A negative
        // return always means the request wasn't queued.
        int ret = new SyncTask<Integer>(3000, Integer.valueOf(-1)) {

            public Integer run() {

                int val = -1;
                try {
                    val = sendImp(rr, callback);
                } catch (Exception e) {
                    e.printStackTrace();
                    // After an unexpected exception every in-flight request is dropped, so the
                    // queue and transport don't keep a half-registered context.
                    resetImp();
                }
                return val;
            }
        }.exec(handler);

        return ret;
    }

    private int sendImp(final IReqResp rr, final IOnNetEnd callback) {

        int netid = -1;
        // check network cmd first
        Log.i(TAG, "start send net cmd, network.active=" + network.active);
        // The request is refused only when the net service reports no network and the transport is
        // active. An inactive transport still queues the request.
        if(false == CoCore.getNetService().isNetworkAvailable() && network.active)
        {
            Log.e(TAG, "network not available");
            return netid;
        }

        final int type = rr.getType();
        // The type selects the account used. Register and auth carry their own credentials, and
        // type 10 uses the shared account without a login check. The listed pre-auth types get an
        // empty AccInfo, and all others need a login.
        switch (type) {
        case 3102: // register
            netid = doRegister(rr, callback);
            break;
        case 10:
            netid = doDirect(rr, callback);
            break;
        case 3101: // auth
            netid = doAuth(rr, callback);
            break;
        case 1016:
        case 1017:
        case 1018:
            netid = doPreAuthCmd(rr, callback);
            break;
        case 3143:
            netid = doPreAuthCmd(rr, callback);
            break;
        case 3103:
        case 3110:
        case 3111:
        case 3112:
            netid = doPreAuthCmd(rr, callback);
            break;
        default: // common cmd
            netid = doNonAuth(rr, callback);
            break;
        }

        return netid;
    }

    private void doAutoAuth(IReqResp rr, int socketRetry, int httpRetry, final String accessToken) {

        // Auto-auth requests are queued with a null callback. onNetEnd uses that null to tell them
        // apart from auth calls made by a caller.
        Log.enter(TAG);
        // Only one auth may be queued at a time; the throttle stamp is cleared when refused so a
        // refused attempt does not hold off the next one for 60 s.
        if (!queue.canAuth(3101)) {
            buildAutoAuthTime = 0;
            return;
        }

        {
            // accessToken is logged with its length, or -1 when null. dealWithAutoAuth always
            // passes null.
            Object val = accessToken;
            writeWatchDog(9999002, "[read len:" + ((val != null) ? ((String) val).length() : -1) + " ticket:" + val + "]");
        }
        Log.d(TAG, "account info before auto auth:" + mAccInfo);
        // The auth context is bound to the shared account, so a successful reply in onNetEnd can
        // fill it in.
        final INetContext autoctx = network.createNetContext(rr, this, mAccInfo);
        autoctx.setRetries(socketRetry, httpRetry);
        String appKey = AccStorageUtil.getInstance().getAppKey();
        String appSecret = AccStorageUtil.getInstance().getAppSecret();
        Log.d(TAG, "auto auth: appkey=" + appKey);
        // Sends at once when the stored token is valid or no app credentials are available.
        // Otherwise it fetches a token first and sends from the success callback. If the token
        // fetch fails, nothing is sent and the blocked requests are failed.
        if (AccStorageUtil.getInstance().isTokenValid() || appKey == null || appSecret == null) {
            if (queue.inQueue(network.send(autoctx), null) < 0) {
                Log.e(TAG, "autoauth: net.send err");
                clearQueueBlockItemErr(ConstantsNetwork.ErrType.LOCAL, -1, "");
            }
        } else {
            CoapiGetToken getToken = new CoapiGetToken();
            CoapiGetToken.OnGetTokenCallBack callBack = new CoapiGetToken.OnGetTokenCallBack() {
                @Override
                public void onGetTokenSuccess(String token) {
                    // Sends the context built before the token fetch. The token argument isn't
                    // read here.
                    if (queue.inQueue(network.send(autoctx), null) < 0) {
                        Log.e(TAG, "autoauth: net.send err");
                        clearQueueBlockItemErr(ConstantsNetwork.ErrType.LOCAL, -1, "");
                    }
                }

                @Override
                public void onGetTokenFailed(String errMsg) {
                    Log.e(TAG, "auto auth get token failed!");
                    // Nothing was queued on this path, so only the waiting requests are failed.
                    clearQueueBlockItemErr(ConstantsNetwork.ErrType.LOCAL, -1, "");
                }
            };
            getToken.setOnGetTokenCallback(callBack);
            getToken.getToken(appKey, appSecret);
        }
    }

    private int doRegister(final IReqResp rr, final IOnNetEnd callback) {

        Assert.assertTrue(rr.getType() == 3102);
        // use a new acc to request reg
        final IAccInfo accinfo = new AccInfo(this);
        CCProtocal.RegistRequest regrr = ((NetCmdRegister)rr).getRegistRequest();
        accinfo.setAuthInfo(regrr.getLoginName(), regrr.getMD5Password(), regrr.getMD5Password());
        int err, netid;
        INetContext ctx = network.createNetContext(rr, this, accinfo);
        // netid is the queue id, or a negative failure value from inQueue. Both branches below
        // leave it unchanged.
        netid = err = queue.inQueue(network.send(ctx), callback);
        if (err < 0) {
            netid = err;
            Log.e(TAG, "register: net.send err");
        } else {
            Log.i(TAG, "register: netid=" + netid);
        }
        return netid;
    }

    private int doPreAuthCmd(IReqResp rr, IOnNetEnd callback) {

        // The AccInfo is empty, so these commands go out without any session of the shared
        // account.
        IAccInfo info = new AccInfo(this);
        int err, netid;
        INetContext ctx = network.createNetContext(rr, this, info);
        netid = err = queue.inQueue(network.send(ctx), callback);
        if (err < 0) {
            netid = err;
            Log.e(TAG, "register: net.send err");
        } else {
            Log.i(TAG, "register: netid=" + netid);
        }

        return netid;
    }

    private int doAuth(IReqResp rr, IOnNetEnd callback) {

        CCProtocal.AuthRequest foo = ((NetCmdAuth)rr).getAuthRequest();
        // set auth info to a new accinfo, cannot overwrite the existing account
        IAccInfo tmpacc = new AccInfo(this);
        tmpacc.setAuthInfo(foo.getLoginName(), foo.getMD5Password(), foo.getMD5Password());
        int err, netid;
        INetContext ctx = network.createNetContext(rr, this, tmpacc);
        netid = err = queue.inQueue(network.send(ctx), callback);
        if (err < 0) {
            netid = err;
            Log.e(TAG, "auth: net.send err");
        } else {
            Log.i(TAG, "auth: netid=" + netid);
        }

        return netid;
    }

    private int doDirect(IReqResp rr, IOnNetEnd callback) {

        // Type 10 skips the login check and the auto-auth path, and uses the shared account as it
        // is.
        Assert.assertTrue(rr.getType() == 10);

        int err, netid;
        INetContext ctx = network.createNetContext(rr, this, mAccInfo);
        netid = err = queue.inQueue(network.send(ctx), callback);
        if (err < 0) {
            netid = err;
            Log.e(TAG, "direct: net.send err");
        } else {
            Log.i(TAG, "direct: netid=" + netid);
        }

        return netid;
    }

    private int doNonAuth(final IReqResp rr, final IOnNetEnd callback) {

        // non-auth cmd
        Assert.assertTrue(rr.getType() != 3101);
        Assert.assertTrue(rr.getType() != 3102);
        int netid;
        // The current UIN is stamped before queueing. clearQueueBlockItemOk compares it later and
        // restamps it after an auto-auth.
        rr.setUIN(mAccInfo.getUin());
        // account is login, send msg directly
        if (mAccInfo.isLogin()) {
            Log.i(TAG, "account is login, send cmd directly");
            int ret;
            INetContext ctx = network.createNetContext(rr, this, mAccInfo);
            // When logged in, the context is sent and queued in one step, and a negative queue
            // result is returned as the failure.
            netid = ret = queue.inQueue(network.send(ctx), callback);
            if (ret < 0) {
                netid = ret;
                Log.e(TAG, "nonauth: net.send err");
            } else {
                Log.i(TAG, "nonauth: netid=" + netid + ", type=" + rr.getType());
            }
        } else {
            // account is not login, auth firstly
            Log.w(TAG, "account is not auth yet, do auth firstly");
            INetContext ctx = network.createNetContext(rr, this, mAccInfo);
            // When not logged in, the context is queued without sending. It gets a net id now and
            // waits for the auto-auth outcome.
            int ret = queue.inQueue(ctx, callback);
            if (ret < 0) {
                Log.e(TAG, "put cmd in queue failed!!!");
                netid = -1;
            } else {
                netid = ret;
                // An auto-auth starts only if the queue allows another auth and none has been
                // started in the last 60 s. The stamp is set before the call, so a re-entrant
                // request cannot start a second one.
                if (queue.canAuth(3101)) {
                    if (canBuildAutoAuth()) {
                        buildAutoAuthTime = Util.currentTicks();
                        dealWithAutoAuth(3, 3);
                    }
                }
            }
        }

        return netid;
    }

    public void setFixedHost(String shortIPs, String shortDIPs, String longIPs, String longDIPs) {

        // Both host lists must be non-empty or nothing changes. Only shortIPs and longIPs are
        // applied, with null ports.
        if ((network == null) || Util.isNullOrNil(shortIPs) || Util.isNullOrNil(longIPs)) {
            return;
        }

        network.setLongHost(longIPs, null, null);
        network.setShortHost(shortIPs, null, null);
    }

    public void setFixedHost(String shortHost, int[] shortPorts, String longHost, int[] longPorts) {

        // Requires both hosts and at least one port on each side. Otherwise the current hosts
        // stay.
        if ((network == null) || Util.isNullOrNil(shortHost) || Util.isNullOrNil(longHost) ||//
                Util.isNull(shortPorts) || (shortPorts.length == 0) || Util.isNull(longPorts) || (longPorts.length == 0)) {
            return;
        }

        network.setShortHost(shortHost, shortPorts, null);
        network.setLongHost(longHost, longPorts, null);
    }

    // ////////////////////////////////////////////////////////////////////////////
    // // on net call back
    // ///////////////////////////////////////////////////////////////////////////
    private void updateCookieFromServer(final int type, final int errType, final int errCode, final byte[] data) {

        // The rule for storing the cookie depends on the command. Auth replies also keep it on
        // server error codes -17 and -16, type 10 never stores one, and other commands store it
        // only on full success.
        switch (type) {
        case 3101: {
            // 登录返回码 -17 / -16要做特殊处理
            if (errType == ConstantsNetwork.ErrType.SERVER) {
                if (errCode == -17 || errCode == -16) {
                    // A missing cookie on these codes is logged as an error and the old cookie is
                    // kept.
                    if (data != null) {
                        mAccInfo.setCookie(data);
                    } else {
                        Log.e(TAG, "invalid cookie, type=" + type);
                    }
                }
            } else if ((errCode == 0) && (errType == ConstantsNetwork.ErrType.OK)) {
                if (data != null) {
                    mAccInfo.setCookie(data);
                } else {
                    Log.w(TAG, "invalid cookie, type=" + type);
                }
            }
        }
            break;
        case 10:
            break;
        default:
            // cookie from server is valid only when svr ok && cli ok, otherwise it's invalid
            if ((errCode == 0) && (errType == ConstantsNetwork.ErrType.OK)) {
                if (data != null) {
                    mAccInfo.setCookie(data);
                }
            }
            break;
        }
    }

    private boolean sessionTimeOut(final int errType, final int errCode, final int netid, final IReqResp rr, final INetContext ctx) {

        boolean isSessionTimeout = false;
        // Only a server error -1 counts. The session key is cleared but the UIN is kept, so the
        // retry after auth runs for the same user.
        if ((errType == ConstantsNetwork.ErrType.SERVER) && (errCode == -1)) {
            isSessionTimeout = true;
            Log.w(TAG, "session timeout, netid=" + netid + ", request cmd id =" + rr.getType());
            mAccInfo.setSessionInfo(AccInfo.NULL_SESSION_KEY, mAccInfo.getUin(), "");
            // The request is blocked in both branches, and only the first timeout starts
            // auto-auth, using the failed context's retry counts. A return of true makes onNetEnd
            // withhold the result, because one of the clear passes will resend or fail the entry.
            if (queue.canAuth(3101) && canBuildAutoAuth()) {
                // current sence must be blocked and wait result after autoAuth
                queue.block(netid);
                Log.i(TAG, "autoauth: now authing, blocked netid=" + netid + ", request cmd id =" + rr.getType());
                buildAutoAuthTime = Util.currentTicks();
                dealWithAutoAuth(ctx.getSocketRetry(), ctx.getHttpRetry());
            } else {
                queue.block(netid);
                Log.i(TAG, "autoauth: already authing, blocked netid=" + netid + ", request cmd id =" + rr.getType());
            }
            return isSessionTimeout;
        }
        return isSessionTimeout;
    }

    private boolean mutexLogin(final int errType, final int errCode, final int netid, final IReqResp rr, final INetContext ctx)
    {
        boolean isMutexLogin = false;
        // Server error -6 clears the session like a timeout, but nothing is blocked and no auth
        // starts. onNetEnd doesn't check the result, so the reply still reaches its callback.
        if ((errType == ConstantsNetwork.ErrType.SERVER) && (errCode == -6))
        {
            isMutexLogin = true;
            Log.w(TAG, "mutex login");
            mAccInfo.setSessionInfo(AccInfo.NULL_SESSION_KEY, mAccInfo.getUin(), "");
            return isMutexLogin;
        }
        return  isMutexLogin;
    }

    public void onNetEnd(final int threadId, int errType, final int errCode, final String errMsg, final IReqResp rr, final byte[] data) {
        // A negative thread id means the send failed before reaching the network. No queue entry
        // is touched and no callback runs.
        if (threadId < 0) {
            Log.w(TAG, "send failed locally");
            return;
        }

        // With no network on an active transport, errType 1 is rewritten to 2 before anything
        // reads it.
        if( (false == CoCore.getNetService().isNetworkAvailable()) && (network.active && errType == 1))
        {
            Log.i(TAG, "network not available");
            errType = 2;
        }

        Log.d(TAG, "request cmd id = %d errorType= %d errorCode = %d", rr.getType(), errType, errCode);
        // The cookie is updated before the net id lookup, so even a reply whose context was
        // dropped can refresh it.
        updateCookieFromServer(rr.getType(), errType, errCode, data);
        final int netId = queue.rr2NetId(rr);
        if (netId < 0) {
            Log.e(TAG, "context has been dropped, threadId=" + threadId + ", type=" + rr.getType());
            queue.dump();
            return;
        }

        byte[] cookie;
        IOnNetEnd onNetEnd = queue.get(netId).callback;
        INetContext ctx = queue.get(netId).context;

        // A thread id mismatch is only logged, and the reply is still handled for the net id found
        // through rr.
        if (ctx.getThreadId() != threadId) {
            Log.e(TAG, "incorrect rr and threadId: ctx.getThreadId()=" + ctx.getThreadId() + ", ret threadId=" + threadId + ", CHECK NOW");
        }

        switch (rr.getType()) {
        case 3101: {
            {
                Log.i(TAG, "auth done, errType:%d, errCode:%d", errType, errCode);
                // A -6 reply clears the session here, then goes on through the failure branch
                // below.
                mutexLogin(errType, errCode, netId, rr, ctx);
                NetCmdAuth netCmdAuth = (NetCmdAuth)rr;
                CCProtocal.AuthRequest authRequest = netCmdAuth.getAuthRequest();
                CCProtocal.AuthResponse authResponse = netCmdAuth.getAuthResponse();

                if (rr.getRetCode() == 0 && (errType == ConstantsNetwork.ErrType.OK) && (errCode == 0)) {
                    Log.i(TAG, "auth successful: request cmd id =" + rr.getType() + " NetId=" + netId);
                    Log.i(TAG, "CC_AUTH_REQUEST：SessionKey = %s, UserId = %d, SessionID = %s", authResponse.getSessionKey(),
                            authResponse.getUserId(), authResponse.getSessionId());
                    if(data != null)
                    {
                        cookie = data;
                    }
                    else
                    {
                        cookie = null;
                    }
                    // auth directly
                    if (onNetEnd == null) {
                        mAccInfo.setAuthInfo(authRequest.getLoginName(), authRequest.getMD5Password(), authRequest.getMD5Password());
                        mAccInfo.setSessionInfo(authResponse.getSessionKey().toByteArray(), authResponse.getUserId(), authResponse.getSessionId());
                        NetSceneAuth.OnAutoAuthEndOK(netCmdAuth);
                        mAccInfo.setCookie(cookie);
                        queue.outQueue(netId);
                        clearQueueBlockItemOk();
                        return;
                    } else {
                        // For a caller's auth, the shared account is updated, then the break
                        // delivers the reply to that caller's callback.
                        mAccInfo.setAuthInfo(authRequest.getLoginName(), authRequest.getMD5Password(), authRequest.getMD5Password());
                        mAccInfo.setSessionInfo(authResponse.getSessionKey().toByteArray(), authResponse.getUserId(), authResponse.getSessionId());
                        Log.i(TAG, "new account info: %s", mAccInfo);
                    }
                } else {

                    Log.e(TAG, "auth err: request cmd id =" + rr.getType() + " netid = " + netId + " errType = " + errType + ", errCode = "
                            + errCode + " errmsg = " + errMsg);
                    // 鉴权失败 不重试
                    if (onNetEnd == null) {

                        queue.outQueue(netId);
                        clearQueueBlockItemErr(errType, errCode, errMsg);
                        // this session has been teardown, not existed anymore
                        OfflineNotification.sendAppOfflineNotify();
                        return;
                    }

                }
                break;
            }
        }

        // Register replies are only logged, then passed to their callback.
        case 1002: {
            Log.i(TAG, "register done");

            if ((rr.getRetCode() == 0) && (errType == ConstantsNetwork.ErrType.OK) && (errCode == 0)) {
                Log.i(TAG, "reg ok: type=" + rr.getType() + " netid=" + netId);
            } else {
                Log.e(TAG, "reg err: type=" + rr.getType() + " NetId=" + netId + " err=" + errType + "," + errCode + " errmsg=" + errMsg);
            }

            break;
        }

        //第三方授权认证
        case 3143: {

            //第三方授权认证
            NetCmdThirdAuth netCmdThirdAuth = (NetCmdThirdAuth)rr;
            CCProtocal.AuthResponse authResponse = netCmdThirdAuth.getAuthResponse();

            if ((rr.getRetCode() == 0) && (errType == ConstantsNetwork.ErrType.OK) && (errCode == 0)) {

                Log.i(TAG, "CC_THIRD_AUTH_REQUEST：SessionKey = %s, UserId = %d, SessionID = %s", authResponse.getSessionKey(),
                        authResponse.getUserId(), authResponse.getSessionId());
                // auth directly
                if (onNetEnd == null) {
                    mAccInfo.setSessionInfo(authResponse.getSessionKey().toByteArray(), authResponse.getUserId(), authResponse.getSessionId());
                    NetSceneThirdAuth.OnAutoAuthEndOK(netCmdThirdAuth);
                    mAccInfo.setCookie(data);
                    queue.outQueue(netId);
                    clearQueueBlockItemOk();
                    return;
                } else {
                    mAccInfo.setSessionInfo(authResponse.getSessionKey().toByteArray(), authResponse.getUserId(), authResponse.getSessionId());
                }
            }
            break;
        }

        default:
            // Any other command is checked for session timeout. A blocked request gets no callback
            // now.
            if (sessionTimeOut(errType, errCode, netId, rr, ctx)) {
                return;
            }
            break;
        }

        // Every path that reaches here must have a caller callback, because auto-auth entries
        // return earlier. The entry is dropped before the callback runs, and the callback gets the
        // queued context's rr.
        Assert.assertNotNull(onNetEnd);
        queue.outQueue(netId);
        onNetEnd.onNetEnd(netId, errType, errCode, errMsg, ctx.rr(), data);
    }

    public boolean onNotify(final int channelid, final int sender, final String msgBuf, final int msgType, final byte[] data) {
        // Without a notifier, notifications are logged and true is returned.
        if (notify != null) {
            return notify.onNotify(channelid, sender, msgBuf, msgType, data);
        } else {
            Log.w(TAG, "ignore notify type=" + msgType);
            return true;
        }
    }

    public void onNotifyEnabled(boolean enable) {
        if (notify != null) {
            notify.onNotifyEnabled(enable);
        }
    }

    private void clearQueueBlockItemOk() {

        Log.enter(TAG);
        // Must be called only after the shared account is logged in, because blocked requests are
        // resent with its UIN and session.
        Assert.assertTrue(mAccInfo.isLogin());
        buildAutoAuthTime = 0;

        // Only net ids 0 to 99 are visited. Entries that are neither auto nor blocked are left
        // alone.
        for (int i = 0; i < 100; i++) {
            // not empty
            final SceneInfoQueue.SceneInfo si = queue.get(i);
            if (si == null) {
                continue;
            }

            // auto auth
            if (si.auto()) {
                Log.d(TAG, "clear blocked ok: auto auth, netid=" + i);
                queue.outQueue(i);
            } else if (si.blocked()) {
                IReqResp rr = si.context.rr();
                // A request stamped for another valid UIN isn't resent under the new account. It
                // is dropped and failed with LOCAL and -1.
                if ((rr.getUIN() != mAccInfo.getUin()) && UINManager.isUINValid(rr.getUIN())) {
                    Log.e(TAG, "skip different uin, acc.uin=" + mAccInfo.getUin() + ", netid=" + i + ", rr.uin=" + rr.getUIN() + ", request cmd id = " + rr.getType());
                    queue.outQueue(i);
                    if (si.callback != null) {
                        final int netId = i;
                        final IReqResp rrs = rr;
                        // The callback is posted, so it runs after this pass instead of inside the
                        // loop.
                        handler.post(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    si.callback.onNetEnd(netId, ConstantsNetwork.ErrType.LOCAL, -1, "", rrs, new byte[0]);
                                } catch (Exception e) {
                                    Log.e(TAG, "%s", e.toString());
                                }
                            }
                        });
                    }
                } else {
                    Log.d(TAG, "clear blocked ok: retry netid=" + i + ", request cmd id =" + rr.getType());
                    rr.setUIN(mAccInfo.getUin());

                    // update context
                    network.send(si.context);
                    if (si.context.getThreadId() < 0) {
                        Log.e(TAG, "post-auth net.send err");
                        queue.outQueue(i);
                    }
                }
            }
        }
    }

    private void clearQueueBlockItemErr(final int errType, final int errCode, final String errMsg) {
        Log.i(TAG, "clear block queue err");
        buildAutoAuthTime = 0;
        // The same 0 to 99 scan as the success pass. Every auto entry is removed, and every
        // blocked entry is removed and then told the error through a posted callback.
        for (int i = 0; i < 100; i++) {
            final SceneInfoQueue.SceneInfo si = queue.get(i);
            if (si == null) {
                continue;
            }

            // auto auth
            if (si.auto()) {
                Log.d(TAG, "clear blocked err: auto auth");
                queue.outQueue(i);
            } else if (si.blocked()) {
                Log.d(TAG, "clear blocked err: retry netid=" + i + ", type=" + si.context.rr().getType());
                queue.outQueue(i);
                final int netid = i;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            si.callback.onNetEnd(netid, errType, errCode, errMsg, si.context.rr(), new byte[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e(TAG, "clearQueueBlockItemErr failed " + e.getMessage());
                        }
                    }
                });
            }
        }
    }

    public void setDisOnline() {

        // Keeps the UIN but clears the session key, the same reset used on session timeout and
        // mutex login.
        mAccInfo.setSessionInfo(AccInfo.NULL_SESSION_KEY, mAccInfo.getUin(), "");
    }

    public void activate(boolean active) {
    	if (network != null) {
            network.activate(active);
    	}
    }

    @Override
    public void onSessionChange(long sessionKey) {

    }

    private boolean canBuildAutoAuth() {
        // A stamp older than 60 000 ms expires. Example: stamp at 10 000 ticks, checked at 75 000,
        // is 65 000 old, so it is reset and true is returned. Checked at 50 000, it is 40 000 old
        // and false is returned.
        if (Util.ticksToNow(buildAutoAuthTime) > 60 * 1000) {
            buildAutoAuthTime = 0;
        }
        boolean result = buildAutoAuthTime == 0 ? true : false;
        if (!result) {
            Log.w("network.BMDispatcher", "can't build autoAuth, is building now...");
        }
        return result;
    }

    private void dealWithAutoAuth(int socketRetry, int httpRetry) {
        // In third-party auth mode nothing is sent, and the requests stay blocked.
        if (!AccStorageUtil.getInstance().isThirdAuthMode()) {
            SharedPreferences hold_prefs = COApplicationContext.getContext().getSharedPreferences("auth_hold_prefs", Context.MODE_PRIVATE);
            boolean isHold = hold_prefs.getBoolean("auth_ishold", false);
            int isHoldProcessId = hold_prefs.getInt("auth_ishold_process_id", 0);
            // The hold flag applies only to the process id that stored it. The hold fails the
            // blocked requests with 4 and -100 instead of re-authing.
            if (isHold && (isHoldProcessId == android.os.Process.myPid())) { //拦截重连
                Log.e("network.BMDispatcher", "sendImp hit recPush hold, pid:%d", android.os.Process.myPid());
                clearQueueBlockItemErr(4, -100, "hit recPush hold!!");
                return;
            }
            // A null command means no stored credentials could be built. The waiting requests are
            // failed and the push callback gets SYNC_CANNO_AUTO_LOGIN.
            NetCmdAuth netCmdAuth = NetCmdAuth.buildNetCmdAuth(2);
            if (Util.isNull(netCmdAuth)) {
                Log.e(TAG, "auto auth failed!!! netCmdAuth is null");
                clearQueueBlockItemErr(ConstantsNetwork.ErrType.LOCAL, -1, "");
                pushCallBack.recPush(CORecPushManager.Type.SYNC_CANNO_AUTO_LOGIN);
            } else {
                doAutoAuth(netCmdAuth, socketRetry, httpRetry, null);
            }
        }
    }

    private void writeWatchDog(int watchDogId, String host) {
        IConnPoolMoniter.ReportInfo reportInfo = new IConnPoolMoniter.ReportInfo();
        reportInfo.host = host;
    }

    @Override
    public void recPush(int offlineCode) {
        // Forwards BMNet's push events to the callback set through setPushCallBack.
        pushCallBack.recPush(offlineCode);
    }
}
