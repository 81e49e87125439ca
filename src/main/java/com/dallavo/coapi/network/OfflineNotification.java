/*
 * Sends an action_app_offline broadcast with no extras through the application context.
 */
package com.dallavo.coapi.network;

import android.content.Intent;

import com.dallavo.coapi.booter.COApplicationContext;

public class OfflineNotification {
	public static void sendAppOfflineNotify() {
		Intent intent = new Intent("action_app_offline");
		COApplicationContext.getContext().sendBroadcast(intent);
	}
}
