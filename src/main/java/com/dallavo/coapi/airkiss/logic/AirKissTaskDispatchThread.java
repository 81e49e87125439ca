package com.dallavo.coapi.airkiss.logic;

import com.dallavo.coapi.airkiss.core.BaseTask;
import com.dallavo.coapi.airkiss.core.BaseTaskDispatchThread;
import com.dallavo.coapi.airkiss.core.IOnTaskEndCallback;

public class AirKissTaskDispatchThread extends BaseTaskDispatchThread
{
    public AirKissTaskDispatchThread(IOnTaskEndCallback callback)
    {
        super(callback);
    }
    @Override
        protected int taskImpl(BaseTask task)
        {
            // Every task given to this dispatcher must be an AirKissTask, or the cast throws.
            AirKissTask adTask = (AirKissTask) task;
            return adTask.taskImpl();
        }
}
