/*
 * Network entry point: an instance keeps a connection-pool monitor and a cached connectivity flag,
 * while static helpers answer push support, Wi-Fi state, and whether a given time falls in the
 * push active window stored in account preferences.
 */
package com.dallavo.coapi.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.NetStatusUtil;
import com.dallavo.coapi.network.connpool.IConnPoolMoniter;

/** 
 * 类简述:   对外的网络进口标识
 */
public final class NetService {
    
    public IConnPoolMoniter getNetworkMoniter() {
        return monitor;
    }

    public void setNetworkMoniter(IConnPoolMoniter networkMoniter) {
        this.monitor = networkMoniter;
    }

    private static final String TAG = NetService.class.getName();
    private IConnPoolMoniter monitor = null;
    public boolean connectivity = false;

    private static final int DEFAULT_BEGIN_HOUR = 8;
    private static final int DEFAULT_END_HOUR = 23;
    
	/**
	判断网络是否可用
	@return true 网络通 false 网络不通
	*/
    public boolean isNetworkAvailable() {
        // Only a false value is re-checked: once the system reports a connection, true comes from
        // the cache until some code sets the public connectivity field back to false.
        if (connectivity == false) {
            connectivity = NetStatusUtil.isConnected(COApplicationContext.getContext());
            Log.i(TAG, "check if network is conncted. connected:" + connectivity);
        }

        return connectivity;
    }

    /**
     * wifi 或 3g下not wap
     */
    public static boolean getNetworkPushSupport(Context context) {
        boolean ret = false;
        if (context != null) {
            ret = !NetStatusUtil.isWap(context);
        }

        return ret;
    }

    /**
     检测当前网络是否是WIFI网络
     @return true wifi,false not wifi
     */
    public static boolean isWiFiAvailable(Context context) {
        boolean ret = false;
        if (context != null) {
            ret = NetStatusUtil.isWifi(context);
        }

        return ret;
    }

    /**推送
     指定当前小时和分钟数，推送是否在活跃时间。
     @param hour 指定的小时数 */
    public static boolean isActiveTime(final int hour, final int minute, Context context) {
        // Unlike the other helpers, context must be non-null here. The full-day flag defaults to
        // true, so with nothing stored every time counts as active; otherwise the window defaults
        // to 8:00 to 23:00.
        SharedPreferences sharedPrf = context.getSharedPreferences(CoCore.getAccountStorage()
                .getAccountLocalConfigSPPath(), Context.MODE_PRIVATE);

        if (sharedPrf.getBoolean("settings_active_time_full", true)) {
            return true;
        }

        final int tb = sharedPrf.getInt("settings_active_begin_time_hour", DEFAULT_BEGIN_HOUR);
        final int mb = sharedPrf.getInt("settings_active_begin_time_min", 0);
        final int te = sharedPrf.getInt("settings_active_end_time_hour", DEFAULT_END_HOUR);
        final int me = sharedPrf.getInt("settings_active_end_time_min", 0);

        if (tb == te && mb == me) {
            return true;
        }

        // same hour and by min, so check by minute
        if (tb == te && mb < me) {
            return (hour == tb) && (minute >= mb) && (minute <= me);
        }

        // With 8:00 to 23:00, 23:30 is outside because the end hour accepts only minutes up to 0.
        // With 22:30 to 6:15 the wrap branch accepts 23:00, 3:00 and 6:10 but rejects 22:10 and
        // 6:20.
        if (te > tb) {
            return (hour > tb && hour < te)
                    || (hour == tb && minute >= mb) || (hour == te && minute <= me);
        } else if ((te < tb) || (tb == te && mb > me)) {
            // the period wraps past midnight
            return (hour > tb && hour <= 23) || (hour == tb && minute >= mb)
                    || (hour == te && minute <= me) || (hour >= 0 && hour < te);
        }

        return true;
    }

}
