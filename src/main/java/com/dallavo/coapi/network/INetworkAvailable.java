/*
 * Callback taking a context, an availability flag, and server and client IP strings.
 */
package com.dallavo.coapi.network;

import android.content.Context;

public interface INetworkAvailable {
    public void setNetworkAvailable(Context context, boolean value, String serverip, String clientip);
}
