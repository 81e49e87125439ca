/*
 * Fetches pages of WeChat items for a device and user, and deletes items by id, through the
 * protobuf command framework and CoCore's scene queue. Each operation pairs a NetCmd with a
 * NetScene. The NetCmd builds its request in the constructor, serialises it in toProtoBuf and
 * parses the reply in fromProtoBuf; the NetScene stores the callback and dispatches that command.
 * The public methods only submit scenes and log a refused submission. Fetched items are read
 * through NetSceneGetWechat.getItemsList once the reply is parsed, and which timestamp is set
 * decides the fetch direction.
 */
package com.dallavo.coapi.core.network;

import android.text.TextUtils;
import android.util.Log;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.netcmd.NetCmdBase;
import com.dallavo.coapi.network.IDispatcher;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.List;

/**
 * 获取以及删除微信服务
 */
public class WeChatNetService {
    private static final String TAG = WeChatNetService.class.getName();

    public class NetCmdGetWechat extends NetCmdBase {

        private CCProtocal.GetWechatRequest mReq;
        private CCProtocal.GetWechatResponse mResp;

        /**
         * A null or empty timestamp is left unset, so each fetch sends at most one of timeStamp
         * and timeStampBefore. page and limit are always set, even when zero.
         */
        public NetCmdGetWechat(int deviceId, int userId, String timeStamp, String timeStampBefore, int page, int limit) {
            // The request id, its response id, an empty url and type 2 reach NetCmdBase before the
            // base request is built.
            this(3140L, 1000003140L, "", 2);
            CCProtocal.GetWechatRequest.Builder req_builder = CCProtocal.GetWechatRequest.newBuilder();
            req_builder.setPrimaryReq(this.ccBuildBaseRequest());
            req_builder.setDeviceId(deviceId);
            req_builder.setUserId(userId);

            if(!TextUtils.isEmpty(timeStamp))
               req_builder.setTimeStamp(timeStamp);

            if (!TextUtils.isEmpty(timeStampBefore))
                req_builder.setTimeStampBefore(timeStampBefore);

            req_builder.setPage(page);

            req_builder.setLimit(limit);

            this.mReq = req_builder.build();
        }

        private NetCmdGetWechat(long cmdId, long respCmdId, String url, int type) {
            super(cmdId, respCmdId, url, type);
        }

        @Override
        public byte[] toProtoBuf() throws Exception {
            return this.mReq.toByteArray();
        }

        @Override
        public void fromProtoBuf(byte[] buff) throws Exception {
            this.mResp = CCProtocal.GetWechatResponse.parseFrom(buff);
        }

        @Override
        public int getRetCode() {
            if(Util.isNull(mResp)) {
                Log.e(TAG, "mResp is null");
                return -1;
            }

            return this.mResp.getPrimaryResp().getResult();
        }

        /**
         * Reads the parsed response directly, so call it only after fromProtoBuf has succeeded;
         * before that, mResp is still null.
         */
        public List<CCProtocal.WeChatItem> getItemsList() {
            return this.mResp.getItemsList();
        }

    }

    /**
     * Keeps a typed reference to its command so that callers can read items without casting
     * mNetCmd.
     */
    public class NetSceneGetWechat extends NetSceneBase {

        public NetCmdGetWechat netCmd;

        public NetSceneGetWechat(NetCmdGetWechat cmd) {
            super(cmd);
            this.netCmd = cmd;
        }


        @Override
        public NetSceneBase getRealizeNetScene() {
            return this;
        }

        /**
         * Stores the callback in the inherited mCallback before dispatching and returns dispatch's
         * result.
         */
        @Override
        public int doScene(IDispatcher dispatcher, IOnSceneEnd callback) {
            mCallback = callback;
            return dispatch(dispatcher, mNetCmd, null);
        }

        /**
         * Delegates to the command, so the same rule holds: it is only valid once the response has
         * been parsed.
         */
        public List<CCProtocal.WeChatItem> getItemsList() {
            return netCmd.getItemsList();
        }
    }

    /**
     * 请求获取服务
     */
    public void getWechatAfter(int deviceId, int userId, String timeStamp, int page, int limit) {
        // timeStampBefore is null, so the emptiness check leaves it off and only timeStamp reaches
        // the request; for example, "t1" with page 1 and limit 20 sends those three values.
        NetSceneBase netSceneGetWechat = new NetSceneGetWechat(new NetCmdGetWechat(deviceId, userId, timeStamp, null, page, limit));

        if (!CoCore.getNetSceneQueue().doScene(netSceneGetWechat)) {
            Log.e(TAG, "send getWechatAfter request failed!");
        }
    }

    /**
     * 请求获取服务
     */
    public void getWechatBefore(int deviceId, int userId, String timeStampBefore, int page, int limit) {
        // timeStamp is null, so only timeStampBefore reaches the request, with page and limit as
        // given.
        NetSceneBase netSceneGetWechat = new NetSceneGetWechat(new NetCmdGetWechat(deviceId, userId, null, timeStampBefore, page, limit));

        if (!CoCore.getNetSceneQueue().doScene(netSceneGetWechat)) {
            Log.e(TAG, "send getWechatBefore request failed!");
        }
    }

    /**
     * 请求删除服务
     */
    public void delWechat(List<Integer> id) {
        // The id list goes to the request as given; an empty list produces a request with no ids.
        NetSceneBase netSceneDelWechat = new NetSceneDelWechat(new NetCmdDelWechat(id));

        if (!CoCore.getNetSceneQueue().doScene(netSceneDelWechat)) {
            Log.e(TAG, "send getWechatAfter request failed!");
        }
    }

    public class NetCmdDelWechat extends NetCmdBase {

        private CCProtocal.DelWechatRequest mReq;
        private CCProtocal.DelWechatResponse mResp;

        public NetCmdDelWechat(List<Integer> id) {
            this(3141L, 1000003141L, "", 2);
            CCProtocal.DelWechatRequest.Builder req_builder = CCProtocal.DelWechatRequest.newBuilder();
            req_builder.setPrimaryReq(this.ccBuildBaseRequest());

            // Adds every id in list order, and duplicates are sent as they are.
            req_builder.addAllId(id);

            this.mReq = req_builder.build();
        }

        private NetCmdDelWechat(long cmdId, long respCmdId, String url, int type) {
            super(cmdId, respCmdId, url, type);
        }

        @Override
        public byte[] toProtoBuf() throws Exception {
            return this.mReq.toByteArray();
        }

        @Override
        public void fromProtoBuf(byte[] buff) throws Exception {
            this.mResp = CCProtocal.DelWechatResponse.parseFrom(buff);
        }

        /**
         * -1 means no response has been parsed; otherwise the primary response's result code is
         * returned.
         */
        @Override
        public int getRetCode() {
            if(Util.isNull(mResp)) {
                Log.e(TAG, "mResp is null");
                return -1;
            }

            return this.mResp.getPrimaryResp().getResult();
        }

    }

    public class NetSceneDelWechat extends NetSceneBase {

        public NetCmdDelWechat netCmd;

        public NetSceneDelWechat(NetCmdDelWechat cmd) {
            super(cmd);
            this.netCmd = cmd;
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
}
