/*
 * Declares the request dispatcher: sending a request with its completion callback, cancelling by
 * net id, activation, and queries for account info, server IP, stability and IP lists.
 */
package com.dallavo.coapi.network;

/**
 * 类简述: 网络组件的请求调度器 
 * 负责封包请求，发包以及处理使用网络长链发送的请求包
 */
public interface IDispatcher {

    /**
     * 发送数据包
     */
    public int send(final IReqResp rr, final IOnNetEnd onEndRequest);

    public IAccInfo getAccInfo();

    public void cancel(int netid);

    public void activate(boolean isBroadcast);

    public String getNetworkServerIp();

    public boolean getNetworkStablity();

    public String[] getIPsString(boolean longordns);

    public void reset();
}
