/*
 * Receives push events as one int status. CORecPushManager adds and removes these callbacks.
 */
package com.dallavo.coapi.sdk.callback;

/**接收推送消息回调*/
public interface CORecPushMsgCallback {
    void onRecPush(int status);
}
