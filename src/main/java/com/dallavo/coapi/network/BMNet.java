/*
 * Sends packed requests to the server over a long-lived socket (SocketMgr) or over HTTP (HttpMgr),
 * retries failed requests, and reports each outcome back through the request context. A caller
 * builds a GYNetContext with createNetContext and passes it to send. sendImp packs the context and
 * applies flow control when not on Wi-Fi, then picks the socket while the socket retry budget
 * lasts and falls back to HTTP after that. Results arrive at onRecv, which either resends through
 * sendImp or unpacks the reply and calls callOnNetResp; onDisconnect resends the socket's queued
 * requests. A timer (mLooper) asks mNotify for sync or noop commands, and modifyLoopStrategy sets
 * its interval from request outcomes.
 */
package com.dallavo.coapi.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.config.COConfigManager;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.debug.StackTraceUtil;
import com.dallavo.coapi.extrasdk.tool.TypeTransform;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.network.connpool.HttpMgr;
import com.dallavo.coapi.network.connpool.IConnPoolMoniter;
import com.dallavo.coapi.network.connpool.IOnHttpRecv;
import com.dallavo.coapi.network.connpool.IOnSocketRecv;
import com.dallavo.coapi.network.connpool.IRecord;
import com.dallavo.coapi.network.connpool.NetHostAddrManager;
import com.dallavo.coapi.network.connpool.NetIPAddrManager;
import com.dallavo.coapi.network.connpool.SocketEngine;
import com.dallavo.coapi.network.connpool.SocketMgr;
import com.dallavo.coapi.network.connpool.SpeedTest;
import com.dallavo.coapi.platformtools.BMAlarmHandler;
import com.dallavo.coapi.platformtools.FlowLimiter;
import com.dallavo.coapi.protocal.BMBuiltInIP;
import com.dallavo.coapi.storage.AccountStorage;

import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

import junit.framework.Assert;

public class BMNet implements IOnHttpRecv, IOnSocketRecv {
    private static final String TAG = "network.BMNet";

    static int receivedLenWifi = 0;
    static int sendLenWifi = 0;
    static int receivedLenMobile = 0;
    static int sendLenMobile = 0;

    public static final int MAX_RETRY_COUNT = 3;

    private static final byte[] DEFAULT_SELECTOR = TypeTransform.intToByteArrayHL(0x3F);

    /**
     * Set by setShortHost/setLongHost; once true, setIDCHostInfo no longer replaces that host's
     * domain, so a manual setting outlives IDC updates.
     */
    boolean hasSetShort = false;  //是否手动设置了短连地址
    boolean hasSetLong = false;  //是否手动设置了长链接地址

    /**
     * 网络堆栈稳定性
     */
    private int failConnects = 0;
    /**
     * Last address of the long host (socket budget left) or the short host otherwise, taken when a
     * reply fails; getLastServerIp returns it.
     */
    private String failSvrIp;

    private final RecordMgr mConn;
    private final NetHostAddrManager mHttpHost;
    private final NetHostAddrManager mHttpHost2;
    private final HttpMgr mHttpMgr;
    private final SocketMgr mSocketMgr;
    IRecPushCallBack mPushCallBack;

    private final IOnNetNotify mNotify;
    private SpeedTest speedtest;
    /**
     * Start as empty arrays so the getHardCodeAddrs callbacks return a non-null value before
     * setIDCHostInfo fills them; setIDCHostInfo replaces the whole array, and each callback reads
     * the field again on every call.
     */
    private NetIPAddrManager[] builtInShorts = new NetIPAddrManager[0];
    private NetIPAddrManager[] builtInLongs = new NetIPAddrManager[0];

    public long lastActiveTime = 0L;
    public boolean active = false;
    public boolean forceWap = false;
    /**
     * Used as both the socket and the HTTP retry budget of each new context, so a request that
     * supports both can be sent up to 3 + 3 = 6 times.
     */
    public int retryCount = MAX_RETRY_COUNT;

    private final FlowLimiter flow = new FlowLimiter(60 * 60 * 1000, 8 * 1024 * 1024);

    /**
     * 15 s floor and 10 min ceiling for the sync loop; failures double loopInterval between these
     * bounds.
     */
    private static final int LOOPING_INTERVAL_MIN = 1 * 15 * 1000;
    private static final int LOOPING_INTERVAL_MAX = 10 * 60 * 1000;
    private static final int ACTIVE_NOOPING_INTERVAL = 10 * 60 * 1000;
    private static final int RECV_CACHE_SIZE = 8000;
    private static final int SEND_CACHE_SIZE = 8000;
    private int loopInterval = LOOPING_INTERVAL_MIN;

    /**
     * When not active and push is supported, each expiry asks mNotify for cmd 39, and otherwise
     * for cmd 3100; it returns false while mNotify is still null, which it is during the
     * constructor.
     */
    private final BMAlarmHandler mLooper = new BMAlarmHandler(new BMAlarmHandler.CallBack() {
        @Override
        public boolean onTimerExpired() {
            if (!active && NetService.getNetworkPushSupport(COApplicationContext.getContext())) {
                Log.i(TAG, "net status is bad, do syncheck");
                if(null == mNotify) return false;
                return mNotify.onNotify(0, 1, "", 39, null);
            } else {
                Log.i(TAG, "net status is bad, do sync");
                if(null == mNotify) return false;
                return mNotify.onNotify(0, 1, "", 3100, null);
            }
        }
    }, true);

    /**
     * Called by setIDCHostInfo when a host changes; it clears every manager first and then stops
     * the sync timer.
     */
    public void stop() {
        Log.w(TAG,"stop network now");
        reset();
        mLooper.stopTimer();
    }

    /**
     * Clears HTTP, socket and record state in that order and leaves the sync timer running.
     */
    public void reset() {
        Log.w(TAG,"reset network now");
        mHttpMgr.reset();
        mSocketMgr.reset();
        mConn.reset();
    }

    /**
     * Created lazily by checkStartPoller, so at most one instance exists at a time; cancelPoller
     * stops it and clears the field so that the next check builds a new one.
     */
    private BMAlarmHandler poller;
    private static final int POLLER_INTERVAL = 20 * 1000;

    private void cancelPoller() {
        Log.d(TAG,"cancelPoller");
        if (poller != null) {
            poller.stopTimer();
            poller = null;
        }
    }

    private void checkStartPoller() {
        Log.d(TAG,"checkStartPoller poller is null:" + (poller == null));
        if (poller == null) {
            poller = new BMAlarmHandler(new PollerCallBack(), false);
            poller.startTimer(POLLER_INTERVAL);
        }
    }

    class PollerCallBack implements BMAlarmHandler.CallBack {
        @Override
        public boolean onTimerExpired() {
            Log.i(TAG, "net status is good, do sync every %d min", POLLER_INTERVAL);
            mNotify.onNotify(0, 1, "", 3100, null);
            return true;
        }
    }
    public void setPushCallBack(IRecPushCallBack recPushCallBack) {
        this.mPushCallBack = recPushCallBack;
    }
    /**
     * A null ports argument falls back to the default short ports.
     */
    public final void setShortHost(String host, int[] ports, NetHostAddrManager.IAddrPlus add) {
        hasSetShort = true;
        if(null == ports) ports = ConstantsNetwork.PORT_SVR_SHORTS;
        mHttpHost.updateHost(host, ports, add);
    }
    public final void setLongHost(String host, int[] ports, NetHostAddrManager.IAddrPlus add) {
        hasSetLong = true;
        if(null == ports) ports = ConstantsNetwork.PORT_IM_HOST_LONGS;
        mHttpHost2.updateHost(host, ports, add);
    }
    /**
     * 获取客户端建立长短连接是解析的IP
     *
     * @param socket 是否是长连接
     */
    public final String[] getIPsString(boolean socket) {
        // Picks the long host for socket use and the short host otherwise; it resolves the host
        // only when the cache is empty, and returns null when resolution still yields no address.
        NetHostAddrManager host = socket ? mHttpHost2 : mHttpHost;

        if (!host.hasCachedIps()) {
            int[] ports = host.getPorts();
            host.addCachedIps(NetIPAddrManager.getHostIp(host.getSendHost(), ports));
            if (!host.hasCachedIps()) {
                return null;
            }
        }

        if (null == host.getCachedIps() || host.getCachedIps().length == 0) {
            return null;
        }
        String[] ret = new String[host.getCachedIps().length];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = host.getCachedIps()[i].toString2();
        }
        return ret;
    }

    /**
     * 设置IDC配置信息
     *
     * @param reset     是否需要重新连接
     * @param shortIPs  短连接地址列表
     * @param longIPs   长连接地址列表
     * @param short_ports 短连接的端口
     * @param long_ports 长连接的端口
     * @param shortTimeOut 短连接的超时时间
     * @param longTimeOut 长连接的超时时间
     * @param shortHost 短连接域名
     * @param longHost  长连接域名
     * @param serverNoopInterval 接受心跳包间隔
     * @param clientNoopInterval 发送心跳包间隔
     */
	public final void setIDCHostInfo(boolean reset, List<BMBuiltInIP> shortIPs, List<BMBuiltInIP> longIPs, int[] short_ports, int[] long_ports,
                                     int shortTimeOut, int longTimeOut, String shortHost, String longHost, int serverNoopInterval, int clientNoopInterval) {
        Log.d(TAG,
                "reset:%b, short host = %s, long host = %s, short ip number = %d, long ip number = %d, short time out = %d, long time out = %d, noop:[%d %d]",
                reset, shortHost, longHost, null == shortIPs ? -1 : shortIPs.size(), null == longIPs ? -1 : longIPs.size(),
                shortTimeOut, longTimeOut, clientNoopInterval, serverNoopInterval);

        // Both domains are required; on failure it returns before any timeout, noop interval or
        // built-in list is changed.
        if (Util.isNullOrNil(shortHost) || Util.isNullOrNil(longHost)) {
            Log.e(TAG, "HOST IS NULL, give up ! short:%s long:%s  ", shortHost, longHost);
            return;
        }

        // Both built-in lists must be non-empty; the constructor passes null when its hard-coded
        // string is empty, and then this returns and leaves both built-in arrays empty.
        if (null == shortIPs || 0 == shortIPs.size() || null == longIPs || 0 == longIPs.size()) {
            Log.e(TAG, "Builtin IS NULL, give up ! short:%s long:%s  ", null == shortIPs ? -1 : shortIPs.size(), null == longIPs ? -1 : longIPs.size());
            return;
        }

        // Tears the connections down when either domain differs from the current one or a reset is
        // requested; in the constructor both domains match and reset is false, so stop is not
        // called there.
        if (!shortHost.equals(mHttpHost.getSendHost())
                || !longHost.equals(mHttpHost2.getSendHost())
                || reset) {
            Log.w(TAG, "Host CHANGED RESET. reset:%b short:[%s]->[%s] long:[%s]->[%s]",
                    reset, mHttpHost.getSendHost(), shortHost, mHttpHost2.getSendHost(), longHost);
            stop();
        }

        // A value of zero or less keeps the current timeout, as the constructor's 0 arguments do.
        if (shortTimeOut > 0) {
            mHttpHost.setTimeOut(shortTimeOut);
        }

        if (longTimeOut > 0) {
            mHttpHost2.setTimeOut(longTimeOut);
        }
        // Both noop intervals must be positive, or neither is applied.
        if(serverNoopInterval > 0 && clientNoopInterval > 0) {
            if (mSocketMgr != null) {
                mSocketMgr.setNoopInterval(serverNoopInterval, clientNoopInterval);
            }
        }

        //短连
        List<NetIPAddrManager> tempBuiltinShorts = new LinkedList<NetIPAddrManager>();
        for (BMBuiltInIP item : shortIPs) {
            try {
                for (int itemp : mHttpHost.getPorts()) {
                    tempBuiltinShorts.add(new NetIPAddrManager(InetUtil.getByDottedAddress(item.getAddr()), itemp, 1));
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        builtInShorts = tempBuiltinShorts.toArray(new NetIPAddrManager[]{});

        //长连
        List<NetIPAddrManager> tempBuiltinLongs = new LinkedList<NetIPAddrManager>();
        for (BMBuiltInIP item : longIPs) {
            try {
                for (int itemp : mHttpHost2.getPorts()) {
                    tempBuiltinLongs.add(new NetIPAddrManager(InetUtil.getByDottedAddress(item.getAddr()), itemp, 1));
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
        }
        // Entries are built the same way as the short list, with the long host's ports.
        builtInLongs = tempBuiltinLongs.toArray(new NetIPAddrManager[]{});

        Log.d(TAG, "updated builtin short ips");
        BMBuiltInIP.dump(shortIPs);
        Log.d(TAG, "updated builtin long ips");
        BMBuiltInIP.dump(longIPs);

        // Replaces the domain only when it differs from the current one, and always re-registers
        // the default ports and a callback that returns whatever builtInShorts holds at call time.
        if(!hasSetShort) {
            //app没有手动设置时才更改地址
            if(!Util.isNullOrNil(shortHost) && !shortHost.equals(mHttpHost.getSendHost())) {
                mHttpHost.updateHost(shortHost, ConstantsNetwork.PORT_SVR_SHORTS, new NetHostAddrManager.IAddrPlus() {
                    @Override
                    public NetIPAddrManager[] getHardCodeAddrs() {
                        synchronized (BMNet.this) {
                            return builtInShorts;
                        }
                    }
                });
            }
        }

        if(!hasSetLong) {
            if(!Util.isNullOrNil(longHost) && !longHost.equals(mHttpHost2.getSendHost())) {
                mHttpHost2.updateHost(longHost, ConstantsNetwork.PORT_IM_HOST_LONGS, new NetHostAddrManager.IAddrPlus() {
                    @Override
                    public NetIPAddrManager[] getHardCodeAddrs() {
                        synchronized (BMNet.this) {
                            return builtInLongs;
                        }
                    }
                });
            }
        }
    }

    /**
     * On deactivation it stamps lastActiveTime, resets the loop with type 0 and success, and
     * refreshes the host caches without forcing. With push off, the fresh stamp keeps ticksToNow
     * under 10 min, so the interval becomes 15 s. With push on, type 0 is not a sync id, so the
     * interval is unchanged.
     */
    public void activate(boolean act) {
        Log.i(TAG, act ? "network activated" : "network deactivated");

        active = act;
        mSocketMgr.activate(act);
        if (!act) {
            lastActiveTime = Util.currentTicks();
            modifyLoopStrategy(0, true);
        }

        if (!act) {
            tryUpdateHostCache(false);
        }
    }

    private final static long REPORT_TIME = 5 * 1000;
    private long lastReprotTime = 0L;

    /**
     * Returns the consecutive-error count; 0 means the last non-cmd-10 reply succeeded.
     */
    public int getNetworkStablity() {
        return failConnects;
    }

    public String getLastServerIp() {
        return failSvrIp;
    }

    /**
     * Reads the host-set index from preferences and falls back to 0 when it is out of range, then
     * chooses the long domain by server type (0, 1 or anything else). The index is checked only
     * against IM_HOST_LONGS.length, but it also indexes the short, gray and dev arrays.
     */
    public BMNet(IOnNetNotify notify, Looper remoteLooper) {
        Log.d(TAG,"init");

        mConn = new RecordMgr();

        SharedPreferences sp = COApplicationContext.getContext().getSharedPreferences(AccountStorage.getGlobalLocalConfigSPPath(), Context.MODE_PRIVATE);
        int svrIM = 0;
        if (!Util.isNull(sp)) {
            svrIM = sp.getInt("url_svr_im", 0x0);
        }

        if (svrIM < 0 || svrIM >= ConstantsNetwork.IM_HOST_LONGS.length) {
            Log.e(TAG, "error urlSvrIM = %d", svrIM);
            svrIM = 0;
        }

        final String shortHost = ConstantsNetwork.URL_SVR_IM_SHORTS[svrIM];
        String builtInShortsIp = ConstantsNetwork.HARDCODE_BUILTIN_SHORTS[svrIM];
        final String longHost;
        String builtInLongsIp;
        //判断是否是发布环境
        if(COConfigManager.getInstance().getServerType() == 0) {
            longHost = ConstantsNetwork.IM_HOST_LONGS[svrIM];
            builtInLongsIp = ConstantsNetwork.HARDCODE_BUILTIN_LONGS[svrIM];
        } else if(COConfigManager.getInstance().getServerType() == 1) {
            longHost = ConstantsNetwork.GRAY_IM_HOST_LONGS[svrIM];
            builtInLongsIp = ConstantsNetwork.GRAY_HARDCODE_BUILTIN_LONGS[svrIM];

        } else {
            longHost = ConstantsNetwork.DEV_IM_HOST_LONGS[svrIM];
            builtInLongsIp = ConstantsNetwork.DEV_HARDCODE_BUILTIN_LONGS[svrIM];
        }

        Log.i(TAG,"shortHost = %s, longHost = %s",shortHost,longHost);

        // The hard-code callbacks lock on BMNet, so getHardCodeAddrs blocks while another thread
        // holds this object's monitor.
        mHttpHost = new NetHostAddrManager(shortHost, ConstantsNetwork.PORT_SVR_SHORTS, new NetHostAddrManager.IAddrPlus() {
            @Override
            public NetIPAddrManager[] getHardCodeAddrs() {
                synchronized (BMNet.this) {
                    return builtInShorts;
                }
            }
        });
        mHttpHost2 = new NetHostAddrManager(longHost, ConstantsNetwork.PORT_IM_HOST_LONGS, new NetHostAddrManager.IAddrPlus() {
            @Override
            public NetIPAddrManager[] getHardCodeAddrs() {
                synchronized (BMNet.this) {
                    return builtInLongs;
                }
            }
        });

        mHttpMgr = new HttpMgr(this, mConn, remoteLooper);

        // The socket manager is built with one slot more than the record manager's capacity.
        mSocketMgr = new SocketMgr(mHttpHost2, this, (mConn.getCapacity() + 1), remoteLooper, COApplicationContext.getContext());

        Log.i(TAG,"shortIPs = %s, longIPs = %s",builtInShortsIp, builtInLongsIp);

        List<BMBuiltInIP> shortIPs = !Util.isNullOrNil(builtInShortsIp)
                ? BMBuiltInIP.unserialize(builtInShortsIp) : null;

        List<BMBuiltInIP> longIPs = !Util.isNullOrNil(builtInLongsIp)
                ? BMBuiltInIP.unserialize(builtInLongsIp) : null;

        // Runs before mNotify is assigned, so nothing reached from here may notify; the hosts
        // match, so no stop happens.
        setIDCHostInfo(false, shortIPs, longIPs, ConstantsNetwork.PORT_SVR_SHORTS, ConstantsNetwork.PORT_IM_HOST_LONGS, 0, 0, shortHost, longHost, 0, 0);
        mNotify = notify;

        speedtest = new SpeedTest(remoteLooper);
    }


    /**
     * With push off it ignores the outcome: 10 min when inactive for at least 10 min, otherwise 15
     * s, and the timer is always restarted.
     */
    private void modifyLoopStrategy(int type, boolean succ) {
        //用户未打开主动推送功能
        if (!NetService.getNetworkPushSupport(COApplicationContext.getContext())) {
            if (!active && Util.ticksToNow(lastActiveTime) >= ACTIVE_NOOPING_INTERVAL) {
                loopInterval = ACTIVE_NOOPING_INTERVAL;
                mLooper.startTimer(loopInterval);
            } else {
                loopInterval = LOOPING_INTERVAL_MIN;
                mLooper.startTimer(loopInterval);
            }
            Log.d(TAG, "modify loop interval for wap network to " + loopInterval + "ms, request cmd id =" + type + ", succ=" + succ);
            return;
        }

        // An active connection that fails returns straight to the 15 s floor instead of backing
        // off.
        if (active && !succ) {
            loopInterval = LOOPING_INTERVAL_MIN;
            mLooper.startTimer(loopInterval);
            return;
        }

       // Only cmd ids 39, 3100 and 3101 change the interval. Success resets it to 15 s; failure
       // doubles it, 15 s → 30 s → 60 s → 120 s → 240 s → 480 s → 600 s (capped). A stopped timer
       // keeps the new value but is not restarted.
       if(type == 39 || type == 3100 || type == 3101) {
            int originalInterval = loopInterval;
            if (succ) {
                loopInterval = LOOPING_INTERVAL_MIN;
            } else {
                loopInterval *= 2;
                if (loopInterval > LOOPING_INTERVAL_MAX) loopInterval = LOOPING_INTERVAL_MAX;
            }

            Log.d(TAG, "modify loop interval from " + originalInterval + "ms to " + loopInterval + "ms, request cmd id =" + type + ", succ=" + succ);
            if (!mLooper.stopped()) {
                mLooper.startTimer(loopInterval);
                Log.d(TAG, "restart looper at " + loopInterval);
            }
        }
    }
    /**
     * Packs the context, records send metrics, then routes it: to the socket while the request
     * supports long connections and socketRetry > 0, to a failure when short connections are
     * unsupported, to HTTP while httpRetry > 0, and to a failure otherwise. Each failure reports
     * through callOnNetResp.
     */
    private void sendImp(GYNetContext context) {

        Log.enter(TAG);
        long time = Util.currentTicks();
        byte[] pack = null;
        boolean packed = false;
        final int cmdId = context.rr.getType();

        try {
            pack = PacketManager.pack(context); // 拼包
            if (!Util.isNullOrNil(pack)) {
                packed = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            packed = false;
        }

        Log.d(TAG,"encoding, cmd request id = " + cmdId + ", has key = " + (context.accInfo.getSessionKey() != null) + ", time = " + Util.ticksToNow(time));
        // Both a null or empty pack and an exception while packing end here as an ENCODE error,
        // without any network attempt.
        if (!packed) {
            Log.e(TAG, "request to buffer using jni failed");
            context.callOnNetResp(context.threadId, ConstantsNetwork.ErrType.ENCODE, -1, "", context.rr, null);
            return;
        }

        context.netInfo.tx = (pack == null ? -1 : pack.length);
        context.netInfo.beginTime = Util.nowMilliSecond();
        context.netInfo.rtType = cmdId;
        context.netInfo.cost = Util.currentTicks();

        Log.i(TAG, "request body data length = %d", context.netInfo.tx);

        // Off Wi-Fi, push returns a percentage; below 100 the send goes ahead with probability
        // rate%. For example, at rate 70, draws 70–99 (30 of 100) fake a failure with code 1.
        if (pack != null && !NetService.isWiFiAvailable(COApplicationContext.getContext())) {
            int rate = flow.push(pack.length);
            if (rate < 100) {
                if (new Random().nextInt(100) >= rate) {
                    Log.e(TAG, "flow control limited, fake send failed, rate=" + rate + "%");
                    context.callOnNetResp(context.threadId, 1, -1, "", context.rr, null);
                    return;
                }
            }
        }

        boolean hasLongList = (context.rr.getLongSupport() || context.rr.getBothSupport());
        // Each socket attempt uses one unit of socketRetry before sending; onRecv resends while
        // any budget remains.
        if (hasLongList && context.socketRetry > 0) {
            context.socketRetry--;
            context.updateRetryCount(mSocketMgr.isConnected());
            context.netInfo.refTime1 = Util.nowMilliSecond();

            Log.d(TAG,"rr.getType():" + context.rr.getType() + " | " + "context.rr.getCmdIdRequest():" + context.rr.getCmdIdRequest());
            // Request cmd ids 8, 1000000122 and 3100 pass true as the final send argument; every
            // other id passes false.
            int seq = mSocketMgr.send(context.rr.getType(), pack, context, context.threadId, (context.rr.getCmdIdRequest() == 8L
                || context.rr.getCmdIdRequest() == 1000000122L || context.rr.getCmdIdRequest() == 3100L));
            Log.d(TAG,"seq[%d -> %d] cmdid:%d", context.threadId, seq, pack == null ? -1L : context.rr.getCmdIdRequest());

            context.netInfo.socket = true;

            if (seq < 0) {
                context.callOnNetResp(context.threadId, 1, -1, "", context.rr, null);
            } else {
                // The returned sequence becomes threadId, so onRecv's threadId check and cancel
                // can match this request.
                context.threadId = seq;
            }
        } else if (!context.rr.getShortSupport()) {
            Log.e(TAG, "network not support, cmd id=" + context.rr.getCmdIdRequest() + ", socketRetry=" + context.socketRetry);
            // Clears both budgets, so a later onRecv cannot resend this context.
            context.socketRetry = 0;
            context.httpRetry = 0;
            modifyLoopStrategy(cmdId, false);
            context.callOnNetResp(context.threadId, 1, -1, "", context.rr, null);
            context.threadId = -1;
        } else if (context.httpRetry > 0) {
            // HTTP is used only once socketRetry is 0 or below, or the request has no long
            // support. A positive value (short-only requests) is cleared here, and -1 from
            // onDisconnect is kept.
            if(context.socketRetry > 0) {
                context.socketRetry = 0;
            }

            context.httpRetry--;
            context.updateRetryCount(false);

            context.netInfo.refTime1 = Util.nowMilliSecond();

            // A socketRetry of -1 (requests moved off a lost socket) sends -1 as the thread id
            // instead of the old socket sequence.
            int seq = mHttpMgr.send(mHttpHost, context.rr.getUri(), pack, context, context.socketRetry < 0 ? -1 : context.threadId, false);
            context.netInfo.socket = false;
            if (seq < 0) {
                context.callOnNetResp(context.threadId, 1, -1, "", context.rr, null);
            } else {
                context.threadId = seq;
            }
        } else {
            context.callOnNetResp(context.threadId, 1, -1, "", context.rr, null);
        }

    }

    @Override
    public void onDisconnect(Map<Integer, IRecord> rcs, Queue<SocketEngine.Request> realTyte) {
		try{
        mNotify.onNotifyEnabled(false);
		if(null == rcs || null == realTyte) {
            Log.e(TAG, "empty records or queue, just leave");
            return;
        }

        Log.e(TAG, "socket connect is lost, switch channel from socket to http");

        Log.i(TAG, "remain cmd in socketMgr when net disconnected: Pending cmd size = %d, Total cmd size = %d", realTyte.size(), rcs.size());
        LinkedList<INetContext> list = new LinkedList<INetContext>();
        int pendingSequence = -1;
        while (realTyte.size() > 0) {
            SocketEngine.Request task = realTyte.poll();
            pendingSequence = task.seq();
            IRecord r = rcs.get(pendingSequence);
            if (!(r instanceof GYNetContext)) continue;
            GYNetContext req = (GYNetContext) r;
            Log.i(TAG, "pending cmd: request cmd id = %d, thread id = %d", req.rr.getType(), req.getThreadId());
            if (req.invalid) {
                Log.i(TAG,"context is invalid");
            } else {
                Assert.assertNotNull(req.rr);

                Log.i(TAG,"add remain cmd %d to redo queue" ,req.rr.getType());

                Log.d(TAG, "Socket Retry remain times=%d", req.socketRetry);
                list.addLast(req);
            }
            // Removing each queued sequence leaves only the requests already in progress in rcs
            // for the loop below.
            rcs.remove(pendingSequence);
        }

        // 仍在执行的请求放到重发队列的最前面
        for (Map.Entry<Integer, IRecord> item : rcs.entrySet()) {
            if (!(item.getValue() instanceof GYNetContext)) continue;

            GYNetContext req = (GYNetContext) item.getValue();
            if (req == null)
                continue;

            Log.i(TAG, "Running cmd: cmd request id = %d, thread id = %d", req.rr.getType(), req.getThreadId());
            if(req.invalid) {
                Log.i(TAG,"context is invalid");
                continue;
            }

            Log.i(TAG, "add Running cmd (%d) to the first of redoQueue" ,req.rr.getType());
            req.socketRetry = -1;
            // addFirst puts in-progress requests ahead of the queued ones, in reverse map
            // iteration order.
            list.addFirst(req);
        }
        // Clearing the map stops a later disconnect from resending these contexts a second time.
        rcs.clear();

        while (list.size() > 0) {
            sendImp((GYNetContext) list.poll());
        }

        // While active, the next sync check comes at 7.5 s, half the normal floor.
        if (active) {
            loopInterval = LOOPING_INTERVAL_MIN / 2;
            mLooper.startTimer(loopInterval);
        }
		}catch(Exception e) {
		    e.printStackTrace();
		}
    }

    @Override
    public void onSvrPush(int seq, long cmdId, byte[] b) {
        Assert.assertNotNull(b);
        Log.i(TAG, "svr recPush, seq(threadId)=" + seq + ", datalen=" + b.length +" cmd= "+cmdId);
        
        // Push cmd 1 forwards the payload as a cmd 3100 sync notice; cmd 3 reads the payload as an
        // int and passes it to mPushCallBack when one is set; 5, 8, 12 and 122 are ignored; other
        // ids are logged only.
        switch ((int)cmdId) {
            case 1://svr sync signal
                Log.i(TAG, "svr recPush: sync. hexdump:" + Util.byteArray2HexString(b));
                mNotify.onNotify(0, 0, "", 3100, b);
                break;

            case 3://身份验证
                Log.i(TAG, "svr recPush: hexStr:" + Util.byteArray2HexString(b));
                int pushValue = Util.byteArrayToInt(b);
                Log.d(TAG, "推送指令：" + pushValue);
                if(pushValue  == 1){
                    Log.d(TAG, "绑定成功");
                }else if(pushValue  == 2){
                    Log.d(TAG, "重复绑定");
                }
                if(null != mPushCallBack)
                    mPushCallBack.recPush(pushValue);
                break;
            case 5:
            case 8:
            case 12:
            case 122:
                break;
            default:
                Log.e(TAG, "invalid svr recPush cmd id");
                break;
        }
    }

    @Override
    public void onConnected() {
        mNotify.onNotifyEnabled(true);
    }

    @Override
    public void onDeactiveLoop(boolean deactive) {
        if (deactive) {
            Log.w(TAG,"" + StackTraceUtil.getStack());
            Log.e(TAG, "net status is bad, do sync or noop fast(after %d)", loopInterval);
            mLooper.startTimer(loopInterval);
        } else {
            Log.d(TAG,"net status is good, do sync slow");
            mLooper.stopTimer();
        }
    }

    @Override
    public void onRecv(int threadId, int error, String errMsg, byte[] cost, Object context) {
		 try{
        if (!(context instanceof GYNetContext)) {
            Log.e(TAG, "onRecv failed, threadId=" + threadId + ", err=" + errMsg);
            return;
        }

        GYNetContext req = (GYNetContext) context;

        // A threadId that differs from the one sendImp stored is rejected. assertTrue(false)
        // throws JUnit's AssertionFailedError, an Error that the outer catch(Exception) does not
        // catch.
        if (threadId != req.threadId) {
            Log.e(TAG, "caught different threadId: " + threadId + "/" + req.threadId +"" +
                    "  isInMainThread:" + (Looper.myLooper() == Looper.getMainLooper()));
            Assert.assertTrue("caught different threadId: " + threadId + "/" + req.threadId +" " +
                    "isInMainThread:" + (Looper.getMainLooper() == Looper.myLooper()), false);
            return;
        }

        if (req.invalid) {
            Log.w(TAG, "context has been set to invalid, threadId=" + threadId);
            return;
        }

        final int cmdId = req.rr.getType();
        req.netInfo.rx = (cost == null ? 0 : cost.length);
        req.netInfo.refTime2 = Util.nowMilliSecond();

        if (error != 0) {
            failConnects++;
            // socketRetry > 0 counts the failure against the long host's last address; otherwise
            // it goes to the short host's.
            if (req.socketRetry > 0) {
                failSvrIp = mHttpHost2.getLastAddress() + "";
            } else {
                failSvrIp = mHttpHost.getLastAddress() + "";
            }
            if (req.socketRetry > 0 || req.httpRetry > 0) {
                Log.e(TAG, "network failed, remain retry: socket=" + req.socketRetry + "/http=" + req.httpRetry);

                sendImp(req);
            } else {
                // With every budget spent, the loop backs off, listeners get SERVER_FAILED, and
                // the caller gets code 1 with the channel's own error.
                modifyLoopStrategy(cmdId, false);

                if(CoCore.getNetworkEvent() != null){
                	CoCore.getNetworkEvent().networkChange(NetworkEvent.SERVER_FAILED);
                }

                req.callOnNetResp(threadId, 1, error, errMsg, req.rr, null);
            }
            return;
        }

        // Cmd 10 replies neither add to nor clear the consecutive-error count.
        if(cmdId != 10){
            failConnects = 0;
        }

        if (Util.isNullOrNil(cost)) {
            if (cmdId == 10
                    || cmdId == 268369922) {
                req.callOnNetResp(threadId, ConstantsNetwork.ErrType.OK, error, errMsg, req.rr, null);
            } else {
                if (req.socketRetry > 0 || req.httpRetry > 0) {
                    Log.e(TAG, "codec failed, remain retry: socket=" + req.socketRetry + "/http=" + req.httpRetry);

                    sendImp(req);
                } else {
                    modifyLoopStrategy(cmdId, false);
                    req.callOnNetResp(threadId, ConstantsNetwork.ErrType.DECODE, -1, errMsg, req.rr, null);
                }
            }
            return;
        }

        long buf2respCost = Util.currentTicks();
        boolean ok = false;
        CcProtocal.CommonHeader resp = null;
        try {
            resp = PacketManager.upack(cost, req);
            if (resp != null) {
                ok = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "parse data to response failed " + e.getMessage());
        }

        Log.d(TAG, "unpack end, cmd id request =%d, time cost =%d", cmdId, Util.ticksToNow(buf2respCost));
        
        // An unpack failure disconnects the socket so that the next socket send opens a new
        // connection. A final failure reports DECODE with the body length as its code.
        if (!ok) {
            Log.e(TAG, "buf to resp failed, change server and try again");
            mSocketMgr.disconnect();

            IConnPoolMoniter.ReportInfo reportInfo = new IConnPoolMoniter.ReportInfo();
            reportInfo.addrs = mSocketMgr.getAddress();
            reportInfo.socket = true;
            reportInfo.beginTime = Util.nowMilliSecond();
            reportInfo.errType = 4;
            reportInfo.errCode = cost.length;

            if (req.socketRetry > 0 || req.httpRetry > 0) {
                Log.e(TAG, "network failed, remain retry: socket=" + req.socketRetry + "/http=" + req.httpRetry);

                sendImp(req);
            } else {
                modifyLoopStrategy(cmdId, false);
                req.callOnNetResp(threadId, ConstantsNetwork.ErrType.DECODE, cost.length, errMsg, req.rr, null);
            }
            return;
        }

        Log.i(TAG, "unpack successful");

        int retCode = req.rr.getRetCode();
        //第一步：解包的errCode
        if (resp.getErrorcode() != 0) {
            //解包报错
            Log.e(TAG, "LinkLayer error happen!!!, error code = %d", resp.getErrorcode());
            req.callOnNetResp(threadId, ConstantsNetwork.ErrType.SERVER, resp.getErrorcode(), errMsg, req.rr, null);
            return;
        }
        
        //第二步：业务的reqResp的errCode
        if (retCode != 0) {
        	//业务解包失败
            Log.e(TAG, "baseResp error happen!!! error code = %d", retCode);
            req.callOnNetResp(threadId, ConstantsNetwork.ErrType.SERVER, retCode, errMsg, req.rr, null);
            return;
        }

        if (CoCore.getNetworkEvent() != null) {
            CoCore.getNetworkEvent().networkChange(NetworkEvent.CONNECTED);
        }
        // Success resets the sync loop to 15 s for cmd ids 39, 3100 and 3101.
        modifyLoopStrategy(cmdId, true);
        req.callOnNetResp(threadId, ConstantsNetwork.ErrType.OK, 0, errMsg, req.rr, null);
		}catch(Exception e) {
		    Log.e(TAG, "onRev data failed " + e.getMessage());
		}
    }

    /**
     * Asks both host managers to refresh their resolved address caches; now is passed through
     * unchanged.
     */
    public void tryUpdateHostCache(boolean now) {
        mHttpHost.tryUpdateCache(now);
        mHttpHost2.tryUpdateCache(now);
    }
    
    /**
     * Contexts start with equal socket and HTTP budgets and a delay of 1; send sets the delay to 0
     * before dispatch.
     */
    public INetContext createNetContext(IReqResp rr, IOnNetEndNetwork onResp, IAccInfo accInfo) {
        GYNetContext context = new GYNetContext(retryCount, retryCount);
        context.setOnNetResp(onResp);
        context.rr = rr;
        context.accInfo = accInfo;
        context.delay = 1;
        return context;
    }
    
    /**
     * Dispatches the context at once and returns the same object, whose threadId now holds the
     * channel sequence, or is unchanged when sending failed.
     */
    public INetContext send(INetContext context) {

        GYNetContext gyContext = (GYNetContext) context;
         gyContext.delay = 0;
         sendImp(gyContext);
         Log.i(TAG,"thread id="+ context.getThreadId() + " delay time ="+context.getDelayTime() + "request cmd id =" + context.rr().getType());
         return context;
    }

    /**
     * A negative threadId means the request has no live sequence, so there is nothing to cancel.
     * HTTP is tried first, and the socket only when HTTP reports no match.
     */
    public void cancel(INetContext context) {

        Log.i(TAG,"cancel id="+ context.getThreadId() + " dt="+context.getDelayTime() + " t=" + context.rr().getType());
        int seq = context.getThreadId();

        if (seq < 0) return;
        if (!mHttpMgr.cancel(seq)) {
            mSocketMgr.cancel(seq);
        }
    }
}
