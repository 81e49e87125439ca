/*
 * Sends a logout request through the SDK account manager and reports the result to the view. A
 * success gets an empty success message and a failure gets a retry prompt, each only when mView is
 * not null. onDetach releases the manager.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.COAccountManager;
import com.dallavo.coapi.sdk.callback.COAccountCallback;
import com.dallavo.yunlai.casher.ui.iview.ILogoutView;

public class LogoutPresenter extends BasePresenter<ILogoutView> {
    private static final String TAG = "LogoutPresenter";
    private COAccountManager mCoAccountManager;


    public LogoutPresenter(ILogoutView base) {
        super(base);
        mCoAccountManager = new COAccountManager();
    }

    /**
     * Nothing is queued or retried here, so each call sends one independent logout request.
     */
    public void logout() {
        mCoAccountManager.logout(new COAccountCallback.OnLogoutCallback() {
            @Override
            public void onResult(boolean isSucc) {
                if(isSucc) {
                    if (mView != null)
                        mView.showSuccess("");
                } else {
                    if (mView != null)
                        mView.showError("登出失败，请重试");
                }
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCoAccountManager.release();
    }
}
