package com.dallavo.coapi.airkiss.core;

/**
 * 任务优先级别,一般用Normal<p>
 * 如果你有特殊需求,才是使用其他级别
 * 
 */
public enum TaskPriority
{
    /**
     * low priority
     */
    Low, 
    /**
     * normal priority
     */
    Normal, 
    /**
     * high priority
     */
    High,
}
