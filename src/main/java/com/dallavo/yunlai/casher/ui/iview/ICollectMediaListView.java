/*
 * Lets a view receive and display a list of collected media items.
 */
package com.dallavo.yunlai.casher.ui.iview;

import com.dallavo.coapi.sdk.model.COMediaItem;

import java.util.List;

public interface ICollectMediaListView extends IBaseView {
    void showCollectMediaListView(List<COMediaItem> list);
}
