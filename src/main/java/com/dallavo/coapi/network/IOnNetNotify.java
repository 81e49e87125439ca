package com.dallavo.coapi.network;

/** 
 * 类简述: [push] 推送服务的入口前置接口
 */
public interface IOnNetNotify {

    /**
     通知使能
     @param enabled 是否可以接收push
     */
    public void onNotifyEnabled(boolean enabled);

    /**
     * cmdid代表该notify的业务类型分类。
     * @param cmdid 数据业务分类
     * @param payload push内容数据
     * @return 是否成功处理
     */
    boolean onNotify(int cmdid, int rr, String uri, int option, byte[] payload);

}
