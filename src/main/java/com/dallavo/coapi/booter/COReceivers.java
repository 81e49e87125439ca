/*
 * Broadcast receivers that keep the core service started and run two alarms. A repeating wake-up
 * alarm set by keepWakeuper fires every fifteen minutes and, like the boot, user-present and
 * connectivity broadcasts, asks CoreServiceHelper to ensure the service is running, cancelling the
 * wake-up alarm when that fails. A one-shot drive alarm calls BMAlarmHandler.fire and re-arms
 * itself for the delay it returns. ConnectionReceiver also passes the current network state to
 * CoCore's network-available handler.
 */
package com.dallavo.coapi.booter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.platformtools.BMAlarmHandler;

public class COReceivers {

	/**
	 * The two alarms are told apart by request code, 1 for drive and 0 for wake-up, since extras
	 * do not make pending intents distinct; the drive extra only steers onReceive. Each start and
	 * stop pair must build the same request code and target so the stop finds the alarm its start
	 * set.
	 */
	public static class AlarmReceiver extends BroadcastReceiver {
		
		private static final String TAG = AlarmReceiver.class.getName();
		
		public static final String INTENT_ITEM_ALARM_DRIVE = "ALarm_Driver";
		/**
		 * AWAKER_TIME is 900,000 ms (15 minutes); the drive delay is raised to at least 23,000 ms
		 * and dropped entirely above 1,860,000 ms (31 minutes).
		 */
		public static final int AWAKER_TIME = 15 * 60 * 1000;
		public static final int PUSHER_TIME_MAX = 1000 * 60 * 31;
		public static final int PUSHER_TIME_MIN = 1000 * 23;

		@Override
		public void onReceive(Context context, Intent intent) {
			boolean driver = intent.getBooleanExtra(INTENT_ITEM_ALARM_DRIVE,
					false);
			Log.i(TAG,"Alarm is received, type = %s", true == driver ? "drive" : "wake up");
			
			if (driver) {
				setDriveTimeUp(context);
				return;
			}

			if (!CoreServiceHelper.ensureServiceInstance(context, "alarm")) {
				Log.e(TAG,"start core service failed!!!");
				stopWakeuper(context);
			}
		}

		public static void setDriveTimeUp(Context context) {
			Log.i(TAG,"start drive");
			long next = BMAlarmHandler.fire();
			Log.d(TAG,"drive end, next time to recPush is %d", next);
			
			// A delay above 31 minutes ends the drive cycle: no new alarm is set, so nothing fires
			// again until keepDriver is called once more. Below 23 seconds the delay is raised, so
			// a returned 5,000 becomes 23,000 while 600,000 is kept as is.
			if (next > PUSHER_TIME_MAX) {
				return;
			}
			if (next < PUSHER_TIME_MIN) {
				next = PUSHER_TIME_MIN;
			}
			Log.d(TAG,"next=" + next + ", PUSHER_TIME_MIN=" + PUSHER_TIME_MIN);
			keepDriver(next, context);
		}

		public static void keepDriver(long triggerTime, Context context) {
			Log.i(TAG,"start alarm for drive, trigger time is %d", triggerTime);
			AlarmManager am = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			if (am == null) {
				Log.e(TAG,"reset alarm for drive, null am");
				return;
			}
			// FLAG_CANCEL_CURRENT replaces any pending drive alarm, so only the latest delay
			// holds; it fires once at wall-clock now plus triggerTime and wakes the device.
			PendingIntent pi = PendingIntent.getBroadcast(
					context,
					1,
					new Intent(context, AlarmReceiver.class).putExtra(
							INTENT_ITEM_ALARM_DRIVE, true),
					PendingIntent.FLAG_CANCEL_CURRENT);
			am.set(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + triggerTime, pi);
		}

		public static void stopDrive(Context context) {
			Log.enter(TAG);
			AlarmManager am = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			if (am == null) {
				Log.e(TAG,"stop alarm for drive failed, null am");
				return;
			}
			// FLAG_NO_CREATE yields null when no drive alarm was set, so stopping an alarm that
			// does not exist does nothing instead of creating one.
			PendingIntent pi = PendingIntent.getBroadcast(
					context,
					1,
					new Intent(context, AlarmReceiver.class).putExtra(
							INTENT_ITEM_ALARM_DRIVE, true),
					PendingIntent.FLAG_NO_CREATE);
			if (pi != null) {
				am.cancel(pi);
				pi.cancel();
			}
		}

		public static void keepWakeuper(Context context) {
			Log.i(TAG,"start alarm for wakeruper, trigger time is %d", AWAKER_TIME);
			AlarmManager am = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			if (am == null) {
				Log.e(TAG,"keep wakeuper failed, null am");
				return;
			}

			PendingIntent pi = PendingIntent.getBroadcast(context, 0,
					new Intent(context, AlarmReceiver.class),
					PendingIntent.FLAG_CANCEL_CURRENT);

			// First fires one interval from now, then repeats every AWAKER_TIME until stopWakeuper
			// cancels it.
			am.setRepeating(AlarmManager.RTC_WAKEUP,
					System.currentTimeMillis() + AWAKER_TIME, AWAKER_TIME, pi);
		}

		public static void stopWakeuper(Context context) {
			Log.enter(TAG);
			AlarmManager am = (AlarmManager) context
					.getSystemService(Context.ALARM_SERVICE);
			if (am == null) {
				Log.e(TAG,"stop wakeuper failed, null am");
				return;
			}
			PendingIntent pi = PendingIntent.getBroadcast(context, 0,
					new Intent(context, AlarmReceiver.class),
					PendingIntent.FLAG_NO_CREATE);
			if (pi != null) {
				am.cancel(pi);
				pi.cancel();
			}
		}
	}

	public static class BootReceiver extends BroadcastReceiver {
		private static final String TAG = BootReceiver.class.getName();

		@Override
		public void onReceive(Context context, Intent intent) {
			android.util.Log.e(TAG, "system booted, pid=" + android.os.Process.myPid());
			if (!CoreServiceHelper.ensureServiceInstance(context, "auto")) {
				AlarmReceiver.stopWakeuper(context);
			}
		}
	}

	public static class UserPresentReceiver extends BroadcastReceiver {
		private static final String TAG = UserPresentReceiver.class.getName();

		@Override
		public void onReceive(Context context, Intent intent) {
			android.util.Log.e(TAG, "user present receiver =" + android.os.Process.myPid());
			// Uses the context stored in COApplicationContext rather than the receiver's own, so
			// it relies on setContext having run in this process.
			if (!CoreServiceHelper.ensureServiceInstance(COApplicationContext.getContext(), "auto")) {
				AlarmReceiver.stopWakeuper(COApplicationContext.getContext());
			}
		}

	}

	public static class ConnectionReceiver extends BroadcastReceiver {
		private static final String TAG = "ConnectionReceiver";

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i(TAG, "onReceive threadID: " + Thread.currentThread().getId());
			if (!CoreServiceHelper.ensureServiceInstance(context, "connection")) {
				AlarmReceiver.stopWakeuper(context);
			}

			// With no network-available handler registered there is nothing to notify, so the
			// network state is not read.
			if (null == CoCore.getNetworkAvailable()) {
				Log.e(TAG, "Core.getNetworkAvailable() == null");
				return;
			}

			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo info = cm.getActiveNetworkInfo();
			// Only a CONNECTED active network counts as available; with no active network the type
			// and subtype are reported as "none".
			if (info == null || info.getState() != NetworkInfo.State.CONNECTED) {
				Log.e(TAG, "NetworkAvailable: false");
				CoCore.getNetworkAvailable().setNetworkAvailable(
						context,
						false,
						info == null ? "none" : info.getTypeName(),
						info == null ? "none" : info.getSubtypeName());
			} else {
				Log.i(TAG, "NetworkAvailable: true");
				CoCore.getNetworkAvailable().setNetworkAvailable(
						context,
						true,
						info.getTypeName(),
						info.getSubtypeName());
			}
		}
	}
}
