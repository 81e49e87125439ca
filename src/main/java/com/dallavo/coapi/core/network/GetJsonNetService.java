/*
 * Requests a device's JSON document over the app's protocol-buffer channel and keeps the last
 * scene so the text can be read back later. doGetDeviceJson builds a NetCmdGetJson, wraps it in a
 * NetSceneGetJson, and queues it through CoCore. getDeviceJson then reads the JSON from that
 * scene's command once the reply has been parsed into it.
 */
package com.dallavo.coapi.core.network;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.zzwx.netcmd.CCProtocal;

public class GetJsonNetService {
    private static final String TAG = GetJsonNetService.class.getName();
    NetSceneGetJson netSceneGetJson;

    /**
     * Each call replaces netSceneGetJson, so getDeviceJson always reads from the most recent
     * request.
     */
    public void doGetDeviceJson(int deviceId) {
        netSceneGetJson = new NetSceneGetJson(new NetCmdGetJson(deviceId));
        if (!CoCore.getNetSceneQueue().doScene(netSceneGetJson)) {
            android.util.Log.e(TAG, "send doGetDeviceJson request failed!");
        }
    }


    /**
     * doGetDeviceJson must have been called first, otherwise netSceneGetJson is still null. Before
     * the reply arrives, this returns "".
     */
    public String getDeviceJson() {
        return netSceneGetJson.getJson();
    }


    public class NetSceneGetJson extends NetSceneBase {
        public NetCmdGetJson netCmd;

        public NetSceneGetJson(NetCmdGetJson netCmd) {
            super(netCmd);
            this.netCmd = netCmd;
        }

        @Override
        public int doScene(IDispatcher iDispatcher, IOnSceneEnd iOnSceneEnd) {
            // Unlike the anonymous scenes elsewhere, this one keeps the end-of-scene callback in
            // the inherited mCallback field.
            mCallback = iOnSceneEnd;
            return dispatch(iDispatcher, mNetCmd, null);
        }

        public String getJson() {
            return netCmd.getJson();
        }

        @Override
        public NetSceneBase getRealizeNetScene() {
            return this;
        }
    }

    public class NetCmdGetJson extends NetCmdBase {
        private CCProtocal.GetJsonRequest mReq;
        private CCProtocal.GetJsonResponse mResp;


        /**
         * The request, including its base request, is built here in the constructor, so it
         * captures the state at construction time rather than at send time.
         */
        public NetCmdGetJson(int id) {
            this(3142, 1000003142, "", 2);
            CCProtocal.GetJsonRequest.Builder builder = CCProtocal.GetJsonRequest.newBuilder();
            builder.setPrimaryReq(ccBuildBaseRequest());
            builder.setDeviceId(id);
            mReq = builder.build();

        }

        private NetCmdGetJson(long cmdId, long cmdIdWide, String domain, int cmdType) {
            super(cmdId, cmdIdWide, domain, cmdType);
        }

        @Override
        public byte[] toProtoBuf() throws Exception {
            return mReq.toByteArray();
        }

        @Override
        public void fromProtoBuf(byte[] bytes) throws Exception {
            mResp = CCProtocal.GetJsonResponse.parseFrom(bytes);
        }

        /**
         * Returns -1 until a reply has been parsed; otherwise it returns the primary response's
         * result code.
         */
        @Override
        public int getRetCode() {
            if (Util.isNull(mResp)) {
                android.util.Log.e(TAG, "mResp is null");
                return -1;
            }
            return mResp.getPrimaryResp().getResult();
        }

        /**
         * Returns "" rather than null while no reply has been parsed, so callers cannot tell "not
         * yet received" from an empty document.
         */
        public String getJson() {
            if (mResp == null) {
                android.util.Log.e(TAG, "Error: GetJsonResponse is null!!!");
                return "";
            }
            return mResp.getJson();
        }
    }
}
