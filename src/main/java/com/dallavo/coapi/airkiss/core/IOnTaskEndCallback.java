package com.dallavo.coapi.airkiss.core;

/**
 * 
 * 设置任务执行函数的回调函数<p>
 */
public interface IOnTaskEndCallback
{
    /**
     * 任务结束回调函数<p>
     * 当任务完成后回调这个函数,可以携带任务执行错误码及任务本身数据
     * 
     * @param ret 错误码
     * @param currTask 任务本身，可强转成实际的任务类型
     */
    void onTaskEnd(final int ret, final BaseTask currTask);
}
