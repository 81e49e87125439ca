/*
 * Adds showing and hiding a loading indicator while a collection list is edited.
 */
package com.dallavo.yunlai.casher.ui.iview;

public interface IEditCollectListView extends IBaseView {
    void showLoadingView();

    void hideLoadingView();
}
