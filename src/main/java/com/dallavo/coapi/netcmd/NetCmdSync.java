/*
 * Runs a general sync round. The constructor puts the base request, bitmap selector, scene and an
 * empty sync sequence into a kept builder, and addCommandItemArray can append operation-log items.
 * toProtoBuf builds and serializes the builder's current state. fromProtoBuf stores the
 * SyncResponse, from which the getters read the new sync key, continue flag and command list.
 */
package com.dallavo.coapi.netcmd;

import com.dallavo.coapi.autogen.protocal.CcProtocal;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.netscene.sync.SyncUtil;
import com.google.protobuf.ByteString;

import java.util.List;

public class NetCmdSync extends NetCmdBase {
    private static final String TAG = "netcmd.NetCmdSync";

    private CcProtocal.SyncRequest.Builder mReqBuilder = CcProtocal.SyncRequest.newBuilder();

    private CcProtocal.SyncResponse mResp;

    public NetCmdSync(long aCmdIdReq, long aCmdIdResp, String aUrl, int channelMode, int scene, int bitMapSelector) {
        super(aCmdIdReq, aCmdIdResp, aUrl, channelMode);
        mReqBuilder.setPrimaryReq(buildBaseRequest());
        mReqBuilder.setBitMapSelector(bitMapSelector);
        mReqBuilder.setScene(scene);

        // 始终使用空序列号同步
        Log.e(TAG, "local sync key is null, use null seq instend");
        mReqBuilder.setSyncSeqList(ByteString.copyFrom(SyncUtil.generateEmpytSyncSeq()));
    }

    /**
     * Items must be added before toProtoBuf to be sent. A null or empty list is only logged and
     * ignored, and repeated calls append rather than replace.
     */
    public void addCommandItemArray(List<CcProtocal.CommandItem> aList) {
        if (null == aList || aList.size() <= 0) {
            Log.w(TAG, "CommandItem list is empty");
            return;
        }

        mReqBuilder.addAllOperationLog(aList);
    }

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

    public CcProtocal.SyncResponse getResponse() {
        return mResp;
    }



    @Override
    public byte[] toProtoBuf() throws Exception {
        // Because the message is built here rather than in the constructor, items added later are
        // still included. Each call yields a fresh message from the builder.
        return mReqBuilder.build().toByteArray();
    }

    @Override
    public void fromProtoBuf(byte[] buf) throws Exception {
        mResp = CcProtocal.SyncResponse.parseFrom(buf);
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
