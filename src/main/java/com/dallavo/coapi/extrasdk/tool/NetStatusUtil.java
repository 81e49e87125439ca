package com.dallavo.coapi.extrasdk.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * State of the active network connection.
 */
public class NetStatusUtil {

    protected NetStatusUtil() {
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        // A null manager and no active network both give null, which callers treat as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // This checks the type only, not whether the network is connected.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** True when the active network is mobile data through a WAP access point (cmwap, uniwap, ...). */
    public static boolean isWap(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return false;
        }
        String apn = info.getExtraInfo();
        // Lower-casing in Locale.US avoids locale-dependent case rules; "CMWAP" matches.
        return apn != null && apn.toLowerCase(Locale.US).contains("wap");
    }

    /** The network kind for user agents: NON_NETWORK, WIFI, WAP, 2G, 3G, 4G, 5G or MOBILE. */
    public static String getNetTypeString(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that is still connecting reports NON_NETWORK.
        if (info == null || !info.isConnected()) {
            return "NON_NETWORK";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // WAP is checked before the subtype, so a 3G WAP access point reports WAP.
        if (isWap(context)) {
            return "WAP";
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Unknown or newer subtypes fall back to MOBILE.
            default:
                return "MOBILE";
        }
    }

    /** The Wi-Fi IPv4 address as WifiInfo gives it (first octet in the low byte); 0 if there is none. */
    public static int getWifiIP(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
        // Also 0 when the manager is unavailable or no connection info is returned.
        return wi == null ? 0 : wi.getIpAddress();
    }

    /** The Wi-Fi IPv4 address in dotted form, or def when there is none. */
    public static String getWifiIP(Context context, String def) {
        int ip = getWifiIP(context);
        if (ip == 0) {
            return def;
        }
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >>> 24) & 0xFF);
    }
}
