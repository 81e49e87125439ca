/*
 * GYNetContext.callOnNetResp forwards a finished request's codes, message, request/response and
 * buffer here.
 */
package com.dallavo.coapi.network;

/** 
 * 类简述:    提供给网络组件使用的回调接口
 */
public interface IOnNetEndNetwork {
    void onNetEnd(int retcode, int errtype, int errcode, String errmsg, IReqResp rr, byte[] buf);
}
