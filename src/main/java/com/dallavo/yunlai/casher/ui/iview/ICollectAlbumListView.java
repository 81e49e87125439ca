/*
 * Lets a view receive and display a list of collected album items.
 */
package com.dallavo.yunlai.casher.ui.iview;

import com.dallavo.coapi.sdk.model.COAlbumItem;

import java.util.List;

public interface ICollectAlbumListView extends IBaseView {
    void showCollectAlbumListView(List<COAlbumItem> list);
}
