package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.callback.CODevFuncCallback;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;
import com.dallavo.coapi.sdk.model.COWeChatItem;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one-way listen calls: opening goes through the JSON-to-device channel, fetching and
 * deleting messages through the WeChat message API.
 */
public class CoapiOnewayListen extends CoapiBase {

    private static final String TAG = CoapiOnewayListen.class.getName();
    private CoapiSendJson coapiSendJson;
    private CoapiWechat coapiWechat;

    //开启或关闭单向对讲
    public void setOnewayListenOpen(final int userId, final int devId, final int open, final CODevFuncCallback.OnSetOnewayListenOpenCallback callback) {

        String type;
        Log.d(TAG, "openOnewayLissten devId:%d", devId);

        if (coapiSendJson == null) {
            coapiSendJson = new CoapiSendJson();
        }

        // The callback is replaced on every call, so only the most recent open request is reported
        // if calls overlap.
        coapiSendJson.setOnSendJsonCallback(new CODevSpecFunCallback.OnSendJsonCallback() {
            @Override
            public void onResult(boolean result) {

                // Results that arrive after release are dropped and the caller is not told.
                if (isRelease()) {
                    return;
                }

                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });

        type = "oneway_listen";
        // open and userId are placed in the JSON as strings; "open" is "1" to turn listening on.
        String json = "{\"type\":\"" + type + "\", \"data\":{\"open\":\"" + open + "\", \"userId\":\"" + userId + "\"}}";
        coapiSendJson.sendJsonToDevice(devId, json);
    }

    /**
     * 获取指定时间戳之后的若干条数据
     *
     * @param userId 用户ID
     * @param devId 设备ID
     * @param type 单向对讲类型
     */
    public void getOnewayListensAfter(final int userId, final int devId, final String type, final int timeStamp, final int before, final CODevFuncCallback.OnGetOnewayListenCallback callback) {

        if (coapiWechat == null) {
            coapiWechat = new CoapiWechat();
        }

        // The request is sent before the listener is set, so a result delivered synchronously
        // would miss this listener or reach the one from the previous call.
        coapiWechat.getWechatAfter(userId, devId, type, timeStamp, before);

        coapiWechat.setOnGetWechatListerer(new CoapiWechat.OnGetWechatListener() {
            @Override
            public void onGetWechat(boolean result, List<CCProtocal.WeChatItem> wechatList) {
                if (isRelease()) {
                    return;
                }

                // The incoming list is read before result is checked, so it must not be null even
                // when the fetch failed.
                List<COWeChatItem> listenWeChatItem = new ArrayList<COWeChatItem>(wechatList.size());

                // Only id, timestamp, type, uid and url are copied into each item.
                for ( CCProtocal.WeChatItem weChatItem : wechatList) {
                    COWeChatItem oneWayListen = new COWeChatItem();

                    oneWayListen.setId(weChatItem.getId());
                    oneWayListen.setTimeStamp(weChatItem.getTimeStamp());
                    oneWayListen.setType(weChatItem.getType());
                    oneWayListen.setUid(weChatItem.getUid());
                    oneWayListen.setUrl(weChatItem.getUrl());
                    listenWeChatItem.add(oneWayListen);
                }

                if (callback != null) {
                    if (result) {
                        callback.onSuccess(listenWeChatItem);
                    } else {
                        callback.onError();
                    }
                }
            }
        });
    }
    /**
     * 获取指定时间戳之前的若干条数据
     * @param userId 用户ID
     * @param devId 设备ID
     * @param type 单向对讲类型
     */
    public void getOnewayListensBefore(final int userId, final int devId, final String type, final int timeStamp, final int before, final CODevFuncCallback.OnGetOnewayListenCallback callback) {

        if (coapiWechat == null) {
            coapiWechat = new CoapiWechat();
        }

        // Same ordering as the "after" query: request first, listener second; a concurrent "after"
        // or "before" call replaces the listener.
        coapiWechat.getWechatBefore(userId, devId, type, timeStamp, before);

        coapiWechat.setOnGetWechatListerer(new CoapiWechat.OnGetWechatListener() {
            @Override
            public void onGetWechat(boolean result, List<CCProtocal.WeChatItem> wechatList) {
                if (isRelease()) {
                    return;
                }

                // Read before result is checked, so the list must not be null on failure either.
                List<COWeChatItem> listenWeChatItem = new ArrayList<COWeChatItem>(wechatList.size());

                for ( CCProtocal.WeChatItem weChatItem : wechatList) {
                    COWeChatItem oneWayListen = new COWeChatItem();

                    oneWayListen.setId(weChatItem.getId());
                    oneWayListen.setTimeStamp(weChatItem.getTimeStamp());
                    oneWayListen.setType(weChatItem.getType());
                    oneWayListen.setUid(weChatItem.getUid());
                    oneWayListen.setUrl(weChatItem.getUrl());
                    listenWeChatItem.add(oneWayListen);
                }

                if (callback != null) {
                    if (result) {
                        callback.onSuccess(listenWeChatItem);
                    } else {
                        callback.onError();
                    }
                }
            }
        });
    }
    /**
     * 删除指定id的数据
     *
     * @param listenIdList 删除语音对讲微信id
     */
    public void delOnewayListens(List<Integer> listenIdList, final CODevFuncCallback.OnDelOnewayListenCallback callback) {

        if (coapiWechat == null) {
            coapiWechat = new CoapiWechat();
        }

        // Unlike the fetch methods, the listener is set before the delete request is sent.
        coapiWechat.setOnDelWechatListerer(new CoapiWechat.OnDelWechatListener() {
            @Override
            public void onDelWechat(boolean result) {
                if (isRelease()) {
                    return;
                }

                if (callback != null) {
                    if (result) {
                        callback.onResult(true);
                    } else {
                        callback.onResult(false);
                    }
                }
            }
        });

        coapiWechat.delWechat(listenIdList);
    }
}
