/*
 * Moves connection events from any thread onto one Looper. Each do* method packs its arguments
 * into a Param, or for a reconnect a bare URL string, and sends it in a Message tagged with a
 * private action code to a Handler bound to that Looper. handleMessage unpacks the fields and
 * calls the matching on* hook on the Looper's thread. Subclasses must implement the status,
 * failure and success hooks; the header, body, body-part and reconnect hooks do nothing by
 * default. A static helper paces writes by sleeping according to a shared speed estimate.
 */
package com.dallavo.coapi.network.connpool;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dallavo.coapi.extrasdk.debug.Log;

/**
 * 网络连接持有一个Looper，所有的事件都向这个Looper发送
 *
 */
abstract public class ConnEvent {
    static private final String TAG = "network.connpoo.ConnEvent";
    static public final int Err_None = 1;               // 没有异常
    static public final int Err_Cancel = 2;             // 用户cancel了请求
    static public final int Err_Connect = 3;            // 连接socket异常
    static public final int Err_ParseHost = 4;          // 资源定位异常
    static public final int Err_Write = 5;              // 写socket异常
    static public final int Err_Read = 6;               // 读socket异常
    static public final int Err_HttpRet = 7;            // http返回异常
    static public final int Err_Malform = 8;            // 自身非法request异常

    /**
     * Private what codes; each do* sender and its branch in handleMessage must use the same code.
     */
    private static final int ACTION_STATUS_CALLBACK = 1;
    private static final int ACTION_FAIL_CALLBACK = 2;
    private static final int ACTION_HTTP_RESPONSE_HEADER = 3;
    private static final int ACTION_HTTP_RESPONSE_BODY = 4;
    private static final int ACTION_HTTP_RESPONSE_BODYPART = 5;
    private static final int ACTION_OK_CALLBACK = 6;
    private static final int ACTION_RECONNECT = 7;

    public static final long CONNECT_TOTAL_LIMITATION = 1000 * 60; // 一次请求完成的时间限制
    /**
     * Bytes per second; being public, static and mutable, one value is shared by all instances and
     * read by calcWriteTime.
     */
    public static int networkSpeed = 100 * 1024;    // 自适应网速控制

    private Looper looper; // 全部消息都发到该Looper的MessageQueue中

    private final Handler handler;

    /**
     * Carries up to three message arguments; which slot holds which argument differs per action,
     * so packing and unpacking must agree.
     */
    static class Param {
        Object o1;
        Object o2;
        Object o3;
    }

    //以looper为参数的构造方法,
    protected ConnEvent(Looper lop) {
        // With a null argument the Handler binds to the constructing thread's Looper, so that
        // thread must already have one prepared.
        looper = lop == null ? Looper.myLooper() : lop;

        handler = new Handler(looper) {
            public void handleMessage(Message msg) {
                // 重连消息携带的是String而不是Param
                Param tParam = msg.obj instanceof Param ? (Param) msg.obj : null;

                // The branches are separate ifs, but the what codes are distinct, so at most one
                // hook runs per message.
                if (msg.what == ACTION_STATUS_CALLBACK) {
                    onStatusCallback((Integer) tParam.o1, tParam.o2, tParam.o3);
                }
                if (msg.what == ACTION_FAIL_CALLBACK) {
                    // Failure messages hold errCode in o1, the request in o2 and the error text in
                    // o3, as doStatusFailCallback packs them.
                    onStatusFailCallback((String) tParam.o3, (Integer) tParam.o1, tParam.o2);
                }

                if (msg.what == ACTION_HTTP_RESPONSE_HEADER) {
                    onGetHttpResponseHeader((Integer) tParam.o1, (String) tParam.o2);
                }

                if (msg.what == ACTION_HTTP_RESPONSE_BODY) {
                    onGetHttpResponseBody((byte[]) tParam.o1);
                }

                if (msg.what == ACTION_HTTP_RESPONSE_BODYPART) {
                    onGetHttpResponseBodyPart((byte[]) tParam.o1);
                }

                if (msg.what == ACTION_OK_CALLBACK) {
                    onStatusOkCallback((String) tParam.o1, (byte[]) tParam.o2, tParam.o3);
                }

                if (msg.what == ACTION_RECONNECT) {
                    onReconnect((String) msg.obj);
                }
            }
        };
    }

    protected Looper workLooper() {
        return looper;
    }


    public void doStatusCallback(int status, Object res, Object req) {
        //结构体设置里值
        Param tParam = new Param();
        tParam.o1 = status;
        tParam.o2 = res;
        tParam.o3 = req;

        // Message.obtain takes a message from the shared pool; sendMessage only enqueues it, so
        // the hook runs later on the looper's thread.
        Message m = Message.obtain();
        m.what = ACTION_STATUS_CALLBACK;
        m.obj = tParam;

        handler.sendMessage(m);
    }

    public void doStatusFailCallback(String err, Integer errCode, Object req) {
        Param tParam = new Param();
        tParam.o1 = errCode;
        tParam.o2 = req;
        tParam.o3 = err;

        Message m = Message.obtain();
        m.what = ACTION_FAIL_CALLBACK;
        m.obj = tParam;

        handler.sendMessage(m);
    }

    public void doGetHttpResponseHeader(int len, String header) {
        Param tParam = new Param();
        tParam.o1 = len;
        tParam.o2 = header;

        Message m = Message.obtain();
        m.what = ACTION_HTTP_RESPONSE_HEADER;
        m.obj = tParam;

        handler.sendMessage(m);
    }

    public void doGetHttpResponseBody(byte[] body) {
        Param tParam = new Param();
        tParam.o1 = body;//包含一个比特流

        Message m = Message.obtain();
        m.what = ACTION_HTTP_RESPONSE_BODY;
        m.obj = tParam;

        handler.sendMessage(m);
    }

    public void doGetHttpResponseBodyPart(byte[] part) {
        Param tParam = new Param();
        tParam.o1 = part;

        Message m = Message.obtain();
        m.what = ACTION_HTTP_RESPONSE_BODYPART;
        m.obj = tParam;

        handler.sendMessage(m);
    }

    public void doStatusOkCallback(String url, byte[] body, Object userData) {
        Param tParam = new Param();
        tParam.o1 = url;
        tParam.o2 = body;
        tParam.o3 = userData;

        Message m = Message.obtain();
        m.what = ACTION_OK_CALLBACK;
        m.obj = tParam;

        handler.sendMessage(m);
    }

    /**
     * Unlike the other senders, this puts the URL straight into obj with no Param, which the
     * reconnect branch of handleMessage expects.
     */
    public void doReconnect(String url) {
        Message m = Message.obtain();
        m.what = ACTION_RECONNECT;
        m.obj = url;

        handler.sendMessage(m);
    }

    /**
     * 状态监视器
     */
    protected IConnPoolMoniter moniter = null;
    /**
     * Only stores the monitor; subclasses reach it through the protected field.
     */
    public void setStatusMoniter(IConnPoolMoniter moniter) {
        this.moniter = moniter;
    }

    /*
    网络速度控制
     */
    public static void calcWriteTime(int bodyLen) {
        // Speeds below 2048 bytes/s are raised to 2048, so the divisor is never zero.
        int tSpeed = (networkSpeed < 2 * 1024) ? (2 * 1024) : networkSpeed; // 最小2k
        // The sleep is half the time the body would take at that speed: bodyLen 102400 at the
        // default 102400 gives 1000 ms, halved to 500 ms. The multiply is done in int, so it wraps
        // when bodyLen is above 2147483.
        int totalSleepTime = (bodyLen * 1000  / tSpeed);
        totalSleepTime /= 2;
        Log.d(TAG, "sleep time= %d", totalSleepTime);

        // Short bodies round down to no sleep: 100 bytes at the default speed gives 100000 /
        // 102400 = 0 ms.
        if (totalSleepTime > 0) {
            try {
                Thread.sleep(totalSleepTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /*onxxxx由子类继承实现，在handler所在线程被回调*/
    abstract protected void onStatusCallback(int status, Object res, Object req);

    abstract protected void onStatusFailCallback(String err, Integer errCode, Object req);

    /**
     * Optional hooks; unless a subclass overrides them, the event is dropped.
     */
    protected void onGetHttpResponseHeader(int status, String header) {
    }

    protected void onGetHttpResponseBody(byte[] body) {
    }

    protected void onGetHttpResponseBodyPart(byte[] part) { // 当http response chunked encode
    }

    abstract protected void onStatusOkCallback(String url, byte[] body, Object userData);

    protected void onReconnect(String url) {
    }


}
