/*
 * Sends play-control requests to a device and reads back its play state, and reports each outcome
 * through the caller's callback. Every public set method goes through pushPlayStateToDev, which
 * builds an AppMediaStateItem and runs a NetSceneSetPlayState. getPlayState runs a
 * NetSceneGetPlayState instead. Both paths register this object for scene-end events, and
 * onSceneEnd routes each result by request command ID: 3109 for set and 3108 for get. The callback
 * fields and the command queue are shared across calls, and release removes both listeners.
 */
package com.dallavo.coapi.core.coapi;

import com.dallavo.coapi.booter.CoCore;
import com.dallavo.coapi.core.base.CoapiBase;
import com.dallavo.coapi.core.model.COMediaInfoManager;
import com.dallavo.coapi.core.netscene.NetSceneGetPlayState;
import com.dallavo.coapi.core.netscene.NetSceneSetPlayState;
import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.modelbase.IOnSceneEnd;
import com.dallavo.coapi.modelbase.NetSceneBase;
import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.model.COMediaStateItem;
import com.dallavo.zzwx.netcmd.CCProtocal;

import java.util.ArrayList;
import java.util.List;

public class CoapiPlayState extends CoapiBase implements IOnSceneEnd {
    private static final String TAG = CoapiPlayState.class.getName();
    public static final int TYPE_NORMAL = 0;        //普通歌曲
    public static final int TYPE_COLLECT = 1;       //收藏歌单

    /**
     * Each call overwrites these fields, so a pending request's result goes to whichever callback
     * was stored last.
     */
    private COMediaCallback.OnGetPlayStateCallback onGetPlayStateCallback;
    private COMediaCallback.OnSetPlayStateCallback onSetPlayStateCallback;

    /**
     * Pending set commands in send order. Every 3109 result removes the head, on success or
     * failure, so entries line up with responses only in arrival order. Only setPlayItem,
     * setPlaying, switchMode and seekProgress add entries.
     */
    private List<PlayCmd> mCmdQueue;

    public CoapiPlayState() {
        mCmdQueue = new ArrayList<>();
    }

    /**
     * The result arrives later in onSceneEnd under 3108. If doScene refuses the scene, only an
     * error is logged and the callback is never called.
     */
    public void getPlayState(int devId, COMediaCallback.OnGetPlayStateCallback callback) {
        this.onGetPlayStateCallback = callback;
        CoCore.getNetSceneQueue().addSceneEndListener(3108, this);

        NetSceneGetPlayState netSceneGetPlayState = new NetSceneGetPlayState(devId);
        if (!CoCore.getNetSceneQueue().doScene(netSceneGetPlayState)) {
            Log.e(TAG, "do getPlayState error");
        }
    }

    public void setPlayItem(int devId, int seq, COMediaCallback.OnSetPlayStateCallback callback) {
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_PUSH_NEW_MEDIA));
        // Selects the item at seq in the song list whose ID comes from COMediaInfoManager. The -1
        // arguments keep the other fields unset.
        pushPlayStateToDev(devId, null, seq, -1, -1, -1, -1, -1, -1, NetSceneSetPlayState.EVENT_SEQ, callback);
    }

    public void setPrevItem(int devId, COMediaCallback.OnSetPlayStateCallback callback) {
        Log.d(TAG, "setPrevItem");
        // Sends only the prev event with seq -1. No PlayCmd is queued, so its 3109 result removes
        // whatever command is at the head, if there is one.
        pushPlayStateToDev(devId, null, -1, -1, -1, -1, -1, -1, -1, NetSceneSetPlayState.EVENT_PREV, callback);
    }

    public void setNextItem(int devId, COMediaCallback.OnSetPlayStateCallback callback) {
        Log.d(TAG, "setNextItem");
        pushPlayStateToDev(devId, null, -1, -1, -1, -1, -1, -1, -1, NetSceneSetPlayState.EVENT_NEXT, callback);
    }

    public void setPlaying(int devId, boolean isPlaying, COMediaCallback.OnSetPlayStateCallback callback) {
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_PLAY_OR_PAUSE));
        // Status 2 means play and 3 means pause. For example, setPlaying(devId, false, cb) sends
        // status 3 together with EVENT_STATUS.
        int playStatus = 2;
        if (!isPlaying) {
            playStatus = 3;
        }
        pushPlayStateToDev(devId, null, -1, playStatus, -1, -1, -1, -1, -1, NetSceneSetPlayState.EVENT_STATUS, callback);
    }

    public void switchMode(int devId, int mode, COMediaCallback.OnSetPlayStateCallback callback) {
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_PLAY_MODE));
        // The seq of 0 is still sent because setSeq runs unconditionally. The zero status and
        // duration are dropped by the > 0 checks, so mode and event are the only optional fields
        // that reach the builder.
        pushPlayStateToDev(devId, null, 0, 0, mode, 0, -1, -1, 0, NetSceneSetPlayState.EVENT_MODE, callback);
    }

    public void seekProgress(int devId, int progress, COMediaCallback.OnSetPlayStateCallback callback) {
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_SET_PROGRESS));
        // A progress of 0 is sent because position uses >= 0. The -1 values keep the other fields
        // out.
        pushPlayStateToDev(devId, null, -1, -1, -1, -1, progress, -1, -1, NetSceneSetPlayState.EVENT_POSITION, callback);
    }

    /**
     * Builds the item field by field. Type 2, the current list ID and seq are always set. Event,
     * mode, duration and status are set only when positive, and position and volume when zero or
     * more, so -1 means leave unset. The log line records exactly the fields that were set.
     */
    private void pushPlayStateToDev(int devId, CCProtocal.AppMediaItem mediaInfo, int seq, int playStatus, int mode, int duration, int progress, int volume, int sleepTime, int event, COMediaCallback.OnSetPlayStateCallback onSetPlayStateCallback) {
        this.onSetPlayStateCallback = onSetPlayStateCallback;
        // The listener is added before the scene runs, so the 3109 result can reach onSceneEnd.
        CoCore.getNetSceneQueue().addSceneEndListener(3109, this);
        StringBuilder sb = new StringBuilder("pushPlayStateToDev");
        CCProtocal.AppMediaStateItem.Builder builder = CCProtocal.AppMediaStateItem.newBuilder();

        builder.setType(2);
        String songListId = COMediaInfoManager.getInstance().getSongListId();
        builder.setListId(songListId);
        sb.append("type = " + 2 + "|" + "listId = " + songListId);

        builder.setSeq(seq);
        sb.append("| seq = " + seq);

        if (event > 0) {
            builder.setEvent(event);
            sb.append("| event = " + event);
        }

        if (mode > 0) {
            builder.setMode(mode);
            sb.append("| mode = " + mode);
        }

        if (duration > 0) {
            builder.setDuration(duration);
            sb.append("| duration = " + duration);

        }

        if (progress >= 0) {
            builder.setPosition(progress);
            sb.append("| progress = " + progress);

        }

        if (volume >= 0) {
            builder.setVolume(volume);
            sb.append("| volume = " + volume);
        }

        if (playStatus > 0) {
            builder.setStatus(playStatus);
            sb.append("| playStatus = " + playStatus);
        }

        Log.d(TAG, sb.toString());
        NetSceneSetPlayState netSceneSetPlayState = new NetSceneSetPlayState(devId, mediaInfo, builder.build());
        // If doScene returns false, only an error is logged. No result follows, and any PlayCmd
        // the caller queued stays in mCmdQueue.
        if (!CoCore.getNetSceneQueue().doScene(netSceneSetPlayState)) {
            Log.e(TAG, "can not startPlay NetSceneSetPlayState");
        }

    }

    @Override
    public void onSceneEnd(int errType, int errCode, String errMsg, NetSceneBase scene) {
        Log.d(TAG, "register onSceneEnd: errType:" + errType + " errCode:" + errCode + " errMsg:" + errMsg);
        // This object listens for both 3108 and 3109, so the request's command ID decides which
        // branch handles the result.
        long requestCmdID = scene.getNetCmd().getCmdIdRequest();
        if (requestCmdID == 3109L) {
            // Any nonzero errType or errCode counts as failure. Both branches remove the queue
            // head before the callback runs.
            if (errType == 0 && errCode == 0) {
                dealWithPlayCmdSuc();
                Log.d(TAG, "sync state success");
                if (null != onSetPlayStateCallback) {
                    onSetPlayStateCallback.onResult(true);
                }
            } else {
                dealWithPlayCmdFailed();
                Log.d(TAG, "sync state error");
                if (null != onSetPlayStateCallback) {
                    onSetPlayStateCallback.onResult(false);
                }
            }
        } else if (requestCmdID == 3108L) {
            if (errType == 0 && errCode == 0) {
                NetSceneGetPlayState scene2 = (NetSceneGetPlayState) scene;
                CCProtocal.AppMediaStateItem mediaStateItem = scene2.getPlayState();
                Log.d(TAG, "get play state success");
                int collected = mediaStateItem.getIsCollected();
                int duration = mediaStateItem.getDuration();
                int seq = mediaStateItem.getSeq();
                int mode = mediaStateItem.getMode();
                int position = mediaStateItem.getPosition();
                int status = mediaStateItem.getStatus();
                Log.d(TAG, "position:%d, mode=%d, seq=%d, duration=%d, collect=%d, status=%d", position, mode, seq, duration, collected, status);
                COMediaStateItem outPlayStateItem = new COMediaStateItem();
                // Only an isCollected value of exactly 1 maps to true.
                outPlayStateItem.setCollected(1 == collected);
                outPlayStateItem.setDuration(duration);
                outPlayStateItem.setListId(mediaStateItem.getListId());
                outPlayStateItem.setMode(mode);
                outPlayStateItem.setPosition(position);
                outPlayStateItem.setSeq(seq);
                outPlayStateItem.setStatus(status);
                outPlayStateItem.setType(mediaStateItem.getType());
                outPlayStateItem.setVolume(mediaStateItem.getVolume());
                outPlayStateItem.setEvent(mediaStateItem.getEvent());

                if (null != onGetPlayStateCallback) {
                    onGetPlayStateCallback.onSuccess(outPlayStateItem);
                }

            } else {
                Log.d(TAG, "get play state error");
                if (null != onGetPlayStateCallback) {
                    onGetPlayStateCallback.onError();
                }
            }
        }
    }

    /**
     * Logs which kind of command succeeded and then removes the queue head. An empty queue makes
     * this a no-op.
     */
    private void dealWithPlayCmdSuc() {
        if (mCmdQueue.size() == 0) {
            return;
        }

        PlayCmd playCmd = mCmdQueue.get(0);
        switch (playCmd.getCmd()) {
            case PlayCmd.CMD_PLAY_OR_PAUSE:
                Log.d(TAG, "播放暂停成功");
                break;
            case PlayCmd.CMD_PUSH_NEW_MEDIA:
                Log.d(TAG, "播放新歌曲成功");
                break;
            case PlayCmd.CMD_PLAY_MODE:
                Log.d(TAG, "模式同步成功");
                break;
            case PlayCmd.CMD_DELETE_MEDIA:
                Log.d(TAG, "删除歌曲成功");
                break;
            case PlayCmd.CMD_SET_PROGRESS:
                Log.d(TAG, "设置进度成功");
                break;
            default:
                break;
        }
        mCmdQueue.remove(0);
    }

    private void dealWithPlayCmdFailed() {
        if (mCmdQueue.size() == 0) {
            return;
        }

        PlayCmd playCmd = mCmdQueue.get(0);
        switch (playCmd.getCmd()) {
            case PlayCmd.CMD_PLAY_OR_PAUSE:
                Log.d(TAG, "播放暂停失败");
                break;
            case PlayCmd.CMD_PUSH_NEW_MEDIA:
                Log.d(TAG, "播放新歌曲失败");
                break;
            case PlayCmd.CMD_PLAY_MODE:
                Log.d(TAG, "模式同步失败");
                break;
            case PlayCmd.CMD_DELETE_MEDIA:
                Log.d(TAG, "播放新歌曲失败");
                break;
            case PlayCmd.CMD_SET_PROGRESS:
                Log.d(TAG, "设置进度失败");
                break;
            default:
                break;
        }
        mCmdQueue.remove(0);
    }

    @Override
    public void release() {
        CoCore.getNetSceneQueue().removeSceneEndListener(3109, this);
        CoCore.getNetSceneQueue().removeSceneEndListener(3108, this);
    }

    /**
     * Tags a queued set command with its kind. The constants are matched only in the two logging
     * switches.
     */
    private class PlayCmd {
        public static final int CMD_PLAY_OR_PAUSE         = 2;
        public static final int CMD_PUSH_NEW_MEDIA        = 6;
        public static final int CMD_PLAY_MODE             = 5;
        public static final int CMD_DELETE_MEDIA          = 7;
        public static final int CMD_SET_PROGRESS          = 8;
        private int cmd;
        public PlayCmd (int cmd) {
            this.cmd = cmd;
        }

        public int getCmd() {
            return cmd;
        }
    }
}
