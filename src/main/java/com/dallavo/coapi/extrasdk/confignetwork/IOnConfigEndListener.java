/*
 * Callback reporting that network configuration timed out.
 */
package com.dallavo.coapi.extrasdk.confignetwork;

public interface IOnConfigEndListener {

    /**
     * 配置超时
     */
    void onConfigTimeout();
}
