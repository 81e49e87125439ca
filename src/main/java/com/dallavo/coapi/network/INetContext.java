/*
 * Package-private per-request context contract, implemented by GYNetContext: cancel, thread id,
 * retry counts, delay and request/response.
 */
package com.dallavo.coapi.network;

/** 
 * 类简述:    网络组件的上下文信息抽象接口
 */
interface INetContext {

    void cancel();

    int getThreadId();

    int getHttpRetry();

    int getSocketRetry();

    int getDelayTime();

    IReqResp rr();

    void delay(int delayMs);

    void setRetries(int socketRetry, int httpRetry);
}
