/*
 * Static entry point for push-message subscriptions: both methods pass a types value and a
 * CORecPushMsgCallback straight to the CoapiRecPushMsg instance returned by getInstance.
 */
package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiRecPushMsg;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;

public class CORecPushManager {
    /**
     * Values are distinct single bits (1, 8, 16, 32, 64, 128, 256), so they can be combined with
     * |; for example, SYNC_APP_MEDIA_STATUS | SYNC_APP_MEDIA_LIST is 24.
     */
    public interface Type {
        /**小微无法自动登录*/
        int SYNC_CANNO_AUTO_LOGIN = 1;
        /**媒体状态改变*/
        int SYNC_APP_MEDIA_STATUS = 1 << 3;
        /**媒体列表改变*/
        int SYNC_APP_MEDIA_LIST = 1 << 4;

        /**微信消息推送*/
        int SYNC_APP_WECHAT = 1 << 5;
        /**设备在线状态改变*/
        int SYNC_DEV_ONLINE_CHANGED = 1 << 6;
        /**收到app端json业务消息*/
        int SYNC_APP_REV_JSON = 1 << 7;
        /**被挤下线*/
        int SYNC_APP_OFFLINE = 1 << 8;
    }

    public static void addRecPushCallback(int types, CORecPushMsgCallback recPushMsgCallback) {

        CoapiRecPushMsg.getInstance().addRecPushCallback(types, recPushMsgCallback);
    }

    public static void removeRecPushCallBack(int types, CORecPushMsgCallback recPushMsgCallback) {

        CoapiRecPushMsg.getInstance().removeRecPushCallBack(types, recPushMsgCallback);
    }

}
