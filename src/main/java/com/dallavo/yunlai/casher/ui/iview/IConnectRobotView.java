/*
 * Device-connection view callbacks: loading state and the two screens that can follow success.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IConnectRobotView extends IBaseView {
    void showLoadingView();

    void hideLoadingView();

    void showSuccessToHomeActivity();

    void showSuccessToSignBabyInfo();
}
