/*
 * Contract for showing new messages outside the default notification: the implementer supplies a
 * Looper and receives the first message, then any further messages as a list.
 */
package com.dallavo.coapi.model;

import android.content.Intent;
import android.os.Looper;

import com.dallavo.coapi.storage.MessageInfo;

import java.util.List;

/**
 * 消息通知扩展接口，弹出消息在Activity,弹出框，自定义样式Notification，
 * 等除系统默认消息通知外的消息展现形式，可以扩展此接口
 */
public interface IOnNewMsgNotify {
    /** 获取一个处理消息的Looper */
    Looper getLooper();

    /**第一条消息处理*/
    void notifyFirst(String sender, String content, int senderType, String actionUrl, Intent intent);

    /**
     * Overload that takes the whole stored message instead of separate fields.
     */
    void notifyFirst(MessageInfo messageInfo);

    /**
     * 其他消息处理
     * @param msgList 消息列表
     */
    void notifyOther(List<MessageInfo> msgList);
}
