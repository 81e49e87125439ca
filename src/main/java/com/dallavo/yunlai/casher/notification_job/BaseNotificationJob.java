/*
 * Keeps the service handed to onCreateJob and forwards money parsing and broadcasting to it, so
 * subclasses only decide which notifications match. Every helper dereferences the stored service,
 * so onCreateJob must be called before any of them.
 */
package com.dallavo.yunlai.casher.notification_job;

import android.content.Context;

import com.dallavo.yunlai.casher.service.PayNotificationService;

public abstract class BaseNotificationJob implements NotificationJob{
    private static final String TAG = "BaseNotificationJob";

    private PayNotificationService service;

    @Override
    public void onCreateJob(PayNotificationService service) {
        this.service = service;
    }

    /**
     * Returns the application context of the service, not the service itself.
     */
    public Context getContext() {
        return service.getApplicationContext();
    }

    public PayNotificationService getService() {
        return service;
    }

    public String parseMoney(String text) {
        return service.parseMoney(text);
    }

    public void broadcastReceivedMoney(String money, String payType){
        service.broadcastReceivedMoney(money, payType);
    }

}
