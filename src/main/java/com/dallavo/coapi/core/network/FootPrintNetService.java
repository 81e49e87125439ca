/*
 * Sends two protocol-buffer commands through the app's shared net-scene queue: fetching a page of
 * a device's chat records and deleting them. Each public method builds an anonymous NetCmdBase
 * that serializes a CCProtocal request, wraps it in an anonymous NetSceneBase, and queues that
 * through CoCore. A false return from the queue is only logged. Built requests and parsed
 * responses are kept in instance fields shared by every command this object creates, so a later
 * call on the same instance replaces what an earlier one stored.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class FootPrintNetService {
    private static final String TAG = FootPrintNetService.class.getName();
    /**
     * These hold the most recently built requests and parsed replies for each command type,
     * written from inside the anonymous commands.
     */
    private CCProtocal.DeleteChatRecordRequest mDcrReq;
    private CCProtocal.DeleteChatRecordResponse mDcrResp;
    private CCProtocal.GetChatRecordRequest mGcrReq;
    private CCProtocal.GetChatRecordResponse mGcrResp;

    /**
     * num and pos become the request's record count and timestamp. Nothing is returned to the
     * caller; the parsed reply lands in mGcrResp.
     */
    public void doGetFootPrintReq(int deviceId, int num, long pos) {
        NetSceneBase netSceneBase = buildNetSceneGetFootPrint(deviceId, num, pos);

        if (!CoCore.getNetSceneQueue().doScene(netSceneBase)) {
            android.util.Log.e(TAG, "send doGetFootPrintReq request failed!");
        }

    }

    public void doDelFootPrintReq(int deviceId) {
        NetSceneBase netSceneBase = buildNetSceneDelFootPrint(deviceId);

        if (!CoCore.getNetSceneQueue().doScene(netSceneBase)) {
            android.util.Log.e(TAG, "send doDelFootPrintReq request failed!");
        }

    }

    private NetSceneBase buildNetSceneGetFootPrint(final int deviceId, final int num, final long pos) {
        return new NetSceneBase(buildNetCmdGetFootPrint(deviceId, num, pos)) {
            @Override
            public int doScene(IDispatcher dispatcher, IOnSceneEnd iOnSceneEnd) {
                return dispatch(dispatcher, mNetCmd, null);
            }

            @Override
            public NetSceneBase getRealizeNetScene() {
                return this;
            }
        };
    }

    private NetSceneBase buildNetSceneDelFootPrint(final int deviceId) {
        return new NetSceneBase(buildNetCmdDelFootPrint(deviceId)) {
            @Override
            public int doScene(IDispatcher dispatcher, IOnSceneEnd iOnSceneEnd) {
                return dispatch(dispatcher, mNetCmd, null);
            }

            @Override
            public NetSceneBase getRealizeNetScene() {
                return this;
            }
        };
    }

    private NetCmdBase buildNetCmdGetFootPrint(final int devId, final int num, final long pos) {
        return new NetCmdBase(3129, 1000003129, "", 2) {
            @Override
            public byte[] toProtoBuf() throws Exception {
                CCProtocal.GetChatRecordRequest.Builder builder = CCProtocal.GetChatRecordRequest.newBuilder();
                builder.setPrimaryReq(ccBuildBaseRequest());
                builder.setDeviceId(devId);
                builder.setNum(num);
                builder.setTimeStamp(pos);
                mGcrReq = builder.build();
                return mGcrReq.toByteArray();
            }

            @Override
            public void fromProtoBuf(byte[] bytes) throws Exception {
                mGcrResp = CCProtocal.GetChatRecordResponse.parseFrom(bytes);
            }

            @Override
            public int getRetCode() {
                if (Util.isNull(mGcrResp)) {
                    android.util.Log.e(TAG, "mGcrResp is null");
                    return -1;
                }
                return mGcrResp.getPrimaryResp().getResult();
            }
        };
    }

    private NetCmdBase buildNetCmdDelFootPrint(final int devId) {
        return new NetCmdBase(3130, 1000003130, "", 2) {
            @Override
            public byte[] toProtoBuf() {
                CCProtocal.DeleteChatRecordRequest.Builder builder = CCProtocal.DeleteChatRecordRequest.newBuilder();
                builder.setPrimaryReq(ccBuildBaseRequest());
                builder.setDeviceId(devId);
                mDcrReq = builder.build();
                return mDcrReq.toByteArray();
            }

            @Override
            public void fromProtoBuf(byte[] bytes) throws Exception {
                mDcrResp = CCProtocal.DeleteChatRecordResponse.parseFrom(bytes);
            }

            @Override
            public int getRetCode() {
                // Returns -1 until a delete reply has been parsed into mDcrResp.
                if (Util.isNull(mDcrResp)) {
                    android.util.Log.e(TAG, "mDcrResp is null");
                    return -1;
                }
                return mDcrResp.getPrimaryResp().getResult();
            }
        };
    }
}
