/*
 * Offers static start-up and shutdown hooks: init runs a BMSyncTask on the looper of a temporary
 * HandlerThread, and release stops the core service for the given context.
 */
package com.dallavo.coapi.core.coapi;

import android.content.Context;
import android.os.HandlerThread;

import com.dallavo.coapi.booter.CoreServiceHelper;
import com.dallavo.coapi.extrasdk.thread.BMHandler;
import com.dallavo.coapi.extrasdk.thread.BMSyncTask;

public class CoapiInitPlatform {


    public static void init() {
        HandlerThread thr = new HandlerThread("startup");
        thr.start();

        new BMSyncTask<Integer>(2000, 0) {
            @Override
            protected Integer run() {
                return null;
            }
        }.exec(new BMHandler(thr.getLooper()));

        // Quitting the looper once exec returns lets the startup thread finish instead of waiting
        // for more messages.
        thr.getLooper().quit();
    }

    public static void release(Context context){
        CoreServiceHelper.stopServiceInstance(context);
    }
}
