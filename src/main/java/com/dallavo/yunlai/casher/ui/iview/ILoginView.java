/*
 * Login view callbacks for countdown, loading and success, plus two constants naming the login
 * modes.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface ILoginView extends IBaseView {
    int LOGIN_BY_PASSWORD = 0;
    int LOGIN_BY_VERIFY_CODE = 1;

    void showCountDownView();

    void stopCountDownView();

    void showLoading();

    void hideLoading();

    void showLoginSuccessView();
}
