package com.dallavo.coapi.sdk.callback;

/**获取dp结果回调*/
public interface OnGetClientDpCallback<T> {
    /**
     * 网络返回成功
     * @param devId 请求的devId
     * @param dpId 要获取的dpId
     * @param dpValue 请求到的dp值
     * */
    void onSucceed(int devId, int dpId, T dpValue);
    /**
     * 网络返回失败
     * @param msg 返回的错误信息
     * */
    void onError(String msg);
}
