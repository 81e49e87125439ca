/*
 * Callbacks for three relay features. The TTS push and JSON push report failure with an int code
 * and a message, while sending JSON reports only a boolean.
 */
package com.dallavo.coapi.sdk.callback;

/**专有无线功能的回调*/
public class CODevSpecFunCallback {
    /**设备通过语音透传到手机后，手机透传数据到网络后，然后通过TTS推送到另一台小微*/
    public interface OnTTSPushCallback {
        void onSuccess();
        void onError(int errorCode, String errorMsg);
    }

    /**服务器ASR json传到设备*/
    public interface OnPushJsonCallback {
        void onSuccess();
        void onError(int errorCode, String errorMsg);
    }

    /**设备产生的CA动作，通过server，把内容传递到手机端*/
    public interface OnSendJsonCallback {
        void onResult(boolean success);
    }
}
