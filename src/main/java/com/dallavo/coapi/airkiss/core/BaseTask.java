package com.dallavo.coapi.airkiss.core;

/**
 * 所有需要异步执行的任务需要继承这个类<p>
 * 
 */
public abstract class BaseTask
{
    /**
     * Tasks start at Normal; startTask orders the queue by this value, with higher enum ordinals
     * (High) placed nearer the head.
     */
    public TaskPriority mPriority = TaskPriority.Normal;
}
