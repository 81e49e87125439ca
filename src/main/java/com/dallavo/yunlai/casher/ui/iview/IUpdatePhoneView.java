/*
 * Phone-number change callbacks: countdown on or off and a success message.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IUpdatePhoneView extends IBaseView {
    void showCountDownView();

    void showNoCountDownView();

    void showUpdateSucView(String msg);
}
