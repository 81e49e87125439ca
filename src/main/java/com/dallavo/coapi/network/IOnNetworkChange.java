/*
 * Receives a status int; NetworkEvent passes values such as CONNECTED or SERVER_FAILED.
 */
package com.dallavo.coapi.network;

/** 
 * 类简述:   网络状态改变的监听接口
 */
public interface IOnNetworkChange {
    public void onNetworkChange(int status);
}
