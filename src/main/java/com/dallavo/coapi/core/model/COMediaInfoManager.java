/*
 * Keeps the selected song list id and the current media item in one shared instance reached
 * through getInstance. Code that sets these values and code that reads them therefore see the same
 * values.
 */
package com.dallavo.coapi.core.model;

import com.dallavo.zzwx.netcmd.CCProtocal;

public class COMediaInfoManager {
    private static final COMediaInfoManager mediaInfoManager = new COMediaInfoManager();
    public static COMediaInfoManager getInstance() {
        return mediaInfoManager;
    }
    //for song list
    private String songListId = null;
    public String getSongListId() {
        return songListId;
    }
    public void setSongListId(String songListId) {
        this.songListId = songListId;
    }


    /**
     * Starts null, as songListId does, until a setter runs.
     */
    private CCProtocal.AppMediaItem currentItem;
    public CCProtocal.AppMediaItem getCurrentItem() {
        return currentItem;
    }
    public void setCurrentItem(CCProtocal.AppMediaItem currentItem) {
        this.currentItem = currentItem;
    }
}
