/*
 * Registration callbacks: countdown, an already-registered number, a redirect to login, and a
 * loading dialog.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IRegisterView extends IBaseView {
    void showCountDownView();

    void showNumHadRegisteredView(String mobileNum);

    void showGotoLoginView(String mobileNum);

    void showLoadingDialog(String msg);

    void hideLoadingDialog();
}
