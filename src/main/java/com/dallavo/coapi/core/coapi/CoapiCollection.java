/*
 * Sends collect and uncollect requests for single tracks and albums, fetches the collected lists,
 * and turns the replies into callbacks. Each public method registers this object as the scene-end
 * listener for the command id its reply carries, stores the caller's callback in a field, and
 * queues a net scene. When the reply arrives, onSceneEnd matches the request command id, converts
 * protocol items into SDK model items, fires the stored callback and unregisters the listener. The
 * four set methods share one callback field and command 3125. The two get methods use command 3126
 * with one callback field each, so only the latest callback of each kind is notified.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.netscene.NetSceneGetCollectMedia;
import com.dallavo.coapi.core.netscene.NetSceneSetCollectMedia;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.model.COAlbumItem;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.List;

public class CoapiCollection extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiCollection.class.getName();

    /**
     * Shared by collectSingle, collectAlbum, cancelCollectSingle and cancelCollectAlbum, so a
     * second call before the first reply replaces it. onSceneEnd clears it after any 3125 reply.
     */
    private COMediaCallback.OnSetCollectCallback onSetCollectCallback;
    /**
     * Kept apart from the album callback so that a singles fetch and an albums fetch can be in
     * flight together; each is set to null once it has fired.
     */
    private COMediaCallback.OnGetSingleCollectsCallback onGetCollectSinglesCallback;
    private COMediaCallback.OnGetAlbumCollectsCallback onGetCollectAlbumsCallback;

    private int mGetCollectRequestNum = 0;

    /**
     * 收藏单曲
     * @param appMediaItem 音频信息
     * @param callback 回调事件
     */
    public void collectSingle(CCProtocal.AppMediaItem appMediaItem, COMediaCallback.OnSetCollectCallback callback) {
        // Registering before doScene means the listener is already in place when the 3125 reply
        // comes back; the id is the same request command id that onSceneEnd tests.
        CoCore.getNetSceneQueue().addSceneEndListener(3125, this);
        onSetCollectCallback = callback;

        int songId = appMediaItem.getId();
        String songName = appMediaItem.getName();
        Log.d(TAG, "songId = %d, name = %s", songId, songName);

        // The set scene takes lists, so the single track is wrapped in a one-element list, and the
        // album list is passed as null.
        List<CCProtocal.AppMediaItem> appMediaItemList = new ArrayList<>(1);
        appMediaItemList.add(appMediaItem);
        // The last argument is true here and false in the cancel methods; that flag is the only
        // difference between a collect request and an uncollect request of the same type.
        NetSceneSetCollectMedia netSceneSetCollectMedia = new NetSceneSetCollectMedia(NetSceneSetCollectMedia.TYPE_SINGLE_MEDIA, appMediaItemList, null, true);
        // A false return is only logged: the listener and callback stay registered, and no result
        // is reported for this request.
        if (!CoCore.getNetSceneQueue().doScene(netSceneSetCollectMedia)) {
            Log.e(TAG, "send collectMedia request failed!");
        }
    }

    /**
     * 收藏专辑
     * @param appAlbumItem 专辑信息
     * @param callback 回调事件
     */
    public void collectAlbum(CCProtocal.AppAlbumItem appAlbumItem, COMediaCallback.OnSetCollectCallback callback) {
        CoCore.getNetSceneQueue().addSceneEndListener(3125, this);
        this.onSetCollectCallback = callback;

        List<CCProtocal.AppAlbumItem> appAlbumItems = new ArrayList<>(1);
        appAlbumItems.add(appAlbumItem);
        // Mirrors collectSingle: the media list is null and the one-element album list carries the
        // item.
        NetSceneSetCollectMedia netSceneSetCollectMedia = new NetSceneSetCollectMedia(NetSceneSetCollectMedia.TYPE_ALBUM, null, appAlbumItems, true);
        if (!CoCore.getNetSceneQueue().doScene(netSceneSetCollectMedia)) {
            Log.e(TAG, "send collectAlbum request failed!");
        }
    }

    /**
     * 取消收藏单曲
     * @param appMediaItems 要取消收藏的音频列表
     * @param callback 回调事件
     */
    public void cancelCollectSingle(List<CCProtocal.AppMediaItem> appMediaItems,
                                           COMediaCallback.OnSetCollectCallback callback) {
        CoCore.getNetSceneQueue().addSceneEndListener(3125, this);
        onSetCollectCallback = callback;

        // appMediaItems must not be null, because its size is read here before the scene is built.
        Log.d(TAG, "delCollectMedia mediaItems size = %d", appMediaItems.size());
        // Unlike collectSingle, the caller's list is passed on as it is, so several tracks can be
        // uncollected in one request.
        NetSceneSetCollectMedia netSceneSetCollectMedia = new NetSceneSetCollectMedia(NetSceneSetCollectMedia.TYPE_SINGLE_MEDIA, appMediaItems, null, false);
        if (!CoCore.getNetSceneQueue().doScene(netSceneSetCollectMedia)) {
            Log.e(TAG, "send collectMedia request failed!");
        }
    }

    /**
     * 取消收藏专辑
     * @param appAlbumItems 要取消收藏的专辑列表
     * @param callback 回调事件
     */
    public void cancelCollectAlbum(List<CCProtocal.AppAlbumItem> appAlbumItems, COMediaCallback.OnSetCollectCallback callback) {
        CoCore.getNetSceneQueue().addSceneEndListener(3125, this);
        onSetCollectCallback = callback;

        // appAlbumItems must not be null, because its size is read here.
        Log.d(TAG, "delCollectAlbum albumItems size = %d", appAlbumItems.size());
        NetSceneSetCollectMedia netSceneSetCollectMedia = new NetSceneSetCollectMedia(NetSceneSetCollectMedia.TYPE_ALBUM, null, appAlbumItems, false);
        if (!CoCore.getNetSceneQueue().doScene(netSceneSetCollectMedia)) {
            Log.e(TAG, "send collectAlbum request failed!");
        }
    }


    /**
     * 获取单曲收藏列表
     * @param callback 回调事件
     */
    public void getCollectSingles(COMediaCallback.OnGetSingleCollectsCallback callback) {
        CoCore.getNetSceneQueue().addSceneEndListener(3126, this);

        mGetCollectRequestNum++;
        onGetCollectSinglesCallback = callback;

        // Type 1 matches the collectType branch of onSceneEnd that builds COMediaItem lists.
        NetSceneGetCollectMedia netSceneGetCollectMedia = new NetSceneGetCollectMedia(1);
        if (!CoCore.getNetSceneQueue().doScene(netSceneGetCollectMedia)) {
            Log.e(TAG, "send getCollectMedias request failed!");
        }
    }

    /**
     * 获取专辑收藏列表
     * @param callback 回调事件
     */
    public void getCollectAlbums(COMediaCallback.OnGetAlbumCollectsCallback callback) {
        CoCore.getNetSceneQueue().addSceneEndListener(3126, this);

        mGetCollectRequestNum++;
        onGetCollectAlbumsCallback = callback;

        // Type 2 matches the album branch of onSceneEnd that builds COAlbumItem lists.
        NetSceneGetCollectMedia netSceneGetCollectMedia = new NetSceneGetCollectMedia(2);
        if (!CoCore.getNetSceneQueue().doScene(netSceneGetCollectMedia)) {
            Log.e(TAG, "send getCollectMedias request failed!");
        }
    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase netBase) {
        Log.d(TAG, "CoapiCollection onSceneEnd: errType:"+errType+" errCode:"+errCode+" errMsg:"+errMsg);
        // Replies are told apart by the request command id of the finished scene, not by which
        // method sent them.
        long nCmdId = netBase.getNetCmd().getCmdIdRequest();
        if (nCmdId == 3125L) {
            // Any nonzero errType or errCode counts as failure, and collect and uncollect replies
            // report through the same boolean.
            if (errType == 0 && errCode == 0) {
                if (onSetCollectCallback != null) {
                    onSetCollectCallback.onResult(true);//收藏成功
                }
            } else {
                if (onSetCollectCallback != null) {
                    onSetCollectCallback.onResult(false);//收藏失败
                }
            }
            // Cleared and unregistered after any 3125 reply. If two set requests overlap, the
            // first reply to arrive goes to the latest stored callback.
            onSetCollectCallback = null;
            CoCore.getNetSceneQueue().removeSceneEndListener(3125, this);
        } else if (nCmdId == 3126L) {
            if (errType == 0 && errCode == 0) {
                // The cast relies on 3126 replies coming from NetSceneGetCollectMedia, the only
                // scene this class sends under that id.
                NetSceneGetCollectMedia netSceneGetCollectMedia = ((NetSceneGetCollectMedia) netBase);
                int collectType = netSceneGetCollectMedia.getCollectType();
                Log.d(TAG, "collectType：" + collectType);

                if (collectType == 1) {//返回单曲类型收藏数据
                    List<CCProtocal.AppMediaItem> mediaList = netSceneGetCollectMedia.getMediaList();//获取到的收藏单曲列表数据
                    for (int i=0; i< mediaList.size(); i++) {
                        CCProtocal.AppMediaItem appMediaItem = mediaList.get(i);
                        Log.d(TAG, "collect singles: name=%s, url=%s", appMediaItem.getName(), appMediaItem.getUrl());
                    }

                    // Copies each protocol field into a new COMediaItem. An empty reply gives an
                    // empty list, which is still passed to onSuccess when a callback is stored.
                    List<COMediaItem> mediaItemList = new ArrayList<>(mediaList.size());
                    for (CCProtocal.AppMediaItem item : mediaList) {
                        COMediaItem mediaItem = new COMediaItem();
                        mediaItem.setAlbumId(item.getAlbumID());
                        mediaItem.setAlbumName(item.getAlbumName());
                        mediaItem.setArtist(item.getArtist());
                        mediaItem.setDuration(item.getDuration());
                        mediaItem.setName(item.getName());
                        mediaItem.setUrl(item.getUrl());
                        mediaItem.setSize(item.getSize());
                        mediaItem.setPicUrl(item.getPicUrl());
                        mediaItem.setId(item.getId());
                        mediaItemList.add(mediaItem);
                    }
                    // After a singles reply the 3126 listener stays registered. For example, with
                    // both fetches outstanding and singles answered first, the albums reply still
                    // arrives, finds onGetCollectSinglesCallback null, and unregisters.
                    if (null != onGetCollectSinglesCallback) {
                        onGetCollectSinglesCallback.onSuccess(mediaItemList);
                        onGetCollectSinglesCallback = null;
                    }
                } else if (collectType == 2) {//返回专辑类型收藏数据
                    List<CCProtocal.AppAlbumItem> albumList = netSceneGetCollectMedia.getAlbumList();//获取到的收藏专辑数据

                    for (int i=0; i<albumList.size(); i++) {
                        CCProtocal.AppAlbumItem appAlbumItem = albumList.get(i);
                        Log.d(TAG, "id=%d, name=%s, iconUrl=%s, count=%d, ability=%s", appAlbumItem.getAlbumId(),
                                appAlbumItem.getAlbumName(),
                                appAlbumItem.getAlbumIconUrl(),
                                appAlbumItem.getMediaNum(),
                                appAlbumItem.getAbilityValue());
                    }

                    // Makes the same field-by-field copy as the singles branch, into COAlbumItem.
                    List<COAlbumItem> albumItems = new ArrayList<>(albumList.size());
                    for (CCProtocal.AppAlbumItem item : albumList) {
                        COAlbumItem albumItem = new COAlbumItem();
                        albumItem.setAbilityValue(item.getAbilityValue());
                        albumItem.setAlbumIconUrl(item.getAlbumIconUrl());
                        albumItem.setAlbumId(item.getAlbumId());
                        albumItem.setAlbumName(item.getAlbumName());
                        albumItem.setMediaNum(item.getMediaNum());
                        albumItems.add(albumItem);
                    }
                    if (null != onGetCollectAlbumsCallback) {
                        onGetCollectAlbumsCallback.onSuccess(albumItems);
                        onGetCollectAlbumsCallback = null;
                    }
                    // The 3126 listener is removed only here and on failure. It is kept while a
                    // singles request is still pending so that its reply is still delivered.
                    if (onGetCollectSinglesCallback == null) {
                        CoCore.getNetSceneQueue().removeSceneEndListener(3126, this);
                    }
                } else if (collectType == 4) {//返回单曲和专辑类型收藏数据
                    // Type 4 is only logged: no callback fires or is cleared, and the 3126
                    // listener stays registered.
                    Log.d(TAG, "get both single and album collection success");
                }
            } else {
                Log.d(TAG, "get collection failed");
                // This branch does not read the collect type, so every pending get callback
                // receives onError and is cleared, whichever fetch failed.
                if (onGetCollectAlbumsCallback != null) {
                    onGetCollectAlbumsCallback.onError();//获取收藏数据失败
                    onGetCollectAlbumsCallback = null;
                }
                if (onGetCollectSinglesCallback != null) {
                    onGetCollectSinglesCallback.onError();//获取收藏数据失败
                    onGetCollectSinglesCallback = null;
                }
                CoCore.getNetSceneQueue().removeSceneEndListener(3126, this);
            }
        }
    }

    @Override
    public void release() {
        // Runs the base release first, then drops the command-id registrations so the queue stops
        // calling back into this object.
        super.release();
        CoCore.getNetSceneQueue().removeSceneEndListener(3125, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3126, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3126, this);
    }
}
