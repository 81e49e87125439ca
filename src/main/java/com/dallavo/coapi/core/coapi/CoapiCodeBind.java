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
     * @param userId 用户ID
     * @param bindCode 扫码内容
     * @param callback 绑定结果回调
     */
    public void codeBind(final int userId, String bindCode, final CODevSettingCallback.OnCodeBindCallback callback) {
        // The caller's callback must not be null; both paths call it without checking.
        codeBindService.codeBind(userId, bindCode, new CodeBindService.OnCodeBindCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The service codes -502, -7 and 2 are mapped; any other error code, 3 among
                // them, is reported to the caller as a failed request.
                if(errorCode == CodeBindService.ERROR_INVALID_BIND_CODE){
                    callback.onError(CONetResult.COCodeBindResult.ERR_INVALID_CODE, errorMsg);
                }else if(errorCode == CodeBindService.ERROR_APPID_NO_MATCH){
                    callback.onError(CONetResult.COCodeBindResult.ERR_APPID_NO_MATCH, errorMsg);
                }else if(errorCode == CodeBindService.ERROR_USER_NOT_EXIST){
                    callback.onError(CONetResult.COCodeBindResult.ERR_USER_NOT_EXIST, errorMsg);
                }else{
                    callback.onError(CONetResult.COCodeBindResult.ERR_REQ_FAILED, errorMsg);
                }
            }
        });
    }
}
