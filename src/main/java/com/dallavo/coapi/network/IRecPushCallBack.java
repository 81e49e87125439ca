/*
 * Single-method callback that receives a push command id as an int.
 */
package com.dallavo.coapi.network;

public interface IRecPushCallBack {
    void recPush(int cmdId);
}
