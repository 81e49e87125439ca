/*
 * Implements ICOMediaManager by converting the SDK's COMediaItem and COAlbumItem models into
 * CCProtocal messages and passing them, with the caller's callback, to one of three helpers:
 * CoapiMedia for the device play list, CoapiPlayState for playback control and CoapiCollection for
 * favourites. Each helper is created by the first method that needs it and is reused by all later
 * calls in its group. No method returns a result, so outcomes come back only through the
 * COMediaCallback interfaces. release forwards to whichever helpers have been created.
 */
package com.dallavo.coapi.sdk;

import com.dallavo.coapi.core.coapi.CoapiCollection;
import com.dallavo.coapi.core.coapi.CoapiMedia;
import com.dallavo.coapi.core.coapi.CoapiPlayState;
import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.cointerface.ICOMediaManager;
import com.dallavo.coapi.sdk.model.COAlbumItem;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.List;

/**
 * The three helper fields start null, and each group of methods checks and fills its own field
 * before delegating.
 */
public class COMediaManager implements ICOMediaManager{
    //获取和设置播放列表
    private CoapiMedia coapiMedia;

    //收藏单曲、相册
    private CoapiCollection coapiCollection;

    /**
     * Backs every play-state call from getPlayState to seekProgress. It is created by the first of
     * them, and it stays null, and is skipped by release, if none of them runs.
     */
    private CoapiPlayState coapiPlayState;

    /**
     * Converts each item, in input order, into one AppMediaItem and sends the whole list for
     * device devId in a single call. A null list throws at items.size(), and an empty list is
     * still sent as an empty list.
     */
    @Override
    public void pushAllMedias(int devId, List<COMediaItem> items, COMediaCallback.OnPushMediaCallback callback) {
        if (coapiMedia == null) {
            coapiMedia = new CoapiMedia();
        }
        // Sized to the input because exactly one message is added per item.
        List<CCProtocal.AppMediaItem> appItems = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            COMediaItem coItem = items.get(i);
            CCProtocal.AppMediaItem.Builder appItem = CCProtocal.AppMediaItem.newBuilder();
            // A string field whose value is null is left unset on the builder.
            if (coItem.getName() != null) {
                appItem.setName(coItem.getName());
            }
            if (coItem.getUrl() != null) {
                appItem.setUrl(coItem.getUrl());
            }
            // Id, size, album id and duration are copied without any check, so zero values are
            // sent as they are.
            appItem.setId(coItem.getId());
            appItem.setSize(coItem.getSize());
            appItem.setAlbumID(coItem.getAlbumId());
            appItem.setDuration(coItem.getDuration());
            if (coItem.getPicUrl() != null) {
                appItem.setPicUrl(coItem.getPicUrl());
            }
            if (coItem.getArtist() != null) {
                appItem.setArtist(coItem.getArtist());
            }
            // Play state is always 3 for an outgoing item, and nothing from the COMediaItem feeds
            // it.
            appItem.setPlayState(3);
            if (coItem.getAlbumName() != null) {
                appItem.setAlbumName(coItem.getAlbumName());
            }
            appItems.add(appItem.build());
        }
        // The callback is handed on unchanged, and this method adds no handling of its own.
        coapiMedia.pushAllMedias(devId, appItems, callback);
    }

    /**
     * Applies the same field rules as pushAllMedias to one item and sends it through
     * pushToAppendMedia. A null item throws at the first getter.
     */
    @Override
    public void pushToAppendMedia(int devId, COMediaItem coItem, COMediaCallback.OnPushMediaCallback callback) {
        if (coapiMedia == null) {
            coapiMedia = new CoapiMedia();
        }
        CCProtocal.AppMediaItem.Builder appItem = CCProtocal.AppMediaItem.newBuilder();
        if (coItem.getName() != null) {
            appItem.setName(coItem.getName());
        }
        if (coItem.getUrl() != null) {
            appItem.setUrl(coItem.getUrl());
        }
        appItem.setId(coItem.getId());
        appItem.setSize(coItem.getSize());
        appItem.setAlbumID(coItem.getAlbumId());
        appItem.setDuration(coItem.getDuration());
        if (coItem.getPicUrl() != null) {
            appItem.setPicUrl(coItem.getPicUrl());
        }
        if (coItem.getArtist() != null) {
            appItem.setArtist(coItem.getArtist());
        }
        appItem.setPlayState(3);
        if (coItem.getAlbumName() != null) {
            appItem.setAlbumName(coItem.getAlbumName());
        }
        coapiMedia.pushToAppendMedia(devId, appItem.build(), callback);
    }

    /**
     * Uses the same conversion and ordering as pushAllMedias but sends through
     * pushToAppendAllMedias. The field mapping is written out five times in this class: in the
     * three push methods, collectSingle and cancelCollectSingle. A change to it must be made in
     * each copy.
     */
    @Override
    public void pushToAppendAllMedias(int devId, List<COMediaItem> items, COMediaCallback.OnPushMediaCallback callback) {
        if (coapiMedia == null) {
            coapiMedia = new CoapiMedia();
        }
        List<CCProtocal.AppMediaItem> appItems = new ArrayList<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            COMediaItem coItem = items.get(i);
            CCProtocal.AppMediaItem.Builder appItem = CCProtocal.AppMediaItem.newBuilder();
            if (coItem.getName() != null) {
                appItem.setName(coItem.getName());
            }
            if (coItem.getUrl() != null) {
                appItem.setUrl(coItem.getUrl());
            }
            appItem.setId(coItem.getId());
            appItem.setSize(coItem.getSize());
            appItem.setAlbumID(coItem.getAlbumId());
            appItem.setDuration(coItem.getDuration());
            if (coItem.getPicUrl() != null) {
                appItem.setPicUrl(coItem.getPicUrl());
            }
            if (coItem.getArtist() != null) {
                appItem.setArtist(coItem.getArtist());
            }
            appItem.setPlayState(3);
            if (coItem.getAlbumName() != null) {
                appItem.setAlbumName(coItem.getAlbumName());
            }
            appItems.add(appItem.build());
        }
        coapiMedia.pushToAppendAllMedias(devId, appItems, callback);
    }

    /**
     * Forwards playIndex without any range check, and sends only devId, the index and the
     * callback, with no item data.
     */
    @Override
    public void pushToDeleteMedia(int devId, int playIndex, COMediaCallback.OnPushMediaCallback callback) {
        if (coapiMedia == null) {
            coapiMedia = new CoapiMedia();
        }
        coapiMedia.pushToDeleteMedia(devId, playIndex, callback);
    }

    /**
     * Uses the same CoapiMedia as the push methods, so whichever of them runs first creates it.
     */
    @Override
    public void getPlayMediaList(int devId, COMediaCallback.OnGetPlayMediaListCallback callback) {
        if (coapiMedia == null) {
            coapiMedia = new CoapiMedia();
        }

        coapiMedia.getPlayMediaList(devId, callback);
    }

    /**
     * Every play-state method up to seekProgress follows one pattern: create CoapiPlayState if
     * needed, then forward devId, any argument and the callback unchanged.
     */
    @Override
    public void getPlayState(int devId, COMediaCallback.OnGetPlayStateCallback callback) {
        if (coapiPlayState == null) {
            coapiPlayState = new CoapiPlayState();
        }

        coapiPlayState.getPlayState(devId, callback);
    }

    /**
     * playIndex is passed as given, and no bounds are checked here.
     */
    @Override
    public void setPlayItem(int devId, int playIndex, COMediaCallback.OnSetPlayStateCallback callback) {
        if (coapiPlayState == null) {
            coapiPlayState = new CoapiPlayState();
        }

        coapiPlayState.setPlayItem(devId, playIndex, callback);
    }

    @Override
    public void setPrevItem(int devId, COMediaCallback.OnSetPlayStateCallback callback) {
        if (coapiPlayState == null) {
            coapiPlayState = new CoapiPlayState();
        }

        coapiPlayState.setPrevItem(devId, callback);
    }

    @Override
    public void setNextItem(int devId, COMediaCallback.OnSetPlayStateCallback callback) {
        if (coapiPlayState == null) {
            coapiPlayState = new CoapiPlayState();
        }

        coapiPlayState.setNextItem(devId, callback);
    }

    @Override
    public void setPlaying(int devId, boolean isPlay, COMediaCallback.OnSetPlayStateCallback callback) {
        if (coapiPlayState == null) {
            coapiPlayState = new CoapiPlayState();
        }

        coapiPlayState.setPlaying(devId, isPlay, callback);
    }

    /**
     * mode is a raw int; this class defines no mode values and does not validate it.
     */
    @Override
    public void switchMode(int devId, int mode, COMediaCallback.OnSetPlayStateCallback callback) {
        if (coapiPlayState == null) {
            coapiPlayState = new CoapiPlayState();
        }

        coapiPlayState.switchMode(devId, mode, callback);

    }

    /**
     * progress is forwarded without clamping or unit conversion.
     */
    @Override
    public void seekProgress(int devId, int progress, COMediaCallback.OnSetPlayStateCallback callback) {
        if (coapiPlayState == null) {
            coapiPlayState = new CoapiPlayState();
        }

        coapiPlayState.seekProgress(devId, progress, callback);
    }

    /**
     * As in the push methods, the string fields are copied only when non-null, because the builder
     * rejects null.
     */
    @Override
    public void collectSingle(COMediaItem coMediaItem, COMediaCallback.OnSetCollectCallback callback) {
        // Favourite calls share one CoapiCollection, made by whichever of them runs first. Unlike
        // the play-list and play-state calls, they take no devId.
        if (coapiCollection == null) {
            coapiCollection = new CoapiCollection();
        }

        CCProtocal.AppMediaItem.Builder appMediaItem = CCProtocal.AppMediaItem.newBuilder();
        if (coMediaItem.getName() != null) {
            appMediaItem.setName(coMediaItem.getName());
        }
        if (coMediaItem.getUrl() != null) {
            appMediaItem.setUrl(coMediaItem.getUrl());
        }
        appMediaItem.setId(coMediaItem.getId());
        appMediaItem.setSize(coMediaItem.getSize());
        appMediaItem.setAlbumID(coMediaItem.getAlbumId());
        appMediaItem.setDuration(coMediaItem.getDuration());
        if (coMediaItem.getPicUrl() != null) {
            appMediaItem.setPicUrl(coMediaItem.getPicUrl());
        }
        if (coMediaItem.getArtist() != null) {
            appMediaItem.setArtist(coMediaItem.getArtist());
        }
        // Play state is set to 3 here as well, so a favourited item carries the same value as a
        // pushed one.
        appMediaItem.setPlayState(3);
        if (coMediaItem.getAlbumName() != null) {
            appMediaItem.setAlbumName(coMediaItem.getAlbumName());
        }

        coapiCollection.collectSingle(appMediaItem.build(), callback);
    }

    /**
     * Builds one AppAlbumItem: album id, media count and ability value are always set, while name
     * and icon URL are set only when non-null.
     */
    @Override
    public void collectAlbum(COAlbumItem coAlbumItem, COMediaCallback.OnSetCollectCallback callback) {
        if (coapiCollection == null) {
            coapiCollection = new CoapiCollection();
        }

        CCProtocal.AppAlbumItem.Builder appAlbumItem = CCProtocal.AppAlbumItem.newBuilder();
        // The ability value is converted to text with + "", so a number such as 5 is sent as "5".
        appAlbumItem.setAlbumId(coAlbumItem.getAlbumId()).setMediaNum(coAlbumItem.getMediaNum()).setAbilityValue(coAlbumItem.getAbilityValue() + "");
        if (coAlbumItem.getAlbumName() != null) {
            appAlbumItem.setAlbumName(coAlbumItem.getAlbumName());
        }
        if (coAlbumItem.getAlbumIconUrl() != null) {
            appAlbumItem.setAlbumIconUrl(coAlbumItem.getAlbumIconUrl());
        }

        coapiCollection.collectAlbum(appAlbumItem.build(), callback);
    }

    /**
     * Each item goes through the same mapping as collectSingle, and all of them are sent in one
     * call. An empty list is still forwarded.
     */
    @Override
    public void cancelCollectSingle(List<COMediaItem> coMediaItems, COMediaCallback.OnSetCollectCallback callback) {
        if (coapiCollection == null) {
            coapiCollection = new CoapiCollection();
        }

        List<CCProtocal.AppMediaItem> appMediaItems = new ArrayList<>(coMediaItems.size());
        for (int i = 0; i < coMediaItems.size(); i++) {
            COMediaItem coMediaItem = coMediaItems.get(i);
            CCProtocal.AppMediaItem.Builder appMediaItem = CCProtocal.AppMediaItem.newBuilder();
            if (coMediaItem.getName() != null) {
                appMediaItem.setName(coMediaItem.getName());
            }
            if (coMediaItem.getUrl() != null) {
                appMediaItem.setUrl(coMediaItem.getUrl());
            }
            appMediaItem.setId(coMediaItem.getId());
            appMediaItem.setSize(coMediaItem.getSize());
            appMediaItem.setAlbumID(coMediaItem.getAlbumId());
            appMediaItem.setDuration(coMediaItem.getDuration());
            if (coMediaItem.getPicUrl() != null) {
                appMediaItem.setPicUrl(coMediaItem.getPicUrl());
            }
            if (coMediaItem.getArtist() != null) {
                appMediaItem.setArtist(coMediaItem.getArtist());
            }
            appMediaItem.setPlayState(3);
            if (coMediaItem.getAlbumName() != null) {
                appMediaItem.setAlbumName(coMediaItem.getAlbumName());
            }

            appMediaItems.add(appMediaItem.build());
        }

        coapiCollection.cancelCollectSingle(appMediaItems, callback);
    }

    /**
     * Album counterpart of cancelCollectSingle. It applies collectAlbum's mapping to each item,
     * including the text form of the ability value.
     */
    @Override
    public void cancelCollectAlbum(List<COAlbumItem> coAlbumItems, COMediaCallback.OnSetCollectCallback callback) {
        if (coapiCollection == null) {
            coapiCollection = new CoapiCollection();
        }

        List<CCProtocal.AppAlbumItem> appAlbumItems = new ArrayList<>(coAlbumItems.size());
        for (int i = 0; i < coAlbumItems.size(); i++) {
            COAlbumItem coAlbumItem = coAlbumItems.get(i);
            CCProtocal.AppAlbumItem.Builder appAlbumItem = CCProtocal.AppAlbumItem.newBuilder();
            appAlbumItem.setAlbumId(coAlbumItem.getAlbumId()).setMediaNum(coAlbumItem.getMediaNum()).setAbilityValue(coAlbumItem.getAbilityValue() + "");
            if (coAlbumItem.getAlbumName() != null) {
                appAlbumItem.setAlbumName(coAlbumItem.getAlbumName());
            }
            if (coAlbumItem.getAlbumIconUrl() != null) {
                appAlbumItem.setAlbumIconUrl(coAlbumItem.getAlbumIconUrl());
            }

            appAlbumItems.add(appAlbumItem.build());
        }

        coapiCollection.cancelCollectAlbum(appAlbumItems, callback);
    }

    /**
     * Takes only the callback, so favourites are read without a devId.
     */
    @Override
    public void getCollectSingles(COMediaCallback.OnGetSingleCollectsCallback callback) {
        if (coapiCollection == null) {
            coapiCollection = new CoapiCollection();
        }

        coapiCollection.getCollectSingles(callback);
    }

    @Override
    public void getCollectAlbums(COMediaCallback.OnGetAlbumCollectsCallback callback) {
        if (coapiCollection == null) {
            coapiCollection = new CoapiCollection();
        }

        coapiCollection.getCollectAlbums(callback);
    }

    /**
     * Releases only the helpers that have been created, so a manager with no earlier calls
     * releases nothing.
     */
    @Override
    public void release() {
        if (coapiMedia != null) {
            coapiMedia.release();
        }
        if (coapiCollection != null) {
            coapiCollection.release();
        }
        if (coapiPlayState != null) {
            coapiPlayState.release();
        }
    }
}
