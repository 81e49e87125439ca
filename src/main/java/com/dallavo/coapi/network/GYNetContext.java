/*
 * Per-request network context carrying retry limits, a delay, a cancel flag, the request/response
 * object and a ReportInfo of statistics. When the request ends, callOnNetResp completes the timing
 * in netInfo, reports it to the watchdog monitor if one exists, logs it, and then forwards the
 * result to the IOnNetEndNetwork given to setOnNetResp.
 */
package com.dallavo.coapi.network;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.network.connpool.IConnPoolMoniter;
import com.dallavo.coapi.network.connpool.IRecord;
import com.dallavo.coapi.network.connpool.NetIPAddrManager;

class GYNetContext implements INetContext, IRecord {
    private static final String TAG = "network.GYNetContext";

    public GYNetContext(int socketRetry, int httpRetry) {
        this.socketRetry = socketRetry;
        this.httpRetry = httpRetry;
    }

    boolean invalid = false;

    int threadId = -1;
    int socketRetry;
    int httpRetry;
    int delay;

    IReqResp rr;
    IAccInfo accInfo;

    IConnPoolMoniter.ReportInfo netInfo = new IConnPoolMoniter.ReportInfo();
    
    private boolean isFirstTry = true;

    /**
     * The first call records 0 on success or 1 on failure; each later call adds 1 whatever the
     * outcome, so fail, fail, success gives 1, 2, 3.
     */
    void updateRetryCount(boolean isSuccess) {
    	if(isFirstTry){
    		netInfo.retryCount = isSuccess ? 0 : 1;
    		isFirstTry = false;
    	}else{
    		netInfo.retryCount++;
    	}
    }

    void setOnNetResp(IOnNetEndNetwork onNetResp) {
        this.onNetResp = onNetResp;
    }

    void callOnNetResp(int retcode, int errtype, int code, String msg, IReqResp rr, byte[] buf) {
        // netInfo.cost must hold the start tick before this runs and becomes the elapsed ticks, so
        // this should run once per request; a second call would subtract again.
        netInfo.cost = Util.currentTicks() - netInfo.cost;
        netInfo.endTime = Util.nowMilliSecond();
        netInfo.errCode = code;
        netInfo.errType = errtype;

        this.rr = rr;
        if (CoCore.getWatchDogMoniter() != null) {
            CoCore.getWatchDogMoniter().report(1102, 0L, "", netInfo);
        }

        Log.d(TAG,
                "request cmd id :%d cost:%d retry:%d err[%d,%d] ip[%s] long:%b tx:%d rx:%d [%d %d]",
                netInfo.rtType, netInfo.cost, netInfo.retryCount, errtype, code,
                netInfo.addrs == null ? "null" : netInfo.addrs.toString(), netInfo.socket,
                netInfo.tx, netInfo.rx, netInfo.refTime1, netInfo.refTime2);

        if (onNetResp != null)
            onNetResp.onNetEnd(retcode, errtype, code, msg, rr, buf);
    }

    private IOnNetEndNetwork onNetResp;

    @Override
    public void cancel() {
        // Only sets the flag; nothing in this class reads it.
        invalid = true;
    }

    @Override
    public int getThreadId() {
        return threadId;
    }

    @Override
    public int getHttpRetry() {
        return httpRetry;
    }

    @Override
    public int getSocketRetry() {
        return socketRetry;
    }

    @Override
    public int getDelayTime() {
        return delay;
    }

    @Override
    public IReqResp rr() {
        return this.rr;
    }

    @Override
    public void delay(int delayMs) {
        this.delay = delayMs;
    }

    @Override
    public void setConnectionInfo(NetIPAddrManager addrs) {
    }

    @Override
    public void setRetries(int socketRetry, int httpRetry) {
        this.socketRetry = socketRetry;
        this.httpRetry = httpRetry;

    }
}
