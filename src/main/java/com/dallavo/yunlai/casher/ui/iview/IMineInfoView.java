/*
 * Profile view callbacks: loading state, baby info display, and the online type or a report that
 * fetching it failed.
 */
package com.dallavo.yunlai.casher.ui.iview;

import com.dallavo.coapi.sdk.model.COBabyInfoItem;

public interface IMineInfoView extends IBaseView {
    void showLoadingView();

    void hideLoadingView();

    void showBabyInfoView(COBabyInfoItem babyInfoItem);

    void showOnlineTypeView(String onlineType);

    void showGetOnlineTypeFailedView();
}
