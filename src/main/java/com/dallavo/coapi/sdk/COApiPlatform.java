/*
 * Starts the SDK before other calls. init stores the context, registers a connectivity broadcast
 * receiver, requests a token, saves the app key and secret, sets the server type and initializes
 * the offline-notify singleton. The three-argument init passes server type 0. initWithoutAuth does
 * only the context, receiver and server type steps, with no token or key storage. release stops
 * the core service using the context saved by init, so one of the init methods has to run first.
 */
package com.dallavo.coapi.sdk;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.dallavo.coapi.booter.COApplicationContext;
import com.dallavo.coapi.booter.COReceivers;
import com.dallavo.coapi.booter.CoreServiceHelper;
import com.dallavo.coapi.core.coapi.CoapiAppOfflineNotify;
import com.dallavo.coapi.core.coapi.CoapiGetToken;
import com.dallavo.coapi.core.config.COConfigManager;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.utils.AccStorageUtil;

public class COApiPlatform {

    public static final String[] NEED_PERMISSION = new String[] {
            Manifest.permission.READ_PHONE_STATE
    };

    private static final String TAG = COApiPlatform.class.getName();

    /**
     * 初始化平台，使用服务器类型 0。如需指定服务器类型，可以调 {@link #init(Context, String, String, int)}.
     * 
     * @param context Context
     * @param appKey App key
     * @param appSecret App secret
     */
    public static void init(Context context, String appKey, String appSecret) {
        // Server type 0 is the default used when a caller does not choose one.
        init(context, appKey, appSecret, 0);
    }

    /**
     * 初始化平台，可以根据 serviceType 设置 API 服务器。
     * 
     * @param context
     * @param appKey
     * @param appSecret
     * @param serviceType 服务器类型
     */
    public static void init(Context context, String appKey, String appSecret, int serviceType) {

        Log.d(TAG, "init appKey=" + appKey + " | serverType=" + serviceType);

        // The context goes in first: release and other SDK code read it back from
        // COApplicationContext rather than taking it as a parameter.
        COApplicationContext.setContext(context);

        registReceiver(context);

        // 获取 token，并保存 appKey 和 appSecret
        CoapiGetToken coapiGetToken = new CoapiGetToken();
        // The key and secret are handed to the token request directly and are then also saved for
        // later use.
        coapiGetToken.getToken(appKey, appSecret);
        AccStorageUtil.getInstance().setAppKey(appKey);
        AccStorageUtil.getInstance().setAppSecret(appSecret);
        COConfigManager.getInstance().setServerType(serviceType);

        // The offline-notify singleton gets the context here, before COAppOfflineNotify listeners
        // are added.
        CoapiAppOfflineNotify.getInstance().init(context);
    }

    /**
     * 初始化 SDK，但是不请求 token。
     * 
     * @param context
     * @param serviceType 服务器类型
     */
    @Deprecated
    public static void initWithoutAuth(Context context, int serviceType) {
        COApplicationContext.setContext(context);
        registReceiver(context);
        COConfigManager.getInstance().setServerType(serviceType);
    }

    /**
     * 释放平台.
     */
    public static void release() {
        // Uses the context saved by init or initWithoutAuth, not one passed in.
        CoreServiceHelper.stopServiceInstance(COApplicationContext.getContext());
    }

    private static void registReceiver(Context context) {
        // 注册广播
        COReceivers.ConnectionReceiver connectionReceiver = new COReceivers.ConnectionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // A new receiver instance is created and registered on every call, so calling init twice
        // registers two receivers.
        context.registerReceiver(connectionReceiver, intentFilter);
    }
}
