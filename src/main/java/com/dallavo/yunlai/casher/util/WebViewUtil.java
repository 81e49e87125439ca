/*
 * Supports a WebView host: appendUserAgent extends the user-agent string with the app's version
 * and network type, and isHostValid accepts a URL only when its host is a WHITE_LIST entry or a
 * subdomain of one. Emptiness checks go through Util, and the domain match is done by
 * isHostInWhiteList.
 */
package com.dallavo.yunlai.casher.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

public class WebViewUtil {

    private static final String TAG = WebViewUtil.class.getName();

    private static final String APPEND_USER_AGENT = " dallavo_app/";

    private static final String[] WHITE_LIST = {"bemetoy.com", "aliyuncs.com", "cnzz.com", "mmstat.com", "youku.com", "iqiyi.com", "letv.com", "qq.com", "duoshuo.com", "duiba.com.cn", "api.geetest.com", "static.geetest.com", "yun.dui88.com"
            , "g.alicdn.com", "dn-staticdown.qbox.me"};

    /**
     * With oriUA "UA", versionName "2.1" and versionCode 7 the result is "UA dallavo_app/2.1.7
     * NetType/" plus NetStatusUtil's string. A null oriUA keeps the leading space; without package
     * info the version part is left out.
     */
    public static String appendUserAgent(Context context, String oriUA) {
        String uaStr = APPEND_USER_AGENT;
        if (oriUA != null) {
            uaStr = oriUA + APPEND_USER_AGENT;
        }
        PackageInfo packageInfo = Util.getPackageInfo(context, context.getPackageName());
        if (packageInfo != null) {
            uaStr += packageInfo.versionName;
            uaStr += "." + packageInfo.versionCode;
        }
        uaStr += " NetType/" + NetStatusUtil.getNetTypeString(context);

        Log.d(TAG, "appendUserAgent, uaStr = " + uaStr);
        return uaStr;
    }

    public static boolean isHostValid(String url) {
        if (Util.isNullOrNil(url)) {
            Log.e(TAG, "url is null or nil");
            return false;
        }
        boolean validFlag = true;
        if (!url.startsWith("data:")) {
            if(!(url.startsWith("http") || url.startsWith("data:") || url.startsWith("file:"))){
                url = "http://" + url;
            }
            validFlag = isHostInWhiteList(Uri.parse(url).getHost());
        }
        Log.d(TAG, "isHostValid, url = " + url + ", valid = " + validFlag);

        return validFlag;
    }

    private static boolean isHostInWhiteList(String host) {
        if (Util.isNullOrNil(host)) {
            return false;
        }
        // Locale.ROOT keeps lowercasing independent of the device language. A match needs the
        // exact domain or a dot before it: "v.qq.com" passes, "notqq.com" fails.
        String lowerHost = host.toLowerCase(java.util.Locale.ROOT);
        for (String domain : WHITE_LIST) {
            if (lowerHost.equals(domain) || lowerHost.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }
}
