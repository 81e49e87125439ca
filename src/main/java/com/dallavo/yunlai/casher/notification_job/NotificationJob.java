/*
 * Contract for a per-app payment notification handler: it is created with the service, receives
 * each posted notification's title and text, names the package it watches and reports whether it
 * is enabled.
 */
package com.dallavo.yunlai.casher.notification_job;

import com.dallavo.yunlai.casher.service.PayNotificationService;

public interface NotificationJob {

    void onCreateJob(PayNotificationService service);

    void onNotificationPosted(String ticker, String text);

    void onStopJob();

    String getTargetPackageName();

    boolean isEnable();
}
