/*
 * Singleton that decides when to refetch the white list and handles the server's answer.
 * enterHomePageCheckInterval asks the shared checker whether the stored next-fetch time has come
 * and, if so and not within 3 seconds of the last attempt, queues a type-1
 * NetSceneGetTimingConfigInfo carrying the stored white list timestamp. When a scene of type 1037
 * ends, onSceneEnd writes any returned white list content to file, saves the server timestamp and
 * schedules the next fetch one day ahead. Both paths set the checker's key and use it inside a
 * block synchronized on the checker.
 */
package com.dallavo.coapi.model.timechangedresource;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netscene.NetSceneGetTimingConfigInfo;

public class GetTimingConfigInfoLogic implements IOnSceneEnd {
    private static final String TAG = GetTimingConfigInfoLogic.class.getName();

    /**
     * Minimum gap in milliseconds between two requests sent from enterHomePageCheckInterval.
     */
    private static final long CHECK_INTERVAL_MS = 3000;

    /**
     * Wall-clock milliseconds of the last request attempt; starting at 0 lets the first due check
     * pass the throttle.
     */
    private long mLastCheckTimestamp = 0;

    /**
     * Its key is mutable, so setKey and the following read or write are done together while
     * holding this object's lock.
     */
    private GlobalSPTimeReachChecker mTimeChecker;

    private static class SingletonHolder {
        private static GetTimingConfigInfoLogic INSTANCE = new GetTimingConfigInfoLogic();
    }

    public static GetTimingConfigInfoLogic getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private GetTimingConfigInfoLogic() {
        // Registers for end events of scene type 1037 on the shared queue; finalize removes the
        // listener.
        CoCore.getNetSceneQueue().addSceneEndListener(1037, this);
        mTimeChecker = new GlobalSPTimeReachChecker();
    }

    /**
     * Returns true only when the time is due, the throttle allows it and the queue accepts the
     * scene; every other path returns false.
     */
    public boolean enterHomePageCheckInterval() {
        boolean isTimeReach = false;
        synchronized (mTimeChecker) {
            mTimeChecker.setKey(WhiteListManager.WHITE_LIST_TYPE);
            isTimeReach =  mTimeChecker.checkTimeReach();
        }

        // reach time to get config
        if (isTimeReach) {
            long currentTimestamp = System.currentTimeMillis();
            // in case of too short time interval
            long deviation = currentTimestamp - mLastCheckTimestamp;
            // Example: last attempt at 10,000 ms and now 12,000 ms gives a gap of 2,000, below
            // 3,000, so the check is refused.
            if (CHECK_INTERVAL_MS > deviation) {
                Log.w(TAG, "time interval is too short. current timestamp:" + currentTimestamp + ", last check timestamp:" + mLastCheckTimestamp);
                return false;
            }

            // ready to do netscene
            mLastCheckTimestamp = currentTimestamp;

            Log.d(TAG, "reach time to get config info. key:" + WhiteListManager.WHITE_LIST_TYPE);

            long storeTimestamp = WhiteListManager.getWhiteListTimestamp();
            // Sends the stored timestamp as an unsigned 32-bit value, with request type 1 for the
            // white list.
            NetSceneGetTimingConfigInfo scene = new NetSceneGetTimingConfigInfo(Util.longToUInt32(storeTimestamp), 1);
            if (CoCore.getNetSceneQueue().doScene(scene)) {
               return true;
            }
            else {
                Log.e(TAG, "do NetSceneGetTimingConfigInfo error");
            }
        }

        return false;
    }

    @Override
    protected void finalize() throws Throwable {
        CoCore.getNetSceneQueue().removeSceneEndListener(1037, this);
        super.finalize();
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "NetSceneGetTimingConfigInfo onSceneEnd: errType = " +  errType + " errCode = " + errCode + " errMsg = "+ errMsg);
        if(null == scene || !(scene instanceof NetSceneGetTimingConfigInfo)){
            Log.e(TAG, "error scene instance");
            return;
        }

        // A failed scene changes neither the stored timestamp nor the next-fetch time, so the
        // fetch stays due and the next check past the throttle retries.
        if (0 != errType || 0 != errCode) {
            Log.e(TAG, "NetSceneGetTimingConfigInfo error");
            return;
        }

        NetSceneGetTimingConfigInfo notifyScene = (NetSceneGetTimingConfigInfo)scene;

        CcProtocal.GetTimingConfigInfoRequest req = notifyScene.getReq();
        CcProtocal.GetTimingConfigInfoResponse resp = notifyScene.getResp();

        // Starts at 0, is taken from the request if present, and is then overridden by the
        // response's type when it has one.
        int type = 0;
        // 响应未带时间戳时保持为-1
        long respTimestamp = -1;

        if (null != req) {
            type = req.getType();
        }

        if (null != resp) {
            // 以服务端为主
            if (resp.hasType()) {
                type = resp.getType();
            }

            if (resp.hasTimestamp()) {
                respTimestamp = Util.uInt32ToLong(resp.getTimestamp());
            }

            // 解析后台返回的内容，如果是获取白名单
            if (1 == type && resp.hasContent()) {
                Log.d(TAG, "get white list");
                // The raw bytes go to the file; the default-charset string is built only for the
                // log line.
                byte []bs = resp.getContent().toByteArray();
                String xml = new String(bs);
                Log.d(TAG, "len:" + bs.length + ", data:" + xml);
                //1.写入到文件
                WhiteListManager.writeWhiteListToFile(bs);
            }

            Log.d(TAG, "type: " + type + ", timestamp: " + respTimestamp);

            // Only a type-1 response with a timestamp moves the stored timestamp and the schedule;
            // without a timestamp both stay as they were, so the fetch remains due.
            if (1 == type && 0 <= respTimestamp) {
                WhiteListManager.setWhiteListTimestamp(respTimestamp);

                // 2.调整下次定时时间
                synchronized (mTimeChecker) {
                    mTimeChecker.setKey(WhiteListManager.WHITE_LIST_TYPE);
                    // 60 * 60 * 24 = 86,400 seconds, one day after now.
                    long nextTimeSecond = System.currentTimeMillis() / 1000 + (60 * 60 * 24);
                    Log.d(TAG, "next expected get white list time: " + nextTimeSecond);
                    mTimeChecker.setExpectedTimeSecond(nextTimeSecond);
                }

            }
        }
        else {
            Log.e(TAG, "resp is null");
        }

        return;
    }
}
