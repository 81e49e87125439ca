/*
 * Sends one UDP datagram at a time and resends it on a fixed timer until retries run out, it is
 * stopped, or a send error occurs, reporting each outcome through SendStateCallback. send() and
 * stopSend() only post messages; every state change happens in mWorkerHandler on one looper. That
 * looper is either the caller's or a private thread that finalize quits. A new send replaces the
 * pending packet and cancels its timers, and each successful transmission schedules a timeout that
 * triggers the next resend.
 */
package com.dallavo.coapi.innernetwork.network;

import android.os.Looper;
import android.os.Message;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.thread.BMHandler;
import com.dallavo.coapi.extrasdk.thread.BMHandlerThread;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class UDPUnicastSender {
	/**
	 * State codes passed to onSendState, whose retryCount argument is the number of timeouts
	 * counted so far for that packet.
	 */
	public static final int SEND_STATE_TIMEOUT = 1;
	public static final int SEND_STATE_STOP    = 2;
	public static final int SEND_STATE_EXCEPTION = 3;
	public static final int SEND_STATE_FAIL = 4;

	/**
	 * Wait after each successful transmission before a timeout is counted.
	 */
	private static final int RETRY_DURATION_MS = 5000;
	/**
	 * With 3 and 5000 ms: transmissions at 0, 5 and 10 s, then FAIL at 15 s with retryCount 3.
	 */
	private static final int MAX_RETRY_COUNT = 3;       // note: include first send
	// message
	private static final int MESSAGE_WHAT_NEW_SEND   = 1;
	/**
	 * Handler message codes; handleMessage processes them one at a time on the worker looper.
	 */
	private static final int MESSAGE_WHAT_TIMEOUT    = 2;
	private static final int MESSAGE_WHAT_RETRY_SEND = 3;
	private static final int MESSAGE_WHAT_STOP = 4;

	private static final String TAG = UDPUnicastSender.class.getName();

	private BMHandler mWorkerHandler;
	/**
	 * True only when the constructor created its own BMHandlerThread; only then does finalize quit
	 * the looper.
	 */
	private boolean mOwnsLooper;

	/**
	 * Created in init on an ephemeral local port and reused for every transmission; stays null if
	 * creation failed.
	 */
	private DatagramSocket mClientSocket;

	/**
	 * Caller-filled; send requires len to be positive and no larger than data.length, a non-empty
	 * address and a positive port.
	 */
	public static class UDPPacketInfo {
		byte[] data;
		int len;
		String targetAddr;
		int targetPort;
	}

	// 当前等待回应的packet
	private UDPPacketInfo mCurPacketInfo;
	private SendStateCallback mStateCallback;
	/**
	 * Timeouts counted for mCurPacketInfo; reset to 0 on new send, fail, send error or stop.
	 */
	private int mRetryCount;

	public interface SendStateCallback {
		void onSendState(UDPPacketInfo info, int state, int retryCount);
	}

	/**
	 * A null looper starts a private thread named "UDPDataSender"; callbacks then run on that
	 * thread, not the caller's.
	 */
	public UDPUnicastSender(Looper looper, SendStateCallback stateCb) {
		mStateCallback = stateCb;

		BMHandlerThread thread = null;

		mCurPacketInfo = null;

		if (looper == null) {
			thread = new BMHandlerThread("UDPDataSender");
			mOwnsLooper = true;
		}

		mWorkerHandler = new BMHandler(thread != null ? thread.getLooper() : looper) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case MESSAGE_WHAT_NEW_SEND :
						// Cancel the previous packet's timers so its pending timeout is not
						// counted against the new packet.
						mWorkerHandler.removeMessages(MESSAGE_WHAT_TIMEOUT);

						mWorkerHandler.removeMessages(MESSAGE_WHAT_RETRY_SEND);
						mWorkerHandler.removeMessages(MESSAGE_WHAT_STOP);

						if (mCurPacketInfo != null) {
							Log.d(TAG, "replace previous send. previous info = " + mCurPacketInfo);
						}

						mCurPacketInfo = (UDPPacketInfo) msg.obj;
						mRetryCount = 0;
						// The first transmission uses the same RETRY_SEND path as later resends,
						// starting with count 0.
						mWorkerHandler.sendEmptyMessage(MESSAGE_WHAT_RETRY_SEND);

						Log.d(TAG, "new send. new info = " + mCurPacketInfo);

						break;
					case MESSAGE_WHAT_TIMEOUT :
						Log.d(TAG, "timeout");
						mRetryCount++;
						if (MAX_RETRY_COUNT <= mRetryCount) {
							Log.d(TAG, "reach max retry count. stop retry. max retry count = " +
										   mRetryCount);
							callStateCallback(mCurPacketInfo, SEND_STATE_FAIL, mRetryCount);

							mCurPacketInfo = null;
							mRetryCount = 0;
						} else {
							Log.d(TAG, "timeout count = " + mRetryCount);
							callStateCallback(mCurPacketInfo, SEND_STATE_TIMEOUT, mRetryCount);
							mWorkerHandler.sendEmptyMessage(MESSAGE_WHAT_RETRY_SEND);
						}
						break;
					case MESSAGE_WHAT_RETRY_SEND:
						Log.d(TAG, "retry send. retry Count = " + mRetryCount);
						// Only a successful transmission schedules a timeout; on failure EXCEPTION
						// is reported and the packet is dropped without further attempts.
						if (sendImpl()) {
							mWorkerHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TIMEOUT, RETRY_DURATION_MS);
						} else {// after send failed, clear status.
							callStateCallback(mCurPacketInfo, SEND_STATE_EXCEPTION, mRetryCount);

							mCurPacketInfo = null;
							mRetryCount = 0;
						}
						break;
					case MESSAGE_WHAT_STOP:
						Log.d(TAG, "stop");
						mWorkerHandler.removeMessages(MESSAGE_WHAT_TIMEOUT);
						mWorkerHandler.removeMessages(MESSAGE_WHAT_RETRY_SEND);
						mWorkerHandler.removeMessages(MESSAGE_WHAT_STOP);
						// Reported even when nothing is pending, in which case info is null and
						// the count is 0.
						callStateCallback(mCurPacketInfo, SEND_STATE_STOP, mRetryCount);

						mCurPacketInfo = null;
						mRetryCount = 0;
				}
			}
		};

		init();
	}

	/**
	 * On SocketException the error is only logged and mClientSocket is left unchanged.
	 */
	public void init() {
		try {
			mClientSocket = new DatagramSocket();
		} catch (SocketException e) {
			Log.e(TAG, "new DatagramSocket error");
			e.printStackTrace();
		}
	}

	private void callStateCallback(UDPPacketInfo info, int state, int retryCount) {
		if (mStateCallback != null) {
			mStateCallback.onSendState(info, state, retryCount);
		}
	}
	//============================================================
	// public and local functions.
	//============================================================
	public boolean send(UDPPacketInfo info) {
		if (mWorkerHandler == null) {
			Log.e(TAG, "worker handler is null");
			return false;
		}
		if (info == null) {
			Log.e(TAG, "packet info is null");
			return false;
		}

		if (Util.isNullOrNil(info.data) ||
		    info.len <= 0 ||
		    info.data.length < info.len ||
		    Util.isNullOrNil(info.targetAddr) ||
		    info.targetPort <= 0) {
			Log.e(TAG, "input parameters error. " + info.data + ", len = " + info.len +", target addr = " + info.targetAddr + ", target port = " + info.targetPort);
			return false;
		}

		// True means the message was queued, not that anything was transmitted; the same info
		// object is used by reference for every resend.
		return mWorkerHandler.sendMessage(mWorkerHandler.obtainMessage(MESSAGE_WHAT_NEW_SEND, info));
	}

	/**
	 * The stop is processed on the looper in queue order, so a send posted earlier runs first and
	 * is then stopped.
	 */
	public boolean stopSend() {
		if (mWorkerHandler == null) {
			Log.e(TAG, "worker handler is null");
			return false;
		}
		return mWorkerHandler.sendEmptyMessage(MESSAGE_WHAT_STOP);
	}

	/**
	 * Runs on the looper thread; the address is resolved again on each attempt. Returns false for
	 * no pending packet, an unresolved host or an I/O error.
	 */
	public boolean sendImpl() {
		if (mCurPacketInfo == null) {
			Log.e(TAG, "current packet info is null");
			return false;
		}

		try {
			InetAddress ipAddress = InetAddress.getByName(mCurPacketInfo.targetAddr);
			DatagramPacket sendPacket = new DatagramPacket(mCurPacketInfo.data, mCurPacketInfo.len, ipAddress,
					mCurPacketInfo.targetPort);
			mClientSocket.send(sendPacket);
		} catch (UnknownHostException e) {
			Log.e(TAG, "InetAddress.getByName error");
			e.printStackTrace();

			return false;
		} catch (IOException e) {
			Log.e(TAG, "DatagramSocket.send error");
			e.printStackTrace();

			return false;
		}

		return true;
	}

	@Override
	protected void finalize() throws Throwable {
		if (mOwnsLooper && mWorkerHandler != null &&
		    mWorkerHandler.getLooper() != null) {
			mWorkerHandler.getLooper().quit();
		}

		mClientSocket.close();
		super.finalize();
	}
}
