package com.dallavo.coapi.extrasdk.tool;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens HTTP connections; the platform applies the proxy of the active network (e.g. a WAP
 * access point's proxy) itself.
 */
public final class GprsSetting {
    private static final int TIMEOUT_MS = 15000;

    private GprsSetting() {
    }

    public static HttpURLConnection genHttpConnection(String url) throws IOException {
        // openConnection does not connect yet; callers can still set the method and headers.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Without these, connect and read could block with no limit; both are 15 seconds.
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        return conn;
    }
}
