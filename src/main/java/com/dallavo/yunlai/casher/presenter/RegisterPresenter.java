/*
 * Drives the phone-registration screen in two steps: requesting a registration verification code,
 * then submitting phone, password and code. Each account-SDK result is mapped onto a view call.
 * Both requests return early when NetworkUtil reports no network, and each shows a loading dialog
 * that its callback hides. The phone number is kept in a field for the callbacks to display. The
 * account manager is released when the presenter detaches.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.COAccountManager;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.yunlai.casher.CasherApplication;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.iview.IRegisterView;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.NetworkUtil;

public class RegisterPresenter extends BasePresenter<IRegisterView> {

    private static final String TAG = RegisterPresenter.class.getName();

    private COAccountManager mCoAccountManager = new COAccountManager();

    /**
     * Holds the number from the most recent request, and the callbacks read this field rather than
     * their argument. If a second request starts before the first reply arrives, both replies show
     * the newer number.
     */
    private String mPhoneNumber = null;

    public RegisterPresenter(IRegisterView view){
        super(view);
    }

    public void getVerifyCode(String phoneNumber){
        // Without network the method returns before anything changes, so no dialog is shown and
        // mPhoneNumber keeps its old value.
        if(!NetworkUtil.checkNetworkAvailable(mView)){
            return;
        }

        mPhoneNumber = phoneNumber;

        Log.d(TAG, "getVerifyCode:phoneNumber = " + phoneNumber);
        mView.showLoadingDialog("正在获取验证码，请稍后...");
        mCoAccountManager.getRegistVerifyCode(phoneNumber, new COAccountCallback.OnGetRegisterVerifyCodeCallback() {
            @Override
            public void onResult(CONetResult.COGetRegistVerifyCodeResult result, String s) {
                // The dialog is hidden before branching, so it closes on every result, including
                // unknown ones.
                mView.hideLoadingDialog();
                // SUCCESS starts the resend countdown, and already-registered passes the number to
                // its own view. Every other result falls through to the generic failure message.
                // The string s is not used.
                if(result == CONetResult.COGetRegistVerifyCodeResult.SUCCESS){
                    mView.showCountDownView();
                    mView.showSuccess("验证码已发送至"+mPhoneNumber);
                }else if(result == CONetResult.COGetRegistVerifyCodeResult.ERR_PHONE_HAD_REGISTERED){
                    mView.showNumHadRegisteredView(mPhoneNumber);
                }else {
                    mView.showError("验证码发送失败，请重试");
                }
            }
        });
    }

    public void goRegister(String phoneNumber, String password, String verifyCode){
        if(!NetworkUtil.checkNetworkAvailable(mView)){
            return;
        }

        // Set before the request so the result callback shows the number being registered.
        mPhoneNumber = phoneNumber;

        mView.showLoadingDialog("正在注册，请稍后...");
        mCoAccountManager.register(phoneNumber, password, verifyCode, new COAccountCallback.OnRegisterCallback() {
            @Override
            public void onResult(CONetResult.CORegisterResult result, String s) {
                // Same pattern as the code request: the dialog always closes first, then one of
                // four branches runs.
                mView.hideLoadingDialog();
                if(result == CONetResult.CORegisterResult.SUCCESS){
                    mView.showGotoLoginView(mPhoneNumber);
                } else if(result == CONetResult.CORegisterResult.ERR_HAD_REGISTER){
                    mView.showNumHadRegisteredView(mPhoneNumber);
                } else if(result == CONetResult.CORegisterResult.ERR_INCORRET_VERIFY_CODE){
                    // Only this message comes from string resources, fetched through the
                    // application singleton at reply time.
                    mView.showError(CasherApplication.getInstance().getResources().getString(R.string.cc_verifycode_incorrect));
                } else {
                    // Any result not matched above, including unexpected codes, is reported as a
                    // server fault.
                    mView.showError("服务器故障，请重试");
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the SDK manager after the base detach, so later calls on this presenter would
        // use a released manager.
        mCoAccountManager.release();
    }
}
