/*
 * Turns a JSON description of a page, a path plus a query object, into a "path?key=value" string
 * and appends it to a base URL. getWholeUrl relies on getUrlSuffixFromJson for all parsing; JSON
 * errors are printed and the part built so far is kept.
 */
package com.dallavo.yunlai.casher.util;

import android.text.TextUtils;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlUtils {

    public static final String TAG = "UrlUtils";

    public static String getWholeUrl(String url, String jsonObject) {
        StringBuilder wholeUrl = new StringBuilder(url);
        wholeUrl.append(getUrlSuffixFromJson(jsonObject));
        Log.d(TAG, "wholeUrl=" + wholeUrl);
        return wholeUrl.toString();
    }

    /**
     * Builds "path?key=value&..." from a JSON object holding "path" and a "query" object.
     */
    public static String getUrlSuffixFromJson(String jsonObject) {
        Log.d(TAG, "Url jsonObject = " + jsonObject);
        if (TextUtils.isEmpty(jsonObject)) {
            return "";
        }
        StringBuilder url = new StringBuilder("");
        // once the path is appended, the trailing '?' or '&' is removed at the end
        boolean pathAppended = false;
        try {
            JSONObject json = new JSONObject(jsonObject);
            String path = json.getString("path");
            url.append(path + "?");
            pathAppended = true;
            // A missing "query" throws after the path was added, so the result is then just the
            // path.
            JSONObject query = json.getJSONObject("query");
                Iterator<String> sIterator = query.keys();
                while(sIterator.hasNext()){
                    // 获得key
                    String key = sIterator.next();
                    String value = query.getString(key);
                    // Keys and values are added without URL encoding, in whatever order JSONObject
                    // iterates them.
                    if (!TextUtils.isEmpty(value) && !value.equals("undefined")) {
                        url.append(key + "=" + value + "&");
                    }
                }
        } catch (JSONException e) {
                e.printStackTrace();
        }
        if (pathAppended) {
            // Drops the trailing separator: {"path":"p","query":{"a":"1"}} builds "p?a=1&" and
            // returns "p?a=1"; with no usable entries "p?" becomes "p". A missing path returns "".
            return url.deleteCharAt(url.length() - 1).toString();
        } else {
            return url.toString();
        }
    }

}
