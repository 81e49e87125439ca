/*
 * Listener registry and status queries for network changes; NetworkEvent has the same methods but
 * does not declare this interface.
 */
package com.dallavo.coapi.network;

/** 
 * 类简述:   网络状态发送改变事件的监听接口
 */
public interface INetWorkEvent {
    
   boolean addListener(IOnNetworkChange listener);
   
   boolean removeListener(IOnNetworkChange listener);
   
   void clearListeners();
   
   int getNowStatus();
   
   long getOOBExpiration();
   
}
