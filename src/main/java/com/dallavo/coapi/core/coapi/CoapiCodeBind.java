package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.core.network.CodeBindService;
import com.dallavo.coapi.sdk.callback.CODevSettingCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;

/**
 * 扫码绑定
 */
public class CoapiCodeBind {
    private CodeBindService codeBindService;
    public CoapiCodeBind() {
        codeBindService = new CodeBindService();
    }
    /**
     * 调用扫码绑定接口处理绑定
     * @param state 绑定类型
     * @param content 扫码内容
     * @param callback 绑定结果回调
     */
    public void codeBind(final int state, String content, final CODevSettingCallback.OnCodeBindCallback callback) {
        // The caller's callback must not be null; both paths call it without checking.
        codeBindService.codeBind(state, content, new CodeBindService.OnCodeBindCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The service codes -502, -7, 2 and 3 are mapped; any other error code
                // is reported to the caller as a failed request.
                if(errorCode == -502){
                    callback.onError(CONetResult.COCodeBindResult.ERR_INVALID_CODE, errorMsg);
                }else if(errorCode == -7){
                    callback.onError(CONetResult.COCodeBindResult.ERR_APPID_NO_MATCH, errorMsg);
                }else if(errorCode == 2){
                    callback.onError(CONetResult.COCodeBindResult.ERR_USER_NOT_EXIST, errorMsg);
                }else if(errorCode == 3){
                    callback.onError(CONetResult.COCodeBindResult.ERR_REQ_FAILED, errorMsg);
                }else{
                    callback.onError(CONetResult.COCodeBindResult.ERR_REQ_FAILED, errorMsg);
                }
            }
        });
    }
}
