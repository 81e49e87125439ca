/*
 * Declares playback and play-list control for a device, plus the user's collections of singles and
 * albums. Every method returns void and reports through a COMediaCallback listener; device calls
 * take a deviceId, while the collection calls take none.
 */
package com.dallavo.coapi.sdk.cointerface;

import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.model.COAlbumItem;
import com.dallavo.coapi.sdk.model.COMediaItem;

import java.util.List;

public interface ICOMediaManager {
    void release();

    /**
     * setPlaying, seekProgress, setNextItem, setPrevItem, switchMode and setPlayItem all report
     * through OnSetPlayStateCallback, so one handler can serve those six controls.
     */
    void setPlaying(int deviceId, boolean playState, COMediaCallback.OnSetPlayStateCallback onSetPlayStateCallback);

    void seekProgress(int deviceId, int playProgress, COMediaCallback.OnSetPlayStateCallback onSetPlayStateCallback);

    void setNextItem(int deviceId, COMediaCallback.OnSetPlayStateCallback onSetPlayStateCallback);

    void setPrevItem(int deviceId, COMediaCallback.OnSetPlayStateCallback onSetPlayStateCallback);

    void switchMode(int deviceId, int mode, COMediaCallback.OnSetPlayStateCallback onSetPlayStateCallback);

    void getCollectSingles(COMediaCallback.OnGetSingleCollectsCallback onGetSingleCollectsCallback);

    void getCollectAlbums(COMediaCallback.OnGetAlbumCollectsCallback onGetAlbumCollectsCallback);

    /**
     * Collecting takes one COMediaItem or COAlbumItem, while cancelling takes a list, so several
     * items can be removed in one call.
     */
    void collectSingle(COMediaItem addCollectItem, COMediaCallback.OnSetCollectCallback onSetCollectCallback);

    void collectAlbum(COAlbumItem addCollectItem, COMediaCallback.OnSetCollectCallback onSetCollectCallback);

    void cancelCollectSingle(List<COMediaItem> collectList, COMediaCallback.OnSetCollectCallback onSetCollectCallback);

    void cancelCollectAlbum(List<COAlbumItem> collectList, COMediaCallback.OnSetCollectCallback onSetCollectCallback);

    void getPlayMediaList(int deviceId, COMediaCallback.OnGetPlayMediaListCallback onGetPlayMediaListCallback);

    void setPlayItem(int deviceId, int playIndex, COMediaCallback.OnSetPlayStateCallback onPushMediaCallback);

    /**
     * pushAllMedias and pushToAppendAllMedias take the same list argument; pushToDeleteMedia picks
     * its entry by playIndex, the same int index that setPlayItem uses.
     */
    void pushAllMedias(int deviceId, List<COMediaItem> allMediaList, COMediaCallback.OnPushMediaCallback onPushMediaCallback);

    void pushToAppendAllMedias(int deviceId, List<COMediaItem> allMediaList, COMediaCallback.OnPushMediaCallback onPushMediaCallback);

    void pushToDeleteMedia(int deviceId, int playIndex, COMediaCallback.OnPushMediaCallback onPushMediaCallback);

    void pushToAppendMedia(int deviceId, COMediaItem mediaItem, COMediaCallback.OnPushMediaCallback onPushMediaCallback);

    void getPlayState(int deviceId, COMediaCallback.OnGetPlayStateCallback onGetPlayStateCallback);
}
