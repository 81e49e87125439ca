/*
 * Callback interfaces that COMediaManager's calls report through: play-list pushes and reads,
 * play-state reads and changes, and favourites. Reads deliver data through onSuccess and have an
 * onError without details. Pushes report a COPushMediaResult, while play-state changes and
 * favourite edits report a boolean.
 */
package com.dallavo.coapi.sdk.callback;

import com.dallavo.coapi.sdk.model.COAlbumItem;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.model.COMediaStateItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import java.util.List;

/**设置歌曲列表，设置播放状态，收藏功能接口回调*/
public class COMediaCallback {
    //============================================设置歌曲列表回调
    /**设置播放歌曲列表结果回调*/
    public interface OnPushMediaCallback {
        void onResult(CONetResult.COPushMediaResult result);
    }

    /**得到播放列表结果回调*/
    public interface OnGetPlayMediaListCallback {
        /**
         * Besides the items, success reports whether playback is possible and the origin URL, type
         * and id of the list.
         */
        void onSuccess(boolean canPlay, List<COMediaItem> items, String playOriginUrl, int originType, int originId);
        void onError();
    }
    //============================================设置播放状态回调
    /**得到播放状态结果回调*/
    public interface OnGetPlayStateCallback {
        void onSuccess(COMediaStateItem mediaStateItem);
        void onError();
    }

    /**设置播放状态结果回调*/
    public interface OnSetPlayStateCallback {
        void onResult(boolean result);
    }
    //============================================收藏功能回调
    /**获取单曲收藏结果回调*/
    public interface OnGetSingleCollectsCallback {
        void onSuccess(List<COMediaItem> mediaItems);
        void onError();
    }

    /**获取相册收藏结果回调*/
    public interface OnGetAlbumCollectsCallback {
        void onSuccess(List<COAlbumItem> mediaItems);

        void onError();
    }

    /**设置收藏结果回调*/
    public interface OnSetCollectCallback {
        void onResult(boolean result);
    }
}
