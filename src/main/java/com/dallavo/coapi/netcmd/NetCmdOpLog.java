/*
 * Uploads a batch of op-log entries using fixed command ids and path, and enables both channels.
 * The constructor builds the request only for a non-empty list; otherwise mReq stays null. The
 * readers handle that case: toProtoBuf returns an empty array and getOpLogList returns an empty
 * list. fromProtoBuf parses the reply, and getOpLogRetList returns its per-entry results.
 */
package com.dallavo.coapi.netcmd;

import android.util.Log;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.autogen.protocal.CcProtocal.OpLog;
import com.dallavo.coapi.autogen.protocal.CcProtocal.OpLogRequest;
import com.dallavo.coapi.autogen.protocal.CcProtocal.OpLogResponse;
import com.dallavo.coapi.autogen.protocal.CcProtocal.OpLogRet;
import com.dallavo.coapi.extrasdk.tool.Util;

import java.util.ArrayList;
import java.util.List;

public class NetCmdOpLog extends NetCmdBase {
    private static final String TAG = "netcmd.NetCmdOpLog";

    private CcProtocal.OpLogRequest mReq = null;
    private CcProtocal.OpLogResponse mResp = null;

    public NetCmdOpLog(ArrayList<OpLog> opLogList) {
        // Channel mode 1 | 2 = 3, so getShortSupport, getLongSupport and getBothSupport all return
        // true.
        super(1012, 1000001012, "/cgi-bin/bemetoy-bin/op_log", ChannelMode.Mode_Short | ChannelMode.Mode_Long);

        // A null or empty list is logged and the constructor returns early, leaving mReq null.
        if (Util.isNull(opLogList) || opLogList.size() ==0) {
            Log.e(TAG, "error parameter");
            return;
        }

        OpLogRequest.Builder builder = OpLogRequest.newBuilder();

        builder.setPrimaryReq(buildBaseRequest());
        builder.addAllOpLogList(opLogList);
        mReq = builder.build();

        if (Util.isNull(mReq)) {
            Log.e(TAG, "build OpLogRequest failed!!!");
        }
    }

    @Override
    public byte[] toProtoBuf() throws Exception {
        if (Util.isNull(mReq)) {
            Log.e(TAG, "mReq is null");
            return new byte[0];
        }
        return mReq.toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] aData) throws Exception {
        // A rejected buffer is logged and ignored, leaving mResp unchanged; a malformed one makes
        // parseFrom throw.
        if (Util.isNullOrNil(aData)) {
            Log.e(TAG, "buf is null or nil");
            return;
        }

        mResp = OpLogResponse.parseFrom(aData);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "mResp is null");
            return -1;
        } else {
            return mResp.getPrimaryResp().getResult();
        }
    }

    /**
     * Returns a new empty list before any reply arrives, so callers can iterate without a null
     * check.
     */
    public List<OpLogRet> getOpLogRetList() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "mResp is null");
            return new ArrayList<>(0);
        } else {
            return mResp.getOpLogRetListList();
        }
    }

    /**
     * Returns the entries that were sent, or a new empty list when no request was built.
     */
    public List<OpLog> getOpLogList() {
        if (Util.isNull(mReq)) {
            Log.e(TAG, "mReq is null");
            return new ArrayList<>(0);
        } else {
            return mReq.getOpLogListList();
        }
    }
}
