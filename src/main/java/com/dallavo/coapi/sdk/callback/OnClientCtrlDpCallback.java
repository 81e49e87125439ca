/*
 * Reports a dp control outcome: onSucceed with no data, or onError with a message string.
 */
package com.dallavo.coapi.sdk.callback;

/**控制dp结果回调*/
public interface OnClientCtrlDpCallback {
    void onSucceed();
    void onError(String msg);
}
