/*
 * Common view callbacks for reporting an error or success message to the user.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IBaseView {
    void showError(String msg);

    void showSuccess(String msg);
}
