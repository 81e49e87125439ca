/*
 * Issues an SNS sync that always starts from an empty sync sequence. The constructor prepares a
 * request builder, toProtoBuf builds and serializes it on each call, and fromProtoBuf stores the
 * SnsSyncResponse that the getters read. Until a response has been parsed, the getters return null
 * or 0.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netscene.sync.SyncUtil;
import com.google.protobuf.ByteString;

import java.util.List;

public class NetCmdSnsSync extends NetCmdBase {
    private static final String TAG = "netcmd.NetCmdSnsSync";

    private CcProtocal.SnsSyncRequest.Builder mReqBuilder = CcProtocal.SnsSyncRequest.newBuilder();

    private CcProtocal.SnsSyncResponse mResp;

    public NetCmdSnsSync(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        mReqBuilder.setPrimaryReq(buildBaseRequest());

        // 始终使用空序列号同步
        Log.e(TAG, "local sync key is null, use null seq instend");
        // The sequence bytes come from SyncUtil.generateEmpytSyncSeq and are copied into a
        // ByteString. No locally stored key is consulted, and the error log above is written on
        // every construction.
        mReqBuilder.setSyncSeqList(ByteString.copyFrom(SyncUtil.generateEmpytSyncSeq()));
    }

    /**
     * Returns a new copy of the server's sync sequence bytes, or null before a response.
     */
    public byte[] getSyncKey() {
        if (null == mResp) {
            return null;
        }

        return mResp.getSyncSeqList().toByteArray();
    }

    public int getContinueFlag() {
        if (null == mResp) {
            return 0;
        }

        return mResp.getContinueFlag();
    }

    public List<CcProtocal.CommandItem> getCommandList() {
        if (null == mResp) {
            return null;
        }

        return mResp.getCommandListList();
    }

    public CcProtocal.SnsSyncResponse getResponse() {
        return mResp;
    }



    @Override
    public byte[] toProtoBuf() throws Exception {
        return mReqBuilder.build().toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CcProtocal.SnsSyncResponse.parseFrom(buf);
    }

    @Override
    public int getRetCode() {
        if (Util.isNull(mResp)) {
            Log.e(TAG, "not response found");
            return -1;
        }

        CcProtocal.BaseResponse respBase= mResp.getPrimaryResp();
        return respBase.getResult();
    }
}
