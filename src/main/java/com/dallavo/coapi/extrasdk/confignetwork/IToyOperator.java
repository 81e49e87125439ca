/*
 * Operations on a chosen toy: record its uin and bind code, request its information and binding,
 * or ask it to play a locating sound.
 */
package com.dallavo.coapi.extrasdk.confignetwork;

public interface IToyOperator {

    /**
     * 设置选择的设备信息
     */
    void setSelectedToyInfo(String toyUin, int bindCode);

    /**
     * 向玩具请求相关信息
     */
    void doGetToyInfoAndBind();

    /**
     * 请求玩具播放伙伴定位声音
     */
    void doVoiceLocateToy();
}
