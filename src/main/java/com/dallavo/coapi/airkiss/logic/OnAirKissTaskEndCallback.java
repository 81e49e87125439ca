package com.dallavo.coapi.airkiss.logic;

import com.dallavo.coapi.airkiss.core.BaseTask;
import com.dallavo.coapi.airkiss.core.IOnTaskEndCallback;
import com.dallavo.coapi.extrasdk.debug.Log;

public class OnAirKissTaskEndCallback implements IOnTaskEndCallback
{
    public static final int ERR_NO = 0;
    public static final int ERR_NETWORK = -1;

    private static final String TAG = OnAirKissTaskEndCallback.class.getName();
    private AirKissManager mManager; 
    public OnAirKissTaskEndCallback(AirKissManager manager)
    {
        mManager = manager;
    }

    @Override
        public void onTaskEnd(int ret, BaseTask currTask)
        {
            // On a nonzero result the task is not re-queued, which ends the broadcast loop.
            if (ERR_NO != ret)
            {
                Log.e(TAG, "AirKiss task error");
                return;
            }

            AirKissTask nextTask = (AirKissTask)currTask;
            // Queues the same task again, so its phase state carries over into the next step.
            mManager.startNextTask(nextTask);
        }
}
