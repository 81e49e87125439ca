/*
 * Password-reset callbacks: start or stop a countdown, report the reset, and show or hide a
 * loading dialog.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IForgetPwdView extends IBaseView {
    void showCountDownView();

    void stopCountDownView();

    void showResetSucView(String msg);

    void showLoadingDialog(String msg);

    void hideLoadingDialog();
}
