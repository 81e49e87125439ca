package com.dallavo.coapi.airkiss.core;

import com.dallavo.coapi.extrasdk.debug.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import junit.framework.Assert;

/**
 * 线程类，用于异步执行任务<p>
 * 执行形式为：FIFO队列 + 优先级 + 阻塞模式<p>
 * 
 */
public abstract class BaseTaskDispatchThread implements Runnable
{
    private static final String TAG = BaseTaskDispatchThread.class.getName();
    // 任务列表锁
    private final Lock mTaskListLock = new ReentrantLock();
    // 任务列表计数器
    private final Semaphore mAvailable = new Semaphore(0);
    // 任务最大值，有容易死锁的危险
    private final int MAX_AVAILABLE_PERMITS = 10000;

    // 线程状态锁
    private final Lock mStateLock = new ReentrantLock();
    // 任务列表
    private List<BaseTask> mTaskList = new ArrayList<BaseTask>();
    // 线程运行状态
    private boolean mIsRunning = true;
    // 任务结束回调函数
    private IOnTaskEndCallback mTaskEndCallback;

    /**
     * 构造函数，需要继承这个类
     * 
     * @param callback 回调函数，可以为空
     */
    public BaseTaskDispatchThread(IOnTaskEndCallback callback)
    {
        mTaskEndCallback = callback;
    }

    /**
     * Running state is read and written under its own lock, separate from the task list lock.
     */
    private boolean getRunningState()
    {
        mStateLock.lock();
        boolean state = mIsRunning;
        mStateLock.unlock();
        return state;
    }

    private void setRunningState(boolean state)
    {
        mStateLock.lock();
        mIsRunning = state;
        mStateLock.unlock();
    }

    public void stop()
    {
        setRunningState(false);
        mAvailable.release();
    }

    public void startTask(BaseTask task)
    {
        // Insert before the first queued task of strictly lower priority, so equal priorities keep
        // FIFO order among themselves.
        Assert.assertNotNull(task);
        int index = 0;
        mTaskListLock.lock();
        for (; index < mTaskList.size(); index++)
        {
            BaseTask node = mTaskList.get(index);
            if (task.mPriority.compareTo(node.mPriority) > 0)
            {
                break;
            }
        }
        
        // When no lower-priority task exists, the new task goes at the end; an empty list inserts at 0.
        mTaskList.add(index, task);
        mTaskListLock.unlock();
        // One permit per queued task; run() takes a permit before reading the head, so the count
        // and list length move together.
        mAvailable.release();
        
        try {
            synchronized (mAvailable)
            {
                if(mAvailable.availablePermits() > MAX_AVAILABLE_PERMITS)
                {
                    Log.w(TAG, "Too more tasks in queque(> " + MAX_AVAILABLE_PERMITS + "). " 
                            + "change unblock to block");
                    mAvailable.wait();
                }
            }
        } catch (InterruptedException e) {
            Log.e(TAG, "Semaphore.wait error");
            e.printStackTrace();
        }
    }

    @Override
        public void run()
        {
            Log.d(TAG, "task dispatch start");

            for (;;)
            {
                try {
                    // A permit is also released by stop(), so a wakeup may carry no task; the
                    // running-state check below must come before touching the list.
                    mAvailable.acquire();
                    synchronized (mAvailable)
                    {
                        if(mAvailable.availablePermits() >= MAX_AVAILABLE_PERMITS)
                        {
                            mAvailable.notify();
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (!getRunningState())
                {
                    Log.d(TAG, "task dispatch stop");
                    setRunningState(true);
                    break;
                }
                mTaskListLock.lock();
                // The head is only read here and stays queued while taskImpl runs; it is removed
                // by identity after the callback, so the callback may queue further tasks.
                BaseTask currTask = mTaskList.get(0);
                mTaskListLock.unlock();

                int ret = taskImpl(currTask);
                if (null != mTaskEndCallback)
                {
                    mTaskEndCallback.onTaskEnd(ret, currTask);
                }

                mTaskListLock.lock();
                if (!mTaskList.remove(currTask))
                {
                    Log.e(TAG, "current task not found!");
                }
                mTaskListLock.unlock();
            }
        }

    /**
     * 子类需要实现的函数，在这个函数内完成一个任务步骤
     * 
     * @return 如果任务成功，返回0；否则返回其他有意义的值
     */
    protected abstract int taskImpl(BaseTask task);
}
