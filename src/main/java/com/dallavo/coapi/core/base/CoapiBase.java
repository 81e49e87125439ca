/*
 * Holds a one-way released flag: release() sets it, nothing here clears it, and subclasses poll
 * isRelease().
 */
package com.dallavo.coapi.core.base;

/**
 * 功能模块的基类
 */
public class CoapiBase {

    /**
     * 功能模块释放状态
     */
    private boolean isRelase = false;

    /**
     * 是否已释放
     */
    public boolean isRelease() {
        return isRelase;
    }

    /**
     * 功能模块的释放
     */
    public void release() {
        isRelase = true;
    }
}
