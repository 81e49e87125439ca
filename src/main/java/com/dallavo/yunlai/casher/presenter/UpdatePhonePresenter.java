/*
 * Handles the change-phone-number flow: requesting a verification code for the new number, then
 * submitting number and code, with SDK results turned into view calls. Unlike registration, there
 * is no network check and no loading dialog. The countdown is shown optimistically before the code
 * request and rolled back on failure. The account manager is released on detach.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.COAccountManager;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.ui.iview.IUpdatePhoneView;
import com.dallavo.yunlai.casher.util.Log;

public class UpdatePhonePresenter extends BasePresenter<IUpdatePhoneView> {

    private static final String TAG = UpdatePhonePresenter.class.getName();

    private COAccountManager mCoAccountManager = new COAccountManager();

    /**
     * The latest number passed in, which the callbacks read for their messages.
     */
    private String mPhoneNum;

    public UpdatePhonePresenter(IUpdatePhoneView view) {
        super(view);
    }

    public void getVerifyCode(String phone){
        Log.d(TAG,
                "phone=%s",
                phone);
        // The countdown starts before the request is sent. The two failure branches call
        // showNoCountDownView to undo it, while success leaves it running.
        mView.showCountDownView();

        mPhoneNum = phone;

        mCoAccountManager.getUpdatePhoneVerifyCode(phone, new COAccountCallback.OnGetUpdatePhoneVerifyCodeCallback() {
            @Override
            public void onResult(CONetResult.COGetUpdatePhoneVerifyCodeResult result) {
                // Three outcomes: sent, number already registered, or any other failure.
                if(result == CONetResult.COGetUpdatePhoneVerifyCodeResult.SUCCESS){
                    mView.showSuccess("验证码已发送给" + mPhoneNum);
                    Log.d(TAG,"验证码已发送给" + mPhoneNum);
                }else if(result == CONetResult.COGetUpdatePhoneVerifyCodeResult.ERR_HAD_REGISTER){
                    mView.showNoCountDownView();
                    mView.showError("该手机号已被注册！");
                }
                else {
                    mView.showNoCountDownView();
                    mView.showError("验证码发送失败，请重试");
                    Log.d(TAG, "验证码发送失败，请重试");
                }
            }
        });
    }

    public void updatePhone(String phone, String verifyCode) {
        Log.d(TAG,
                "phone=%s",
                phone);

        mPhoneNum = phone;

        // The result callback only distinguishes SUCCESS. Every other COCommonResult value
        // produces the same retry message.
        mCoAccountManager.updatePhoneNumber(phone, verifyCode, new COAccountCallback.OnUpdatePhoneNumberCallback() {
            @Override
            public void onResult(CONetResult.COCommonResult res) {
                if(res == CONetResult.COCommonResult.SUCCESS){
                    mView.showUpdateSucView("更改手机号成功");
                    Log.d(TAG,"更改手机号成功");
                }else {
                    mView.showError("更改手机号失败，请重试");
                    Log.d(TAG, "更改手机号失败，请重试");
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the SDK manager once the base class has detached the view.
        mCoAccountManager.release();
    }
}
