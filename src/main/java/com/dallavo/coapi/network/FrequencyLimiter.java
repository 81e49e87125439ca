/*
 * Rate limiter for one action: get allows a call once frequencyLimit ticks have passed since the
 * last allowed call, and tolerates up to frequencyRetry extra calls inside that gap.
 */
package com.dallavo.coapi.network;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;

/** 
 * 类简述:   简单的频率控制，保证设定的操作间隔或者限制次数
 */
public class FrequencyLimiter {

    private static final String TAG = "network.FrequncyLimiter";

    private long actionTS; // 上次操作的时间戳
    private final long frequencyLimit; // 下次操作的间隔
    private int retries;
    private final int frequencyRetry; // 当频繁操作的容忍次数

    public FrequencyLimiter(long frequencyLimit, int frequencyRetry) {
        this.frequencyLimit = frequencyLimit;
        this.frequencyRetry = frequencyRetry;
        this.retries = frequencyRetry;
        this.actionTS = 0;
    }

    /**
     * 判断是否可执行操作，在限制的时间间隔内与最大的容错次数
     * @return 是否可执行操作
     */
    public boolean get() {
        long ts = Util.ticksToNow(actionTS);
        if (ts < frequencyLimit) {
            Log.i(TAG,
                    "frequency limited, last=" + actionTS + ", cur=" + Util.currentTicks() + ", retries=" + retries);

            // With frequencyRetry 2, a burst allows its first call plus two early ones, then
            // returns false; refused calls change neither actionTS nor retries, so the gap counts
            // from the last allowed call.
            if (retries > 0) {
                --retries;
            } else {
                return false;
            }
        } else {
            retries = frequencyRetry;
        }

        this.actionTS = Util.currentTicks();
        return true;
    }
}
