/*
 * View callback signaling that an unbind succeeded, plus the base messages.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IDeviceManagerView extends IBaseView {
    void showUnBindSuccessView();
}
