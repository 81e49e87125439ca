/*
 * Reads Wi-Fi state through WifiManager and ConnectivityManager: a strongest-first scan list, the
 * connected network's SSID without its quotes, whether the link is in the 5 GHz band, and whether
 * the device is on Wi-Fi. Instance methods use the WifiManager and Context captured by the
 * constructor, while the Activity-taking and static methods fetch system services themselves.
 * getCurrentConnWifiSSIDWithAndroidP falls back to getSSIDByNetworkId when its first lookup yields
 * the UNKNOW_SSID placeholder.
 */
package com.dallavo.yunlai.casher.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WifiInfoManager {
    public static final String TAG = "WifiInfoManager";
    /**
     * Returned when no SSID is found, and compared literally to decide on the configuration
     * fallback.
     */
    private final String UNKNOW_SSID = "<unknown ssid>";

    private WifiManager mWifiManager;
    /**
     * Last list returned by getScanResults, sorted in place.
     */
    private List<ScanResult> mScanResults;
    private Context mContext;

    public WifiInfoManager(Context context) {
        mContext = context;
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * 获取扫描到的wifi列表
     */
    public List<ScanResult> getScanResults(){
        // startScan only begins an asynchronous scan, so the list read next holds the latest
        // completed results, not necessarily this scan's.
        mWifiManager.startScan();
        mScanResults = mWifiManager.getScanResults();
        Log.d(TAG, "ScanResult length = " + mScanResults.size());
        for(ScanResult item : mScanResults){
            Log.d(TAG, "\n" +
                    "SSID: " + item.SSID + "\n" +
                    "BSSID: " + item.BSSID + "\n" +
                    "capabilities： " + item.capabilities + "\n" +
                    "level: " + item.level + "\n");
        }
        sortByLevel(mScanResults);
        return mScanResults;
    }
    /**
     * WIFI列表中的信号强度排序
     */

    private void sortByLevel(List<ScanResult> list) {
        Collections.sort(list, new Comparator<ScanResult>() {
            @Override
            public int compare(ScanResult sr1, ScanResult sr2) {
                // Levels are signal strengths in dBm, so larger is stronger: -40 sorts before -70.
                // The values are small, so the subtraction cannot overflow.
                return sr2.level - sr1.level;
            }
        });
    }

    /**
     * 从wifimanager中获取wifi信息
     */
    public String getCurrentConnWifiSSIDWithAndroidP(Activity activity){
        String ssid = UNKNOW_SSID;
        // The range admits API 27 alone; there the SSID comes from the active network's extra
        // info, while every other level reads WifiManager's connection info.
        if(Build.VERSION.SDK_INT > 26 && Build.VERSION.SDK_INT < 28){
            if(Build.VERSION.SDK_INT == 27){
                ConnectivityManager connMgr = (ConnectivityManager) activity.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
                if(networkInfo == null){
                    // With no active network the placeholder is returned at once, skipping the
                    // fallback below.
                    return ssid;
                }
                if (networkInfo.isConnected() && networkInfo.getExtraInfo() != null) {
                    ssid = networkInfo.getExtraInfo().replace("\"", "");
                }
            }
        }else{
            ssid = ((WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
            ssid = ssid.replace("\"", "");         //去掉SSID两边的双引号

        }
        if (ssid.equals(UNKNOW_SSID)) {
            // Matches the connection's network id against saved configurations.
            ssid = getSSIDByNetworkId(activity);
        }

        return ssid;
    }

    /**
     * 从WifiConfig中获取
     */
    public String getSSIDByNetworkId(Activity activity) {
        WifiManager cm = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = UNKNOW_SSID;
        if (cm != null) {
            // With no saved networks or no matching id the placeholder is kept; a match whose SSID
            // is null makes the method return null.
            int id = cm.getConnectionInfo().getNetworkId();
            List<WifiConfiguration> configuredNetworks = cm.getConfiguredNetworks();
            if (configuredNetworks != null && configuredNetworks.size() != 0) {
                for (WifiConfiguration item : configuredNetworks) {
                    if (item.networkId == id) {
                        ssid = item.SSID;
                        break;
                    }
                }
                if (ssid != null && ssid.contains("\"")) {
                    ssid = ssid.replace("\"", "");
                }
            }
        }

        return ssid;
    }

    /**
     * 获取当前连接Wi-Fi的SSID
     */
    public String getCurrentConnWifiSSID(){
        String ssid = "";
        ConnectivityManager connMgr = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo wifiNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Only a connected Wi-Fi yields an SSID; otherwise the empty string is returned.
        boolean isWiFiConnected = wifiNetworkInfo.isConnected();
        if(isWiFiConnected){
            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            if(wifiInfo != null) {
                ssid = wifiInfo.getSSID();
            }
            if(!TextUtils.isEmpty(ssid)) {
                // Strips the first and last characters, the quotes getSSID puts around a name it
                // can decode as UTF-8.
                ssid = ssid.substring(1, ssid.length() - 1); //去掉字符串两侧的双引号
            }
        }

        return ssid;
    }

    /**
     * 判断当前连接的wifi频率是否为5G
     */
    public static boolean isWifi5G(Context context) {
        int freq = 0;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Above API 21 the frequency comes from the connection; otherwise the unquoted SSID is
        // matched against the latest scan results and the first match's frequency is used.
        if (Build.VERSION.SDK_INT > 21) {
            freq = wifiInfo.getFrequency();
        } else {
            String ssid = wifiInfo.getSSID();
            if (ssid != null && ssid.length() > 2) {
                ssid = ssid.substring(1, ssid.length() - 1);

                // Now we've got the current connected SSID, look for the band/frequency
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    if (scanResult.SSID.equals(ssid)) {
                        freq = scanResult.frequency;
                        break;
                    }
                }
            }
        }
        // 支持的频率如下（不同的路由器支持的信道范围不一样）：
        // 2.4G频段:
        // 2.412 – 2.484 GHz （CH1 - CH13），以及14信道（CH14，2.484GHZ 此信道仅日本可用）。

        // 5G频段:
        // 4.915 – 4.980 GHz  本频段也是针对日本地区使用的
        // 5.140 – 5.240 GHz  CH 36 – 48  如果路由器支持 5G 频段的话，这个频段是比较热门的使用频段
        // 5.260 – 5.320 GHz  CH 52 – 64
        // 5.500 – 5.720 GHz  CH 100 – 140
        // 5.745 – 5.825 GHz  CH 149 – 165

        if (freq > 4900 && freq < 5900) {
            // Reached for frequencies strictly between 4900 and 5900 MHz: 5180 counts, 2437 does
            // not, and a freq left at 0 by a failed lookup returns false.
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null context returns false; otherwise the answer is NetStatusUtil.isWifi's.
     */
    public static boolean isWiFiAvailable(Context context) {
        if (context != null) {
            // 判断是否为wifi连接
            if (NetStatusUtil.isWifi(context)) {
                return  true;
            }
        }
        return false;
    }
}
