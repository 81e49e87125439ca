package com.dallavo.coapi.airkiss.logic;

import com.dallavo.coapi.airkiss.core.BaseTask;
import com.dallavo.coapi.airkiss.protocol.AirKissProtocol;

/**
 * AirKiss任务类<p>
 */
public class AirKissTask extends BaseTask
{
    private static final long BROADCAST_LOOP_INTERVAL_MS = 5 * 1000;
    public String mSsid;
    public String mPwd;
    public AirKissProtocol mAirKiss;
    private long mStartTime;
    private boolean mHasBroadcastPrecursor = false;

    public AirKissTask(String ssid, String pwd, int protoVersion)
    {
        mSsid = ssid;
        mPwd = pwd;
        mAirKiss = new AirKissProtocol(mSsid, mPwd, protoVersion);
        mStartTime = 0;
    }

    public boolean isOriDataLenValid()
    {
        return mAirKiss.isOriDataLenValid();
    }

    public byte getRandomByte() 
    {
        return mAirKiss.getRandomByte();    
    }

    /**
     * Alternates phases: one precursor broadcast, then data broadcasts until more than 5000 ms
     * have passed since the precursor, then a precursor again.
     */
    public int taskImpl()
    {
        int ret = 0;
        if(mHasBroadcastPrecursor) {
            ret = mAirKiss.startDataBroadcast();
            if(BROADCAST_LOOP_INTERVAL_MS < (System.currentTimeMillis() - mStartTime)) {
                mHasBroadcastPrecursor = false;
            }
        }else {
            mStartTime = System.currentTimeMillis();
            mHasBroadcastPrecursor = true;
            ret = mAirKiss.startPrecursorBroadcast();
        }
        return ret;    
    }
}
