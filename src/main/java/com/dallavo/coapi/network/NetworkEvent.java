/*
 * Tracks the long-connection status and notifies registered listeners when it changes.
 * networkChange passes each reported status through fixStatus, which rejects repeats and
 * disallowed transitions; only an accepted change starts the PUSH_TIMER timer, whose callback
 * sends nowStatus as it stands when it fires to each listener, last added first. An out-of-band
 * deadline from setOutOfBand makes getNowStatus return SERVER_DOWN, and that override is never
 * sent to listeners.
 */
package com.dallavo.coapi.network;

import android.os.RemoteException;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.platformtools.MTimerHandler;

import java.util.Vector;

/** 
 * 类简述:    network:: nowStatus [ NETWORK_UNAVAILABLE ,
 * NETWORK_CONNECTED , GATEWAY_FAILED ,
 * SERVER_FAILED , CONNECTTING ,
 * CONNECTED , SERVER_DOWN ]
 */
public final class NetworkEvent {

    private static final int PUSH_TIMER = 1000;
    private static final int SERVER_FAILED_THRESHOLD = 1; // 连续LONGLINK连接服务器失败的容忍次数

    public static final int NETWORK_UNAVAILABLE = 0;
    public static final int NETWORK_CONNECTED = 1;
    public static final int GATEWAY_FAILED = 2;
    public static final int SERVER_FAILED = 3;
    public static final int CONNECTTING = 4;
    public static final int SERVER_DOWN = 6;
    public static final int CONNECTED = 5;
    
    private static final String TAG = "network.NetworkEvent";
    
    private int nowStatus = CONNECTED;
    private int serverFailedCount = 0;
    private final Vector<IOnNetworkChange> listeners = new Vector<IOnNetworkChange>();
    private long oobtime;

    private MTimerHandler pusher = new MTimerHandler(new MTimerHandler.CallBack() {
        @Override
        public boolean onTimerExpired() {
            int i = listeners.size();
            while (--i >= 0) {
                IOnNetworkChange listener = listeners.get(i);
                // Each listener runs in its own try, so one that throws does not stop the rest.
                try {
                    listener.onNetworkChange(nowStatus);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }
    }, false);

    public int getNowStatus() {
        // A negative secondsToNow means oobtime still lies ahead, so SERVER_DOWN is returned until
        // that moment passes.
        if (0 > Util.secondsToNow(oobtime)) {
            return SERVER_DOWN;
        } else {
            return nowStatus;
        }
    }

    /**
     * 在长链不同状态间切换时,校验合法的切换流程,包括网络短暂断开，链接连不上等不可见细节
     * @param in
     * @return
     */
    private boolean fixStatus(final int in) {
        // CONNECTTING is accepted only from SERVER_FAILED, and SERVER_FAILED is ignored while the
        // network or gateway is already down. Only CONNECTED clears serverFailedCount; with a
        // threshold of 1 the first accepted failure switches status. Any other value, such as
        // NETWORK_UNAVAILABLE, is stored as given.
        if (in == nowStatus)
            return false;

        if (CONNECTTING == in) {
            if (nowStatus != SERVER_FAILED)
                return false;
            else
                nowStatus = in;
            return true;
        } else if (SERVER_FAILED == in) {
            if (NETWORK_UNAVAILABLE == nowStatus || GATEWAY_FAILED == nowStatus)
                return false;

            if ((++serverFailedCount) >= SERVER_FAILED_THRESHOLD) {
                nowStatus = SERVER_FAILED;
                return true;
            }
        } else if (CONNECTED == in) {
            serverFailedCount = 0;
            nowStatus = CONNECTED;
            return true;
        }

        nowStatus = in;
        return true;
    }

    public boolean addListener(IOnNetworkChange o) {
        listeners.add(o);
        return true;
    }

    public boolean removeListener(IOnNetworkChange o) {
        return listeners.remove(o);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void networkChange(int status) {
        if (!fixStatus(status))
            return;

        pusher.startTimer(PUSH_TIMER);
    }

    public void setOutOfBand(final String oob) {
        Log.e(TAG, "service out of band:" + oob);

        try {
            // Expects "type,value": type 1 sets oobtime to value, or to 0 when no value follows,
            // and any other type resets it to 0. For "1,500" oobtime becomes 500; for "x,5"
            // Integer.valueOf throws and oobtime keeps its old value.
            String[] sp = oob.split(",");
            final int oobtp = Integer.valueOf(sp[0]);

            switch (oobtp) {
                case 1:
                    oobtime = sp.length > 1 ?Integer.valueOf(sp[1]) : 0;
                    break;
                default:
                    oobtime = 0;
                    break;

            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Declares RemoteException, so callers must handle it even though this body only returns the
     * field.
     */
    public long getOOBExpiration() throws RemoteException {
        return oobtime;
    }
}
