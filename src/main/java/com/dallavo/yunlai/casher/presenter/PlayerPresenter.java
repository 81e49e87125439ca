/*
 * Controls playback on the account's device through the SDK media manager. getMediaList loads the
 * playlist and records the list ID, current position and mode in PlayInfoManager, and getPlayState
 * passes the device's state to the view. The set* methods send commands that all share
 * mOnSetPlayStateCallback. mCmdQueue pairs each reply with the oldest queued command, first in
 * first out, then removes that command. setPrevItem and setNextItem use the same callback but
 * queue nothing. The device ID is read from AccountInfoManager on every call.
 */
package com.dallavo.yunlai.casher.presenter;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.COMediaManager;
import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.model.COMediaStateItem;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.common.PlayInfoManager;
import com.dallavo.yunlai.casher.ui.iview.IGetMediaListView;

import java.util.ArrayList;
import java.util.List;

public class PlayerPresenter extends BasePresenter<IGetMediaListView> {
    /**
     * The play mode defaults to this value until a playlist reply supplies the device's mode.
     */
    public static final int TYPE_NORMAL = 0;

    class PlayCmd {
        private int cmd;

        // 播放或者暂停
        public static final int CMD_PLAY_OR_PAUSE = 2;
        // 播放模式
        public static final int CMD_PLAY_MODE= 5;
        // 播放新歌曲
        public static final int CMD_PUSH_NEW_MEDIA = 6;
        // 删除歌曲
        public static final int CMD_DELETE_MEDIA = 7;
        // 设置进度
        public static final int CMD_SET_PROGRESS = 8;

        public PlayCmd(int cmd) {
            this.cmd = cmd;
        }

        public int getCmd() {
            return cmd;
        }
    }

    private COMediaManager mCoMediaManager;

    private static final String TAG = PlayerPresenter.class.getName().toString() + " PUSH| ";
    private int mPlayMode;
    private String mListId;
    /**
     * Commands waiting for a reply: each is added at the tail before its request is sent and
     * removed from index 0 when a reply comes back.
     */
    private List<PlayCmd> mCmdQueue;

    /**
     * A single callback instance serves every set command, so the queue is the only thing that
     * tells which command a reply belongs to.
     */
    private COMediaCallback.OnSetPlayStateCallback mOnSetPlayStateCallback;
    public PlayerPresenter(IGetMediaListView base) {
        super(base);
        mListId = "";
        mPlayMode = TYPE_NORMAL;
        mCoMediaManager = new COMediaManager();
        mCmdQueue = new ArrayList<>();
        mOnSetPlayStateCallback = new COMediaCallback.OnSetPlayStateCallback() {
            @Override
            public void onResult(boolean isSucc) {
                if (isSucc) {
                    dealWithPlayCmdSuc();
                    Log.d(TAG, "状态同步成功");
                } else {
                    dealWithPlayCmdFailed();
                    Log.d(TAG, "状态同步失败");
                }
            }
        };
    }

    public void getMediaList() {
        int devID = AccountInfoManager.getInstance().getDevID();
        mCoMediaManager.getPlayMediaList(devID, new COMediaCallback.OnGetPlayMediaListCallback() {
            @Override
            public void onSuccess(boolean isSucc, List<COMediaItem> mediaList, String listID,
                    int currentSeq, int playMode) {
                if (isSucc) {
                    mListId = listID;
                    mPlayMode = playMode;
                    Log.d(TAG, "currentSeq：%d, playMode:%d",
                        currentSeq, mPlayMode);

                    // Clamps an out-of-range position to the last item. For example, currentSeq 5
                    // with 3 items becomes 2, and with 0 items it becomes -1 and then 0. A
                    // negative currentSeq is not changed.
                    if (currentSeq >= mediaList.size()) {
                        Log.e(TAG, "error: currentSeq=%d > mediaList.size()=%d ", currentSeq, mediaList.size());
                        currentSeq = mediaList.size() - 1;
                        if (currentSeq < 0) {
                            currentSeq = 0;
                        }
                    }

                    // An empty list has no current item, so the view is told to show the
                    // empty-list notice; showMediaListView is only reached with at least one item.
                    if (mView != null) {
                        if (mediaList.isEmpty())
                            mView.showNoMediaPlayNotice();
                        else
                            ((IGetMediaListView)mView).showMediaListView(mediaList, mediaList.get(currentSeq), currentSeq, mPlayMode, mListId);
                    }

                    Log.d(TAG, "获取歌曲列表成功 mListId = " + mListId);

                    // These values are stored even for an empty list, in which case the position
                    // is 0.
                    PlayInfoManager playerInfoManager = PlayInfoManager.getInstance();
                    playerInfoManager.setListID(mListId);
                    playerInfoManager.setCurrentSeq(currentSeq);
                    playerInfoManager.setPlayMode(mPlayMode);

                    for(COMediaItem mediaItem : mediaList) {
                        Log.d(TAG, "歌曲名称："+mediaItem.getName());
                    }
                } else {
                    // A reply flagged unsuccessful is treated as having no playlist.
                    if (mView != null)
                        mView.showNoMediaPlayNotice();
                }
            }

            @Override
            public void onError() {
                Log.d(TAG, "获取歌曲列表失败");
                // A request error shows both an error message and the empty-playlist notice.
                mView.showError("当前无播放歌曲列表");
                mView.showNoMediaPlayNotice();
            }
        });
    }

    public void getPlayState() {
        int devID = AccountInfoManager.getInstance().getDevID();
        mCoMediaManager.getPlayState(devID, new COMediaCallback.OnGetPlayStateCallback() {
            @Override
            public void onSuccess(COMediaStateItem mediaStateItem) {
                Log.d(TAG, "获取播放状态成功");

                boolean isCollect = mediaStateItem.isCollected();
                int duration = mediaStateItem.getDuration();
                int seq = mediaStateItem.getSeq();
                int mode = mediaStateItem.getMode();
                int position = mediaStateItem.getPosition();
                int status = mediaStateItem.getStatus();

                Log.d(TAG, "position:%d,mode=%d,seq=%d,duration=%d,collect=%b, status=%d",
                    position, mode, seq, duration, isCollect, status);

                // The whole state item is passed on. onError passes null, so the view has to treat
                // null as a failed fetch.
                mView.showPlayStateView(mediaStateItem);
            }

            @Override
            public void onError() {
                Log.d(TAG, "获取播放状态失败");
                mView.showPlayStateView(null);
            }
        });
    }

    public void setPlayingItem(int seq) {
        // The command is queued before the request is sent, so the entry already exists when the
        // callback pops it.
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_PUSH_NEW_MEDIA));
        int devID = AccountInfoManager.getInstance().getDevID();

        mCoMediaManager.setPlayItem(devID, seq, mOnSetPlayStateCallback);
    }

    public void setPrevItem() {
        Log.d(TAG, "setPrevItem");
        int devID = AccountInfoManager.getInstance().getDevID();
        mCoMediaManager.setPrevItem(devID, this.mOnSetPlayStateCallback);
    }

    public void setNextItem() {
        Log.d(TAG, "setNextItem");
        int devID = AccountInfoManager.getInstance().getDevID();
        mCoMediaManager.setNextItem(devID, this.mOnSetPlayStateCallback);
    }

    public void setPlayStatus(boolean bIsPlaying) {
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_PLAY_OR_PAUSE));

        int devID = AccountInfoManager.getInstance().getDevID();
        mCoMediaManager.setPlaying(devID, bIsPlaying, this.mOnSetPlayStateCallback);
    }

    public void setMode(int newMode) {
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_PLAY_MODE));
        int devID = AccountInfoManager.getInstance().getDevID();
        mCoMediaManager.switchMode(devID, newMode, this.mOnSetPlayStateCallback);
    }

    public void setProgress(int progress) {
        mCmdQueue.add(new PlayCmd(PlayCmd.CMD_SET_PROGRESS));
        int devID = AccountInfoManager.getInstance().getDevID();
        mCoMediaManager.seekProgress(devID, progress, this.mOnSetPlayStateCallback);
    }

    /**
     * A reply with an empty queue is ignored here. A code with no matching case only skips
     * logging, and the head is still removed.
     */
    private void dealWithPlayCmdSuc() {
        if (mCmdQueue.size() == 0) {
            return;
        }

        switch (mCmdQueue.get(0).getCmd()) {
            case PlayCmd.CMD_DELETE_MEDIA:
                Log.d(TAG, "删除歌曲成功");
                break;
            case PlayCmd.CMD_PUSH_NEW_MEDIA:
                Log.d(TAG, "播放新歌曲成功");
                break;
            case PlayCmd.CMD_PLAY_OR_PAUSE:
                Log.d(TAG, "播放暂停成功");
                break;
            case PlayCmd.CMD_PLAY_MODE:
                Log.d(TAG, "模式同步成功");
                break;
            case PlayCmd.CMD_SET_PROGRESS:
                Log.d(TAG, "设置进度成功");
                break;
        }

        // For example, with the queue holding play/pause and then progress, a success logs
        // play/pause success and leaves only progress waiting.
        mCmdQueue.remove(0);
    }

    /**
     * Like the success path, this pairs the reply with the head command and removes it afterwards,
     * but it also sends the command's message to the view.
     */
    private void dealWithPlayCmdFailed() {
        if (mCmdQueue.size() == 0) {
            return;
        }

        switch (mCmdQueue.get(0).getCmd()) {
            case PlayCmd.CMD_DELETE_MEDIA:
                mView.showSuccess("播放新歌曲失败");
                Log.d(TAG, "播放新歌曲失败");
                break;
            case PlayCmd.CMD_PUSH_NEW_MEDIA:
                mView.showSuccess("播放新歌曲失败");
                Log.d(TAG, "播放新歌曲失败");
                break;
            case PlayCmd.CMD_PLAY_OR_PAUSE:
                mView.showSuccess("播放暂停失败");
                Log.d(TAG, "播放暂停失败");
                break;
            case PlayCmd.CMD_PLAY_MODE:
                mView.showSuccess("模式同步失败");
                Log.d(TAG, "模式同步失败");
                break;
            case PlayCmd.CMD_SET_PROGRESS:
                mView.showSuccess("设置进度失败");
                Log.d(TAG, "设置进度失败");
                break;
        }

        mCmdQueue.remove(0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCoMediaManager.release();
    }
}
