/*
 * Requests a device's JSON description and returns it through a listener. getJsonFromDevice
 * registers this object with the net scene queue for command id 3142 and asks GetJsonNetService to
 * send the request. onSceneEnd reads the JSON from the finished scene and calls the listener with
 * true and the text, or with false and null on error, and then removes itself from the queue.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.GetJsonNetService;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;

public class CoapiGetJson extends CoapiBase implements IOnSceneEnd {

    private final static String TAG = CoapiGetJson.class.getName();

    private GetJsonNetService getJsonNetService;

    private OnGetJsonListener listener;

    public CoapiGetJson() {
        getJsonNetService = new GetJsonNetService();
    }

    public void getJsonFromDevice(final int devId) {
        // 注册请求场景onSceneEnd监听器
        CoCore.getNetSceneQueue().addSceneEndListener(3142, this);

        //...业务请求数据...
        getJsonNetService.doGetDeviceJson(devId);
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, final NetSceneBase netSceneBase) {
        Log.d(TAG, "VolumePresenter onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // Only scenes with request command 3142 are read, and the cast relies on those scenes
        // being GetJsonNetService.NetSceneGetJson.
        if (netSceneBase.getNetCmd().getCmdIdRequest() == 3142L) {
            if(errType == 0 && errCode == 0) {
                String json = ((GetJsonNetService.NetSceneGetJson) netSceneBase).getJson();
                Log.d(TAG, "doGetDeviceJson json data:%s", json);
                if(listener != null){
                    listener.onGetJsonResult(true, json);
                }
            }else{
                if(listener != null){
                    listener.onGetJsonResult(false, null);
                }
            }
        }

        // 取消监听器
        CoCore.getNetSceneQueue().removeSceneEndListener(3142, this);
    }

    @Override
    public void release(){
        CoCore.getNetSceneQueue().removeSceneEndListener(3142, this);
    }

    /**
     * The listener can be set before or after the request starts, because it is only read when the
     * scene ends.
     */
    public void setOnGetJsonListener(OnGetJsonListener listener) {
        this.listener = listener;
    }

    public interface OnGetJsonListener{
        void onGetJsonResult(boolean result, String json);
    }
}
