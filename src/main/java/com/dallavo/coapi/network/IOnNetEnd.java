package com.dallavo.coapi.network;

/** 
 * 类简述:   异步请求完成后的回调接口
 */
public interface IOnNetEnd {
	/**
	 收到后台返回数据后回调
	 */
    void onNetEnd(int retcode, int errtype, int errcode, String errmsg, IReqResp rr, byte[] buf);
}
