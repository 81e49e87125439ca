/*
 * Logout view with no callbacks beyond the base error and success messages.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface ILogoutView extends IBaseView {

}
