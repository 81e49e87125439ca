/*
 * Pushes text-to-speech content to a list of devices through PushTtsService. The service's success
 * and error callbacks are forwarded to the caller's listener.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.network.PushTtsService;
import com.dallavo.coapi.sdk.callback.CODevSpecFunCallback;

import java.util.List;

public class CoapiTTSPush extends CoapiBase {

    /**
     * One service instance per object. Each push sets a new callback on it, so a later push
     * replaces the listener of an earlier one.
     */
    PushTtsService ttsPushService = new PushTtsService();


    public void pushTTS(int userId, List<Integer> deviceIds, String content, CODevSpecFunCallback.OnTTSPushCallback listener){

        // The short form passes 0 for both ttsId and expire.
        pushTTS(userId,deviceIds,content,0,0,listener);
    }

    public void pushTTS(int userId, List<Integer> deviceIds, String content,int ttsId,int expire, final CODevSpecFunCallback.OnTTSPushCallback listener){
        // The listener is captured as final and called directly, so a null listener throws once
        // the service reports.
        ttsPushService.setTtsPushCallback(new PushTtsService.TTSPushCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onError(int errorCode, String content) {
                listener.onError(errorCode,content);
            }
        });
        ttsPushService.pushTTSText(userId,deviceIds,content,ttsId,expire);

    }




}
