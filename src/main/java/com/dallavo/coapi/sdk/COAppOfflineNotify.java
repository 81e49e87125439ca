/*
 * Static wrapper that adds or removes offline-notification listeners on the CoapiAppOfflineNotify
 * singleton, which COApiPlatform.init sets up with the context.
 */
package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiAppOfflineNotify;
import com.dallavo.coapi.sdk.callback.COAccountCallback;

public class COAppOfflineNotify {

    public static void addNotify(COAccountCallback.OnOfflineNotify notify) {
        CoapiAppOfflineNotify.getInstance().addNotify(notify);
    }

    public static void removeNotify(COAccountCallback.OnOfflineNotify notify) {
        CoapiAppOfflineNotify.getInstance().removeNotify(notify);
    }

}
