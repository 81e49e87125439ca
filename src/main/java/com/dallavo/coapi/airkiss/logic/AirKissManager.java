package com.dallavo.coapi.airkiss.logic;

import com.dallavo.coapi.airkiss.core.BaseTaskDispatchThread;
import com.dallavo.coapi.airkiss.core.IOnTaskEndCallback;
import com.dallavo.coapi.airkiss.network.UDPListenThread;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

public class AirKissManager implements UDPListenThread.OnRecvListener
{
    private static final String TAG = AirKissManager.class.getName();
    private static final int UDP_LISTEN_PORT = 10000;

    private BaseTaskDispatchThread mDispatch;
    private IOnTaskEndCallback mCallback = new OnAirKissTaskEndCallback(this);
    private boolean mIsStarted;

    /**
     * Each call creates and starts a new dispatch thread and replaces mDispatch without stopping
     * an earlier one.
     */
    public int startAirKiss(String ssid, String pwd, int version)
    {
        mDispatch = new AirKissTaskDispatchThread(mCallback); 
        new Thread(mDispatch).start();

        AirKissTask task = new AirKissTask(ssid, pwd, version);
        // The check runs after the dispatch thread has started, so on this exception that thread
        // keeps waiting for tasks.
        if(!task.isOriDataLenValid()) {
            throw new IllegalArgumentException("wormhole final data's len is larger than 128");
        }
        synchronized(this) {
            mIsStarted = true;
        }
        // Queues the first task; later steps are queued by OnAirKissTaskEndCallback until
        // stopAirKiss clears mIsStarted.
        startNextTask(task);
        return 0;
    }

    public int startNextTask(AirKissTask task) 
    {   
        boolean isStarted;
        BaseTaskDispatchThread dispatch;
        synchronized(this) {
            isStarted = mIsStarted;
            dispatch = mDispatch;
        }
        // Once stopped, end-of-task callbacks stop re-queuing, so the loop winds down.
        if (isStarted) {
            dispatch.startTask(task);
        }
        return 0;
    }

    public void stopAirKiss()
    {
        synchronized(this) {
            mIsStarted = false;
        }
        if (null != mDispatch) {
            mDispatch.stop();
        }
        mDispatch = null;
    }

    public boolean isRunning()
    {
        // Read without the lock used by the other accessors.
        return mIsStarted;
    }

    @Override
    public void finalize()
    {
        if (null != mDispatch) {
            mDispatch.stop();
        }
        mDispatch = null;
        mIsStarted = false;		//本来在stopAirKiss里面处理了一次，在次为了保险做一次
        try {
            super.finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecv(byte[] data)
    {
        if (Util.isNullOrNil(data))
        {
            Log.e(TAG, "recv data empty");
            return;
        }
    }

    /**
     * 结果回调接口
     */
    public interface OnAirKissResultListener
    {
        /**
         * 结果回调函数
         * 
         * @param ret: wormhole处理结果
         */
        void onResult(final boolean ret);
    }
}
