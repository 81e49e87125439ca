/*
 * Runs Socket.connect on a worker thread while the caller waits on a shared monitor for at most
 * the timeout plus 50 ms, then returns a result code. run builds a fresh instance per call;
 * connect checks the arguments, stores the socket, address and capped timeout in fields the worker
 * reads, starts the worker and waits. The worker records its outcome in exType and, under the
 * lock, closes the socket if connecting failed or the caller has stopped waiting, then wakes the
 * caller.
 */
package com.dallavo.coapi.network.connpool;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.io.IOException;
import java.net.ConnectException;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 *
 * @ClassName: BMConnect
 * @Description: 带超时的socket连接：在子线程中调用socket.connect()，主线程限时等待结果
 *
 */
final public class BMConnect {

    private static final String TAG = BMConnect.class.getName();

    // 成功链接
    public static final int SUCC_CONNECT = 0;
    // 连接服务器失败
    public static final int ERROR_REFUSED = 1;
    // 连接超时
    public static final int ERROR_TIMEOUT = 2;
    // 网络无法连接
    public static final int ERROR_UNREACH = 3;
    // 连接参数不对
    public static final int ERROR_PRARM = 4;

    private Socket socket;
    private SocketAddress remoteAddr;
    private int timeout;
    private Object lock = new byte[0];
    /**
     * Set true by the caller once its wait ends; the worker reads it under the lock to tell
     * whether the caller has abandoned the socket and it must be closed.
     */
    private boolean mainThreadExit = false;
    /**
     * Starts as ERROR_TIMEOUT, so if the wait ends before the worker records an outcome, the
     * caller gets ERROR_TIMEOUT.
     */
    private int exType = ERROR_TIMEOUT;

    /**
     * 子线程
     */
    private Thread thr = new Thread(new Runnable() {
        @Override
        public void run() {
            // Catch order matters: ConnectException is a SocketException, which is an IOException,
            // so the most specific handler must come first; a SocketTimeoutException from
            // connect's own timeout falls to the IOException branch and gives ERROR_TIMEOUT.
            try {
                // 开始连接
                socket.connect(remoteAddr, timeout);
            } catch (ConnectException e) {
                Log.e(TAG, "%s", e.toString());
                // 服务器不可用
                exType = ERROR_REFUSED;
            } catch (SocketException e) {
                Log.e(TAG, "%s", e.toString());
                // 网络不可用
                exType = ERROR_UNREACH;
            } catch (IOException e) {
                Log.e(TAG, "%s", e.toString());
                // 其他错误
                exType = ERROR_TIMEOUT;
            }
            synchronized (lock) {
                // 连接成功
                if (socket.isConnected()) {
                    exType = SUCC_CONNECT;
                    Log.i(TAG,
                            "connect succeful to host name = %s, host adress = %s",
                            socket.getInetAddress().getHostName(), socket
                                    .getInetAddress().getHostAddress());
                }
                // 主线程已返回或连接失败时释放socket
                if (mainThreadExit || exType != SUCC_CONNECT) {
                    try {
                        socket.close();
                    } catch (Exception e) {
                        Log.e(TAG, "%s", e.toString());
                    }
                }
                // Wakes the caller early when the outcome arrives before its wait expires.
                lock.notify();
            }
        }
    });

    /**
     * Pairs a result code with a retry value; both fields are package-private.
     */
    public static class ConnectReturn {
        int ret;
        long retry;

        public ConnectReturn(int it, long rt) {
            ret = it;
            retry = rt;
        }
    }

    /**
     *构造函数
     */
    private BMConnect() {
    }

    /**
     * 带超时的socket.connect()，避免连接时程序卡死；
     * @param socket
     * @param addr
     * @param time
     * @return 0连接成功，1与主机连接失败，2连接超时，3网络无法连接，4连接参数错误
     */
    private int connect(Socket socket, SocketAddress addr, int time) {
        Log.enter(TAG);
        if (socket == null || time <= 0 || addr == null) {
            Log.e(TAG, "error parameter");
            return ERROR_PRARM;
        }
        // 初始化变量
        this.socket = socket;
        this.remoteAddr = addr;
        // 超时上限30s
        this.timeout = time > 30 * 1000 ? 30 * 1000 : time;
        synchronized (lock) {
            // 连接
            mainThreadExit = false;
            thr.setName("BMConnect(" + addr.toString() + ")");
            thr.setPriority(Thread.MIN_PRIORITY);
            // The worker is started while this thread holds the lock, so it cannot enter its
            // synchronized block and notify until wait releases the monitor, and the wake-up
            // cannot be lost.
            thr.start();
            try {
                // 睡眠
                lock.wait(this.timeout + 50);// 多五十ms
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the code returned is whatever exType holds
                // at that moment.
                e.printStackTrace();
            }
            // 主线程退出
            mainThreadExit = true;
            // exType在子线程修改的，这里判断
            return exType;
        }
    }

    /**
     * 实例化
     */
    public static int run(final Socket socket, final SocketAddress addr, final int time) {
        // A new instance per call is needed because a Thread can be started only once, and the
        // state fields must not carry over between calls.
        return new BMConnect().connect(socket, addr, time);
    }
}
