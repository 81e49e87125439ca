package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.model.COMediaInfoManager;
import com.dallavo.coapi.core.netscene.NetSceneGetMediaList;
import com.dallavo.coapi.core.netscene.NetScenePushMediaToDev;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.extrasdk.tool.Util;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared handler for push (cmd 3107) and list-fetch (cmd 3106) scenes; one pending callback per
 * kind, so a second request before the first ends replaces the earlier callback.
 */
public class CoapiMedia extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiMedia.class.getName();

    public static final int TYPE_NORMAL             = 0; //播放列表类型，普通
    public static final int TYPE_COLLECT            = 1; //播放列表类型，收藏

    public static final int ACTION_COVER            = 1; //盖播动作
    public static final int ACTION_APPEND           = 2; //追加动作
    public static final int ACTION_DELETE           = 3; //删除单条音乐

    private String mListId = "";
    private int    mCurrentSeq = 0;
    private int    mPlayMode = 0;

    private COMediaCallback.OnGetPlayMediaListCallback onGetMediaListCallback;
    private COMediaCallback.OnPushMediaCallback        onPushMediaCallback;

    //推送一组歌曲，盖播给设备
    public void pushAllMedias(int devId, List<CCProtocal.AppMediaItem> mediaList, COMediaCallback.OnPushMediaCallback callback) {

        // The callback is stored before the scene starts because onSceneEnd reads it when the
        // result arrives.
        onPushMediaCallback = callback;

        pushMedia(devId, mediaList, ACTION_COVER);
    }

    //追加推送一首歌
    public void pushToAppendMedia(int devId, CCProtocal.AppMediaItem mediaItem, COMediaCallback.OnPushMediaCallback callback) {

        onPushMediaCallback = callback;

        // A single item is wrapped in a one-element list so it goes through the same append path
        // as a batch.
        List<CCProtocal.AppMediaItem> mediaList = new ArrayList<CCProtocal.AppMediaItem>(1);
        mediaList.add(mediaItem);

        pushMedia(devId, mediaList, ACTION_APPEND);

    }

    //追加推送一组歌曲，追加播放
    public void pushToAppendAllMedias(int devId, List<CCProtocal.AppMediaItem> mediaList, COMediaCallback.OnPushMediaCallback callback) {

        onPushMediaCallback = callback;

        pushMedia(devId, mediaList, ACTION_APPEND);
    }

    //删除指定位置的音乐列表的歌曲
    public void pushToDeleteMedia(int devId, int seq, COMediaCallback.OnPushMediaCallback callback) {

        // Delete sends no items; the target is the position given by seq in the stored list.
        List<CCProtocal.AppMediaItem> mediaList = null;
        int action = ACTION_DELETE;
        int playMode = 1;

        // Registers before doScene so the end event cannot arrive with no listener in place.
        CoCore.getNetSceneQueue().addSceneEndListener(3107, this);

        onPushMediaCallback = callback;

        String songlistId = "";
        songlistId = COMediaInfoManager.getInstance().getSongListId();

        Log.d(TAG, "deleteMedia devId：%d, action:%d, playMode:%d, seq:%d, songlistId=%s", devId, action, playMode, seq, songlistId);
        NetScenePushMediaToDev netScene = new NetScenePushMediaToDev(devId, mediaList, songlistId, playMode, seq, action);
        if (!CoCore.getNetSceneQueue().doScene(netScene)) {
            Log.e(TAG, "can not startPlay pushMedia");
        }
    }

    //获取设备的播放列表
    public void getPlayMediaList(int devId, COMediaCallback.OnGetPlayMediaListCallback callback) {

        CoCore.getNetSceneQueue().addSceneEndListener(3106, this);

        onGetMediaListCallback = callback;

        NetSceneGetMediaList netScene = new NetSceneGetMediaList(devId, NetSceneGetMediaList.TYPE_NORMAL);
        if (!CoCore.getNetSceneQueue().doScene(netScene)) {
            Log.e(TAG, "do getMediaList error");
        }
    }
    //将需要发送的音乐列表发送给设备，设备端进行播放
    private void pushMedia(int devId, List<CCProtocal.AppMediaItem> mediaList, int action) {

        // Append and cover always send seq 0 and play mode 1.
        int seq = 0;
        int playMode = 1;

        CoCore.getNetSceneQueue().addSceneEndListener(3107, this);

        String songlistId = null;
        // A cover push sends a null list id, while append and delete reuse the stored id of the
        // current list.
        if (action != ACTION_COVER) {
            songlistId = COMediaInfoManager.getInstance().getSongListId();
        }

        Log.d(TAG, "pushMedia devId：%d, action:%d, playMode:%d, seq:%d, songlistId=%s", devId, action, playMode, seq, songlistId);
        NetScenePushMediaToDev netScene = new NetScenePushMediaToDev(devId, mediaList, songlistId, playMode, seq, action);
        if (!CoCore.getNetSceneQueue().doScene(netScene)) {
            Log.e(TAG, "can not startPlay pushMedia");
        }

    }

    //回调通知
    @Override
    public void onSceneEnd(int errtype, int errcode, String errmsg, NetSceneBase scene) {

        Log.d(TAG, "register onSceneEnd: errType:" + errtype + " errCode:" + errcode + " errMsg:" + errmsg);
        if (Util.isNull(scene)) {
            Log.e(TAG, "no auth obj found");
            return;
        }

        // Scenes are told apart only by request command id; any other id is ignored and its
        // listener stays registered.
        long cmdId = scene.getNetCmd().getCmdIdRequest();

        if(cmdId == 3107L) {
            if (errtype == 0 && errcode == 0) {

                NetScenePushMediaToDev pushMediaTask = (NetScenePushMediaToDev)scene;
                String songlistId = pushMediaTask.getSongListId();
                Log.i(TAG, "songListId = " + songlistId);

                // The id returned by the push scene becomes the current list id, so a cover push
                // starts a new list that later appends refer to.
                COMediaInfoManager.getInstance().setSongListId(songlistId);

                if (onPushMediaCallback != null) {
                    onPushMediaCallback.onResult(CONetResult.COPushMediaResult.SUCCESS);
                }

            } else {

                if (onPushMediaCallback != null) {
                    onPushMediaCallback.onResult(CONetResult.COPushMediaResult.ERR_OTHER);
                }
            }


            // The listener is removed after every 3107 result, so each push registers it again
            // before sending.
            CoCore.getNetSceneQueue().removeSceneEndListener(3107, this);

        } else if (cmdId == 3106L) {

            if (errtype == 0 && errcode == 0) {

                NetSceneGetMediaList netSceneGetMediaList = (NetSceneGetMediaList)scene;
                List<CCProtocal.AppMediaItem> mediaList = netSceneGetMediaList.getMediaList();
                if (mediaList == null) mediaList = new ArrayList<CCProtocal.AppMediaItem>();

                List<COMediaItem> musicList = new ArrayList<COMediaItem>(mediaList.size());
                for (CCProtocal.AppMediaItem mediaItem : mediaList) {
                    COMediaItem coMediaItem = new COMediaItem();
                    coMediaItem.setAlbumId(mediaItem.getAlbumID());
                    coMediaItem.setAlbumName(mediaItem.getAlbumName());
                    coMediaItem.setArtist(mediaItem.getArtist());
                    coMediaItem.setDuration(mediaItem.getDuration());
                    coMediaItem.setName(mediaItem.getName());
                    coMediaItem.setUrl(mediaItem.getUrl());
                    coMediaItem.setSize(mediaItem.getSize());
                    coMediaItem.setPicUrl(mediaItem.getPicUrl());
                    coMediaItem.setId(mediaItem.getId());
                    coMediaItem.setPlayState(mediaItem.getPlayState());
                    musicList.add(coMediaItem);
                }

                // A null list from the scene was replaced by an empty one above, so it is reported
                // here as an empty list.
                if (mediaList == null || mediaList.size() == 0) {

                    if (onGetMediaListCallback != null) {
                        // An empty list reports success with hasList false, a null list, an empty
                        // id and -1 for both seq and play mode.
                        onGetMediaListCallback.onSuccess(false, null, "", -1, -1);
                    }
                } else {

                    mListId = netSceneGetMediaList.getListId();
                    mCurrentSeq = netSceneGetMediaList.getSeq();
                    mPlayMode = netSceneGetMediaList.getPlayMode();
                    Log.d(TAG, "origin currentSeq：%d", mCurrentSeq);
                    // Clamps an out-of-range play position to the last item, e.g. seq 7 with 5
                    // items becomes 4; the lower bound of 0 only matters for an empty list, which
                    // the branch above already handles.
                    if (mCurrentSeq >= mediaList.size()) {
                        Log.e(TAG, "error: mCurrentSeq=%d > mediaList.size()=%d ", mCurrentSeq, mediaList.size());
                        mCurrentSeq = mediaList.size() - 1;
                        if (mCurrentSeq < 0)
                            mCurrentSeq = 0;
                    }


                    // Stores the device's list id so later append and delete pushes target this
                    // list.
                    COMediaInfoManager.getInstance().setSongListId(mListId);

                    Log.d(TAG, "listId:%s, currentSeq:%d, playMode:%d", mListId, mCurrentSeq, mPlayMode);
                    for (CCProtocal.AppMediaItem item : mediaList) {
                        Log.d(TAG, "mediaName:%s", item.getName());
                    }

                    if (onGetMediaListCallback != null) {
                        onGetMediaListCallback.onSuccess(true, musicList, mListId, mCurrentSeq, mPlayMode);
                    }
                }

            } else {
                if (onGetMediaListCallback != null)
                    onGetMediaListCallback.onError();
            }

            CoCore.getNetSceneQueue().removeSceneEndListener(3106, this);
        }

    }

    @Override
    public void release() {
        super.release();
        // Removes both listeners so a late scene end cannot reach a released instance.
        CoCore.getNetSceneQueue().removeSceneEndListener(3107, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3106, this);
    }
}
