/*
 * Adds and removes favourite songs and albums through a COMediaManager and fetches the stored
 * favourite lists for display. The constructor that runs sets mGettype. That mode decides whether
 * a fetched song list or album list reaches the view, since each fetch casts mView to a different
 * list-view type. Every add, remove and bulk delete reports through one shared callback, which
 * also hides the loading view for an edit view. onDetach releases the manager once detachView
 * runs.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.sdk.COMediaManager;
import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.model.COAlbumItem;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.ICollectAlbumListView;
import com.dallavo.yunlai.casher.ui.iview.ICollectMediaListView;
import com.dallavo.yunlai.casher.ui.iview.IEditCollectListView;
import com.dallavo.yunlai.casher.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CollectMediaPresenter extends BasePresenter<IBaseView> {
    private static final String TAG = CollectMediaPresenter.class.getName();
    private COMediaManager mCoMediaManager;
    /**
     * Defaults to SINGLE_MEDIA, so the IBaseView and IEditCollectListView constructors leave it
     * there; only the album-view constructor switches to ALBUM.
     */
    private GET_TYPE mGettype=GET_TYPE.SINGLE_MEDIA;

    enum GET_TYPE{
        SINGLE_MEDIA,
        ALBUM,
    }

    /**
     * Java chooses the constructor by the static type of the argument, so a view held as IBaseView
     * lands here even if it also implements a list-view interface.
     */
    public CollectMediaPresenter(IBaseView view) {
        super(view);
        init();
    }

    public CollectMediaPresenter(ICollectAlbumListView view) {
        super(view);
        init();
        mGettype=GET_TYPE.ALBUM;
    }

    public CollectMediaPresenter(ICollectMediaListView view) {
        super(view);
        init();
        mGettype=GET_TYPE.SINGLE_MEDIA;
    }

    public CollectMediaPresenter(IEditCollectListView view) {
        super(view);
        init();
    }

    private void init() {
        mCoMediaManager = new COMediaManager();
    }

    /**
     * Shared result handler for every collect, cancel and delete call. The message text is empty
     * in both branches. Only an edit view also gets hideLoadingView, which closes what
     * delCollectMedia or delCollectAlbum opened.
     */
    private COMediaCallback.OnSetCollectCallback callback = new COMediaCallback.OnSetCollectCallback() {
        @Override
        public void onResult(boolean success) {
            if (success) {
                if (mView instanceof IEditCollectListView) {
                    ((IEditCollectListView) mView).showSuccess("");
                    ((IEditCollectListView) mView).hideLoadingView();
                } else {
                    mView.showSuccess("");
                }
            } else {
                if (mView instanceof IEditCollectListView) {
                    ((IEditCollectListView) mView).showError("");
                    ((IEditCollectListView) mView).hideLoadingView();
                } else {
                    mView.showError("");
                }
            }
        }
    };

    public void collectMedia(COMediaItem mediaItem, boolean isCollect) {
        Log.d(TAG, "songId = %d, name = %s, isCollect:%b, url:%s", mediaItem.getId(), mediaItem.getName(), isCollect, mediaItem.getUrl());
        if (isCollect) {
            mCoMediaManager.collectSingle(mediaItem, callback);
        } else {
            // The cancel call takes a list, so the single item is wrapped in a one-element list.
            List<COMediaItem> mediaItems = new ArrayList<COMediaItem>(1);
            mediaItems.add(mediaItem);
            mCoMediaManager.cancelCollectSingle(mediaItems, callback);
        }

    }

    public void collectAlbum(COAlbumItem item, boolean isCollect) {
        if (isCollect) {
            mCoMediaManager.collectAlbum(item, callback);
        } else {
            List<COAlbumItem> albumItems = new ArrayList<COAlbumItem>(1);
            albumItems.add(item);
            mCoMediaManager.cancelCollectAlbum(albumItems, callback);
        }
    }


    public void getCollectMedias() {
        Log.d(TAG, "getCollectMedias");
        mCoMediaManager.getCollectSingles(new COMediaCallback.OnGetSingleCollectsCallback() {
            @Override
            public void onSuccess(List<COMediaItem> list) {


                for (int i = 0; i < list.size(); i++) {
                    COMediaItem mediaItem = list.get(i);
                    Log.d(TAG, "name=%s, url=%s",mediaItem.getName(),mediaItem.getUrl());
                }
                // In ALBUM mode the fetched songs are only logged; they reach the view only when
                // this presenter was built for a song list view.
                if(mGettype==GET_TYPE.SINGLE_MEDIA) {
                    // The view receives a fresh copy sized to the result, not the list the manager
                    // passed in.
                    List<COMediaItem> collectMediaList = new ArrayList<COMediaItem>(list.size());
                    collectMediaList.addAll(list);
                    ((ICollectMediaListView) mView).showCollectMediaListView(collectMediaList);
                    Log.d(TAG, "获取单曲收藏成功");
                }
            }

            // Failure is only logged and the view is not told, so any loading state it shows stays
            // as it is.
            @Override
            public void onError() {
                Log.d(TAG, "获取收藏单曲失败");
            }
        });

    }

    public void getCollectAlbums() {
        Log.d(TAG, "getCollectAlbums");
        mCoMediaManager.getCollectAlbums(new COMediaCallback.OnGetAlbumCollectsCallback() {

            @Override
            public void onSuccess(List<COAlbumItem> list) {
                Log.d(TAG, "获取专辑收藏成功");

                for(int i=0;i<list.size();i++){
                    COAlbumItem item=list.get(i);
                    Log.d(TAG,"id=%d, name=%s, iconUrl=%s, count=%d, ability=%s",item.getAlbumId(), item.getAlbumName(),item.getAlbumIconUrl(),item.getMediaNum(),item.getAbilityValue());
                }
                // As in the song case, album results reach the view only in ALBUM mode.
                if(mGettype==GET_TYPE.ALBUM) {
                    List<COAlbumItem> collectAlbumList = new ArrayList<COAlbumItem>(list.size());
                    collectAlbumList.addAll(list);
                    ((ICollectAlbumListView) mView).showCollectAlbumListView(collectAlbumList);
                    Log.d(TAG, "显示专辑收藏");
                }
            }

            @Override
            public void onError() {
                Log.d(TAG, "获取收藏专辑失败");
            }
        });
    }

    public void delCollectMedia(List<COMediaItem> mediaItems) {
        // The loading view is shown before the request; the shared callback hides it when the
        // result arrives.
        Log.d(TAG, "delCollectMedia mediaItems size = %d", mediaItems.size());
        ((IEditCollectListView) mView).showLoadingView();
        mCoMediaManager.cancelCollectSingle(mediaItems, callback);
    }

    public void delCollectAlbum(List<COAlbumItem> albumItems) {
        ((IEditCollectListView) mView).showLoadingView();
        Log.d(TAG, "delCollectAlbum albumItems size = %d", albumItems.size());
        mCoMediaManager.cancelCollectAlbum(albumItems, callback);
    }

    /**
     * Releases the manager after the base hook; the base class calls this from detachView before
     * it drops the view.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mCoMediaManager.release();
    }
}
