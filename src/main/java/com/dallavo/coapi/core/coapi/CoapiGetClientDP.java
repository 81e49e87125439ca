/*
 * Fetches one data-point value of a device through the shared net scene queue and hands it to a
 * callback, decoded by its declared data type. getClientDp stores the callback, registers this
 * object as end listener for command id 3145, then queues a NetSceneGetClientDP. The queue later
 * calls onSceneEnd, which checks the command id, converts the returned bytes and reports success
 * or error. The listener is removed at the end of onSceneEnd and again in release, so each request
 * needs its own getClientDp call. Only one callback is held, so a second call before the first
 * ends replaces it.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetClientDP;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.OnGetClientDpCallback;
import com.dallavo.coapi.utils.DataTfUtil;

import java.io.UnsupportedEncodingException;

public class CoapiGetClientDP extends CoapiBase implements IOnSceneEnd {

    private final static String TAG = CoapiGetClientDP.class.getName();

    /**
     * Set by each getClientDp call and read in onSceneEnd; when it is null the result is dropped,
     * but the listener is still removed.
     */
    private OnGetClientDpCallback callback;

    public void getClientDp(final int devId, final int dpId, OnGetClientDpCallback callback){
        Log.d(TAG, "devId:" + devId + " | dpid:" + dpId);

        this.callback = callback;

        // 注册请求场景onSceneEnd监听器
        CoCore.getNetSceneQueue().addSceneEndListener(3145, this);

        // Registering before doScene matters: a scene that ends at once would otherwise reach no
        // listener.
        NetSceneGetClientDP sceneGetClientDp = new NetSceneGetClientDP(devId, dpId);
        // When the scene cannot start, the queue ends it with an error, which reaches the
        // listener registered above.
        boolean isStart = CoCore.getNetSceneQueue().doScene(sceneGetClientDp);
        if (!isStart) {
            Log.e(TAG, "can not startPlay getClientDp");
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, final NetSceneBase netSceneBase) {
        Log.d(TAG, "VolumePresenter onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // Scenes whose request command id is not 3145 are not decoded, yet the listener is still
        // removed at the end of this method.
        if (netSceneBase.getNetCmd().getCmdIdRequest() == 3145L) {
            // Success needs both errType and errCode to be zero; any other pair goes to onError
            // with both values in the message.
            if(errType == 0 && errCode == 0) {
                if(callback != null){
                    NetSceneGetClientDP sceneGetClientDp = (NetSceneGetClientDP)netSceneBase;
                    int type = sceneGetClientDp.getDpType();
                    int dpType = sceneGetClientDp.getDpDataType();
                    int dpId = sceneGetClientDp.getDpId();
                    int len = sceneGetClientDp.getLen();
                    byte[] data = sceneGetClientDp.getData();
                    // result starts as the raw bytes, but every switch branch overwrites it, and
                    // an unknown data type ends as null.
                    Object result = data;

                    Log.d(TAG, "type=" + type + ", dpType=" + dpType + ", dpId=" + dpId + ", len=" + len);

                    // 按数据类型转换原始字节
                    switch (dpType) {
                        case CoapiCommon.DP_TYPE_BOOL:{
                            result = DataTfUtil.ByteArray2Boolean(data);
                            break;
                        }
                        case CoapiCommon.DP_TYPE_INT:{
                            result = DataTfUtil.bytesToInt(data);
                            break;
                        }
                        // Enum values are decoded exactly like integers, with bytesToInt.
                        case CoapiCommon.DP_TYPE_ENUM:{
                            result = DataTfUtil.bytesToInt(data);
                            break;
                        }
                        case CoapiCommon.DP_TYPE_FLOAT:{
                            result = DataTfUtil.ByteArray2Float(data);
                            break;
                        }
                        // A UTF-8 decoding failure falls back to an empty string instead of
                        // failing the callback; the fault branch below does the same.
                        case CoapiCommon.DP_TYPE_STRING:{
                            try {
                                result = new String(data, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                result = "";
                            }
                            break;
                        }
                        case CoapiCommon.DP_TYPE_BIN:{
                            result = data;
                            break;
                        }
                        case CoapiCommon.DP_TYPE_FAULT:{
                            try {
                                result = new String(data, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                result = "";
                            }
                            break;
                        }
                        // An unrecognised data type still counts as success, but onSucceed
                        // receives null as the value.
                        default:{
                            result = null;
                            break;
                        }
                    }

                    // Passes the type from getDpType, not the data type used for decoding,
                    // together with the id and the converted value.
                    callback.onSucceed(type, dpId, result);
                }
            }else{
                if(callback != null){
                    callback.onError("request failed errType="+errType+", errCode="+errCode);
                }
            }
        }

        // 取消监听器
        CoCore.getNetSceneQueue().removeSceneEndListener(3145, this);
    }

    @Override
    public void release(){
        super.release();
        // Drops the listener in case release comes before the scene has ended.
        CoCore.getNetSceneQueue().removeSceneEndListener(3145, this);;
    }
}
