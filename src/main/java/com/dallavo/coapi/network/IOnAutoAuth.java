/*
 * Hands the triggering request and its error type, code and message to the listener.
 */
package com.dallavo.coapi.network;

/** 
 * 类简述:   检测到需要自动登录后通知用户的回调接口
 */
public interface IOnAutoAuth {

    public void onAutoAuth(IReqResp rr, int errtype, int errcode, String errmsg);
}
