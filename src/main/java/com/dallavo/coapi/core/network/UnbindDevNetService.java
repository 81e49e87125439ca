/*
 * Tells the server to remove the binding between a user and a device, using the protobuf command
 * framework rather than HTTP. NetCmdUnbindDev builds the UnboundRequest and parses the
 * UnboundResponse, and NetSceneUnbound wraps it for the scene queue. doUnBoundDev submits a new
 * scene to CoCore's queue. No result is returned to the caller; only a refused submission is
 * logged.
 */
package com.dallavo.coapi.core.network;

import android.util.Log;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.zzwx.netcmd.CCProtocal;

/**
 * 设备解绑协议，连接服务器，告知服务器清除当前设备的绑定关系
 */
public class UnbindDevNetService {
    private static final String TAG = UnbindDevNetService.class.getName();

    /**
     * This is an inner, non-static class, so each instance needs an enclosing UnbindDevNetService,
     * which buildNetSceneUnbound supplies.
     */
    public class NetCmdUnbindDev extends NetCmdBase {

        private CCProtocal.UnboundRequest mUnboundReq;
        private CCProtocal.UnboundResponse mUnboundResp;

        public NetCmdUnbindDev(int uid, int deviceId) {
            // Java requires this(...) to come first. The base command therefore gets its request
            // id, response id, empty url and type 2 before ccBuildBaseRequest is called on it.
            this(3139L, 1000003139L, "", 2);
            CCProtocal.UnboundRequest.Builder req_builder = CCProtocal.UnboundRequest.newBuilder();
            req_builder.setPrimaryReq(this.ccBuildBaseRequest());
            req_builder.setUid(uid);
            req_builder.setDeviceId(deviceId);
            req_builder.setType(0);  //默认为0

            this.mUnboundReq = req_builder.build();
        }

        private NetCmdUnbindDev(long cmdId, long respCmdId, String url, int type) {
            super(cmdId, respCmdId, url, type);
        }

        @Override
        public byte[] toProtoBuf() throws Exception {
            return this.mUnboundReq.toByteArray();
        }

        @Override
        public void fromProtoBuf(byte[] buff) throws Exception {
            this.mUnboundResp = CCProtocal.UnboundResponse.parseFrom(buff);
        }

        /**
         * Before fromProtoBuf has stored a response, or if parsing threw, there is no response and
         * -1 is returned. Otherwise the result comes from the primary response.
         */
        @Override
        public int getRetCode() {
            if(Util.isNull(mUnboundResp)) {
                Log.e(TAG, "mUnboundResp is null");
                return -1;
            }

            return this.mUnboundResp.getPrimaryResp().getResult();
        }

    }

    public class NetSceneUnbound extends NetSceneBase {

        public NetCmdUnbindDev netCmdUnbindDev;

        public NetSceneUnbound(NetCmdUnbindDev cmd) {
            super(cmd);
            this.netCmdUnbindDev = cmd;
        }


        @Override
        public NetSceneBase getRealizeNetScene() {
            return this;
        }

        @Override
        public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
            mCallback = callback;
            return dispatch(dispatcher, mNetCmd, null);
        }
    }

    /**
     * 请求解绑服务
     */
    public void doUnBoundDev(int uid, int deviceId) {
        NetSceneBase netSceneUnbound = this.buildNetSceneUnbound(uid, deviceId);

        // doScene returns false when the queue does not accept the scene; the request is then only
        // logged, not retried.
        if (!CoCore.getNetSceneQueue().doScene(netSceneUnbound)) {
            Log.e(TAG, "send doUnBoundDev request failed!");
        }
    }

    private NetSceneBase buildNetSceneUnbound(int uid, int deviceId) {
        NetCmdUnbindDev netCmdUnbindDev = new NetCmdUnbindDev(uid, deviceId);
        NetSceneUnbound netscene = new NetSceneUnbound(netCmdUnbindDev);
        return netscene;
    }
}
