/*
 * Sends a logout request made of the common base header alone and parses the reply to get its
 * result code.
 */
package com.dallavo.coapi.core.netcmd;

import android.util.Log;

import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class NetCmdLogout extends NetCmdBase {
    private static final String TAG = "netcmd.NetCmdLogout";
    private CCProtocal.LogoutResponse mResp;
    /**
     * Final because the request is fixed at construction. mResp stays non-final so fromProtoBuf
     * can set it.
     */
    private final CCProtocal.LogoutRequest mReq;

    public NetCmdLogout(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        CCProtocal.LogoutRequest.Builder builder = CCProtocal.LogoutRequest.newBuilder();
        builder.setPrimaryReq(ccBuildBaseRequest());
        this.mReq = builder.build();
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        return this.mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        this.mResp = CCProtocal.LogoutResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        // When no reply has been parsed, it returns -1 and writes a log line instead of throwing.
        if (Util.isNull(this.mResp)) {
            Log.e(TAG, "mResp is null");
            return -1;
        }
        return this.mResp.getPrimaryResp().getResult();
    }
}
