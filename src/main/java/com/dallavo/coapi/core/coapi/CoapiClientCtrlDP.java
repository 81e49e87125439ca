/*
 * Sends one value for a data point to a device and reports whether the reply confirms the same
 * data point. A typed ctrlDp method saves the caller's callback in a field and turns the value
 * into bytes; ctrlClientDp builds the scene with the type tag, byte length and bytes, files the dp
 * id and the saved callback under that scene, listens for command 3146 and queues it. onSceneEnd
 * handles only filed scenes, removes their entries and stops listening once none are left.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneClientCtrlDP;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.OnClientCtrlDpCallback;
import com.dallavo.coapi.utils.DataTfUtil;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 客户端控制设备数据点（DP）
 */
public class CoapiClientCtrlDP extends CoapiBase implements IOnSceneEnd{
    private static final String TAG = CoapiClientCtrlDP.class.getName();
    /**
     * Written by ctrlClientDp and read only by its log line; replies are checked against the
     * per-scene dp id instead.
     */
    private int mDpId;
    /**
     * Read by ctrlClientDp when it files a request, so whoever sets it last before that call
     * chooses the request's callback.
     */
    private OnClientCtrlDpCallback callback;
    private final Map<NetSceneBase, Integer> mPendingDpIds = new HashMap<>();
    private final Map<NetSceneBase, OnClientCtrlDpCallback> mPendingCallbacks = new HashMap<>();
    /**
     * Each ctrlDp call stores its callback here; ctrlClientDp keeps it with the request it starts,
     * so a later call does not take over an earlier request's reply.
     */
    public void ctrlDpInt(int devId, int cmdAct, int dpId, int value, OnClientCtrlDpCallback callback) {
        this.callback = callback;
        byte[] bData = DataTfUtil.intToBytes(value);
        ctrlClientDp(devId, cmdAct, CoapiCommon.DP_TYPE_INT, dpId, bData.length, bData);
    }
    public void ctrlDpBool(int devId, int cmdAct, int dpId, boolean value, OnClientCtrlDpCallback callback) {
        this.callback = callback;
        byte[] bData = DataTfUtil.Boolean2ByteArray(value);
        ctrlClientDp(devId, cmdAct, CoapiCommon.DP_TYPE_BOOL, dpId, bData.length, bData);
    }
    public void ctrlDpEnum(int devId, int cmdAct, int dpId, int value, OnClientCtrlDpCallback callback) {
        this.callback = callback;
        // Int and enum values are encoded the same way by intToBytes and differ only in the type
        // tag.
        byte[] bData = DataTfUtil.intToBytes(value);
        ctrlClientDp(devId, cmdAct, CoapiCommon.DP_TYPE_ENUM, dpId, bData.length, bData);
    }
    public void ctrlDpString(int devId, int cmdAct, int dpId, String value, OnClientCtrlDpCallback callback) {
        this.callback = callback;
        byte[] bData = null;
        try {
            // For example "hé" encodes to 3 bytes, since é takes two in UTF-8, so dataLen is 3.
            bData = value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // Every Java runtime must support UTF-8, so this path does not run in practice; if it
            // did, nothing is sent and the callback is never called.
            return;
        }
        ctrlClientDp(devId, cmdAct, CoapiCommon.DP_TYPE_STRING, dpId, bData.length, bData);
    }
    public void ctrlDpFloat(int devId, int cmdAct, int dpId, float value, OnClientCtrlDpCallback callback) {
        this.callback = callback;
        byte[] bData = DataTfUtil.Float2ByteArray(value);
        ctrlClientDp(devId, cmdAct, CoapiCommon.DP_TYPE_FLOAT, dpId, bData.length, bData);
    }
    public void ctrlDpFault(int devId, int cmdAct, int dpId, String value, OnClientCtrlDpCallback callback) {
        this.callback = callback;
        byte[] bData = null;
        try {
            bData = value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        ctrlClientDp(devId, cmdAct, CoapiCommon.DP_TYPE_FAULT, dpId, bData.length, bData);
    }
    public void ctrlDpBin(int devId, int cmdAct, int dpId, byte[] bData, OnClientCtrlDpCallback callback) {
        this.callback = callback;
        // bData must not be null, as its length is read before anything is sent.
        ctrlClientDp(devId, cmdAct, CoapiCommon.DP_TYPE_BIN, dpId, bData.length, bData);
    }
    /**
     * Calling this directly uses whatever the callback field holds at that moment, possibly one
     * from an earlier call or from setOnClientCtrlDpCallback.
     */
    public void ctrlClientDp(int devId, int cmdAct, int dpType, int dpId, int dataLen, byte[] data) {
        // Each request keeps its own dpId and callback, keyed by its scene, so overlapping
        // requests are answered separately.
        this.mDpId = dpId;
        Log.d(TAG, "devId:"+devId + ", dpid:"+mDpId);
        CoCore.getNetSceneQueue().addSceneEndListener(
                3146, this);
        NetSceneClientCtrlDP netSceneClientCtrlDp = new NetSceneClientCtrlDP(devId,
                cmdAct, dpType, dpId, dataLen, data);
        mPendingDpIds.put(netSceneClientCtrlDp, dpId);
        mPendingCallbacks.put(netSceneClientCtrlDp, callback);
        boolean ret = CoCore.getNetSceneQueue().doScene(netSceneClientCtrlDp);
        // A refused request is only logged; its map entries stay until a reply or release, and its
        // callback is not called.
        if(!ret){
            Log.e(TAG,"can not startPlay getClientDp");
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg,
                           NetSceneBase scene) {
        Log.d(TAG,"VolumePresenter onSceneEnd: errType:"+ errType + " errCode:"+errCode + " errMsg:" + errMsg);
        long cmdId =  scene.getNetCmd().getCmdIdRequest();
        // Replies for scenes this object did not file are skipped, which also guards the unboxing
        // of the removed dp id below.
        if(cmdId == 3146L && mPendingDpIds.containsKey(scene)){
            OnClientCtrlDpCallback callback = mPendingCallbacks.remove(scene);
            int reqDpId = mPendingDpIds.remove(scene);
            if(errType == 0 && errCode == 0){
                if(callback != null) {
                    NetSceneClientCtrlDP netSceneClientCtrlDp = (NetSceneClientCtrlDP) scene;
                    // Success needs zero codes and the same dp id back; sending dp id 7 and
                    // getting 8 reports onError with both ids.
                    if (reqDpId == netSceneClientCtrlDp.getDpId())
                        callback.onSucceed();
                    else
                        callback.onError("dpid no matcher, request dpid="+reqDpId + " while response dpid="+netSceneClientCtrlDp.getDpId());
                }
            }else{
                if(callback != null) {
                    callback.onError("request failed errType="+errType+", errCode="+errCode);
                }
            }

        }
        // Removed only once no request of this object is still waiting for its reply.
        if (mPendingDpIds.isEmpty())
            CoCore.getNetSceneQueue().removeSceneEndListener(3146, this);
    }
    @Override
    public void release() {
        super.release();
        mPendingDpIds.clear();
        // Clearing both maps means callbacks of requests still in flight are never called after
        // release.
        mPendingCallbacks.clear();
        CoCore.getNetSceneQueue().removeSceneEndListener(3146, this);
    }

    public void setOnClientCtrlDpCallback(OnClientCtrlDpCallback callback) {
        // Affects only requests started after this call; ones already pending keep the callback
        // filed with them.
        this.callback = callback;
    }
}
