package com.dallavo.yunlai.casher.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP requests with JSON bodies, each run on its own thread. The callback runs on that
 * thread, and only when the server answered 2xx with a body; a failed request is only logged.
 */
public class HttpUtils {

    private static final String TAG = HttpUtils.class.getName();

    private static final int TIMEOUT_MS = 10 * 1000;

    public interface CallBack {
        void onRequestComplete(String result);
    }

    public static void doGetAsyn(String url, CallBack callBack) {
        request("GET", url, null, callBack);
    }

    public static void doPostAsyn(String url, String jsonBody, CallBack callBack) {
        request("POST", url, jsonBody, callBack);
    }

    private static void request(final String method, final String url, final String body,
                                final CallBack callBack) {
        new Thread() {
            @Override
            public void run() {
                String result;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(method);
                    conn.setConnectTimeout(TIMEOUT_MS);
                    conn.setReadTimeout(TIMEOUT_MS);
                    conn.setRequestProperty("Accept", "application/json");
                    if (body != null) {
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                        OutputStream out = conn.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    // getInputStream throws for 4xx/5xx, so no error page reaches the callback.
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[4096];
                    for (int n; (n = in.read(b)) != -1; ) {
                        buf.write(b, 0, n);
                    }
                    in.close();
                    result = buf.toString("UTF-8");
                } catch (Exception e) {
                    Log.e(TAG, method + " " + url + " failed: " + e);
                    return;
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                if (callBack != null) {
                    callBack.onRequestComplete(result);
                }
            }
        }.start();
    }
}
