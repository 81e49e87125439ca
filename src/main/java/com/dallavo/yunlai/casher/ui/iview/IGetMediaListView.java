/*
 * Media player view callbacks covering the list, the current item, progress, play state and
 * stepping between items.
 */
package com.dallavo.yunlai.casher.ui.iview;

import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.model.COMediaStateItem;

import java.util.List;

public interface IGetMediaListView extends IBaseView {
    void showPreMedia();

    void showNextMedia();

    /**
     * Delivers the list together with the current item, its position, a total and an audio name in
     * one call.
     */
    void showMediaListView(List<COMediaItem> mediaItemList, COMediaItem currentItem, int currentPosition, int totalPosition, String audioName);

    void showProgress(int progress);

    void showNoMediaPlayNotice();

    void showPlayStateView(COMediaStateItem stateItem);

    void showPlayOrPause(boolean isPlay);
}
