/*
 * Drives an activity's bottom music-player bar. It binds the existing views, keeps the media list
 * and current index, and hands each user action (previous/next, play/pause, seek, volume, play
 * mode, list pick, delete) to a PlayerControlCallback, which does the real playback. Progress is
 * counted locally: a java.util.Timer ticks once a second on its own thread, advances a
 * synchronized counter and posts messages to a Handler that moves the seek bar and reports
 * completion. The volume and media-list popups are built on first use and then reused. startPlay
 * needs setMediaItems to have been called first, and the buttons respond only after
 * setBtnEnable(true).
 */
package com.dallavo.yunlai.casher.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.model.COMediaStateItem;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.common.OnItemClickListener;
import com.dallavo.yunlai.casher.presenter.PushMediaPresenter;
import com.dallavo.yunlai.casher.presenter.VolumePresenter;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.IVolumeView;
import com.dallavo.yunlai.casher.util.TimeUtil;
import com.dallavo.yunlai.casher.util.WindowUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Describe 音乐播放器
 */
public class PlayerControlView implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    private static final String TAG = "PlayerControlView";

    /**
     * Play-mode codes are passed to PlayerControlCallback.changePlayMode and received through
     * setPlayMode. switchPlayMode has no case for MODE_LIST_SEQ, so that code shows the list-loop
     * icons and text.
     */
    private static final int MODE_LIST_SEQ = 1;    //顺序
    private static final int MODE_LIST_LOOP = 2;    //列表循环
    private static final int MODE_ONE_LOOP = 3;    //单曲循环
    private static final int MODE_RANDOM = 4;    //随机

    /**
     * Message codes for mUpdateProgressHandler, posted from the timer thread by
     * updatePlayProgress.
     */
    private static final int MSG_UPDATE_PROGRESS = 1;
    private static final int MSG_UPDATE_COMPLETED = 2;

    /**
     * Holds the most recent instance made by newInstance; each call replaces it.
     */
    private static PlayerControlView mPlayerControlView;

    private Context mContext;

    ConstraintLayout mLayoutControlBottom;
    private ConstraintLayout mLayoutMediaList;
    private ConstraintLayout mLayoutVolume;

    TextView mTvTimeProgress;
    TextView mTvDuration;
    private TextView mTvSongNum;
    SeekBar mSeekBar;

    ImageView mIvBtnPrev;
    ImageView mIvBtnNext;
    ImageView mBtnVolume;
    ImageView mIvBtnMode;
    CheckBox mCbPlayerState;

    /**
     * Filled only by copying in setMediaItems; mCurrentPlaySeq and the seq values of the callbacks
     * are indexes into this list.
     */
    private List<COMediaItem> mMediaItems = new ArrayList<COMediaItem>();   //媒体列表
    private COMediaItem mCurrentPlayItem;

    /**
     * While false, checkBtnEnable shows a toast and the prev, next and play/pause clicks do
     * nothing.
     */
    private boolean isBtnEnable = false;        //播放器按钮是否可用
    private boolean isPlaying = false;            //true-播放中， false-暂停
    private boolean isCollected = false;        //true-已收藏， false-未收藏
    /**
     * Stays false from the moment a delete request is sent until the presenter answers with
     * success or error, so only one delete can be in flight.
     */
    private boolean isDeleteFinish = true; // 上一曲删除是否完成
    /**
     * Set when a delete is sent; setMediaItems reads it so that the list refresh after a delete
     * does not scroll, then clears it.
     */
    private boolean mIsDelete = false;

    private int mDuration = 0;
    /**
     * Next progress value the timer will report. It is written from both the timer thread and the
     * UI thread, so it is read and written only through the synchronized accessors.
     */
    private int mCurrentTime = 0;
    private int mPlayMode = MODE_LIST_LOOP;

    /**
     * Cached size of mMediaItems, updated only in setMediaItems; getPreSeq and getNextSeq wrap
     * around it.
     */
    private int mItemNum = 0;
    private int mCurrentPlaySeq = 0;
    /**
     * Index of the item whose delete is in flight, read again when the presenter reports success.
     */
    private int mDeleteSeq = 0;

    private PopupWindow mVolumePopupWindow;
    private PopupWindow mMediaListPopupWindow;
    private SeekBar mVolumeSbar;
    private RecyclerView mMediaListRycView;
    private PlayMediaListAdapter mMediaListAdapter;
    private TextView mTvModeOfPopupWindow;

    private PushMediaPresenter pushMediaPresenter;

    private PlayerControlCallback mPlayerControlCallback;
    private InitCollectViewCallback mInitCollectViewCallback;

    //更新播放进度的Handler
    private Handler mUpdateProgressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_PROGRESS:
                    int currentProgress = msg.arg1;
                    mSeekBar.setProgress(currentProgress);
                    //更新播放时间
                    mTvTimeProgress.setText(TimeUtil.getStrDuration(currentProgress));
                    break;

                case MSG_UPDATE_COMPLETED:
                    if (mPlayerControlCallback != null) {
                        mPlayerControlCallback.playCompleted();
                    }
                    break;
            }
            // Returning false leaves the message to the Handler's own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    });

    //播放进度更新的定时器
    private Timer mPlayerTime = null;
    private TimerTask mPlayerTimerTask = null;

    /**
     * Private, so instances come only from newInstance. Every view must already exist in the
     * activity's layout, or the listener calls below fail on null.
     */
    private PlayerControlView(Activity activity) {
        mContext = activity;
        mTvTimeProgress = activity.findViewById(R.id.tv_time_progress);
        mTvDuration = activity.findViewById(R.id.tv_total_time);
        mSeekBar = activity.findViewById(R.id.sb_player_seek_bar);
        mBtnVolume = activity.findViewById(R.id.iv_btn_volume);
        mLayoutControlBottom = activity.findViewById(R.id.ll_player_bottom);
        mIvBtnPrev = activity.findViewById(R.id.iv_player_prev);
        mCbPlayerState = activity.findViewById(R.id.cb_player_state);
        mIvBtnNext = activity.findViewById(R.id.iv_player_next);
        mIvBtnMode = activity.findViewById(R.id.iv_player_mode);

        mIvBtnPrev.setOnClickListener(this);
        mCbPlayerState.setOnClickListener(this);
        mIvBtnNext.setOnClickListener(this);
        mIvBtnMode.setOnClickListener(this);
        mBtnVolume.setOnClickListener(this);
        init();
    }

    public static PlayerControlView newInstance(Activity activity) {
        mPlayerControlView = new PlayerControlView(activity);
        return mPlayerControlView;
    }

    private void init() {
        //初始化播放进度条
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * Called when an item begins playing. It reads the item's duration, shows it, and restarts the
     * one-second timer from 0. When the duration is 0, the counter is not reset and each tick
     * returns at once in updatePlayProgress.
     */
    public void startPlay(int currentPlaySeq) {
        this.mCurrentPlaySeq = currentPlaySeq;
        mCbPlayerState.setChecked(true);
        mDuration = mMediaItems.get(currentPlaySeq).getDuration();
        mTvDuration.setText(TimeUtil.getStrDuration(mDuration));
        mSeekBar.setMax(mDuration);
        mSeekBar.setEnabled(true);
        isPlaying = true;
        // The old timer is stopped before the counter is reset, so a tick still queued cannot post
        // the previous song's position.
        stopTimerTask();
        if (mDuration != 0) {
            setCurrentTime(0);
            mSeekBar.setMax(mDuration);
            mTvDuration.setText(TimeUtil.getStrDuration(mDuration));
        }
        startTimerTask();
    }

    //暂停播放
    public void pausePlay(int currentPlaySeq) {
        pausePlay();
        mDuration = mMediaItems.get(currentPlaySeq).getDuration();
        mTvDuration.setText(TimeUtil.getStrDuration(mDuration));
        mSeekBar.setMax(mDuration);
        this.mCurrentPlaySeq = currentPlaySeq;
    }


    public void pausePlay() {
        isPlaying = false;
        mCbPlayerState.setChecked(false);
        stopTimerTask();
    }

    //继续播放
    public void continuePlay() {
        isPlaying = true;
        mCbPlayerState.setChecked(true);
        startTimerTask();
    }

    //停止播放
    private void stopPlay() {
        isPlaying = false;
        mCbPlayerState.setChecked(false);
        mSeekBar.setProgress(0);
        mTvTimeProgress.setText("00:00");
        mTvDuration.setText("00:00");
    }

    /**
     * Runs on the timer thread once a second. For example, with mDuration 3 the ticks report 0, 1,
     * 2 and 3. The next tick reads 4, which is greater than 3, so it stops the timer and posts
     * MSG_UPDATE_COMPLETED, and the callback's playCompleted runs on the handler thread.
     */
    private void updatePlayProgress(int currentProgress) {
        if (mDuration == 0) {
            return;
        }
        if (currentProgress <= mDuration) {
            // The counter is stored one ahead, so the next tick reports the following second.
            setCurrentTime(currentProgress + 1);

            //增加更新播放进度的任务
            Message msg = mUpdateProgressHandler.obtainMessage();
            msg.what = MSG_UPDATE_PROGRESS;
            msg.arg1 = currentProgress;
            mUpdateProgressHandler.sendMessage(msg);
        } else {
            stopTimerTask();
            //播放完成
            Message msg = mUpdateProgressHandler.obtainMessage();
            msg.what = MSG_UPDATE_COMPLETED;
            mUpdateProgressHandler.sendMessage(msg);

        }
    }

    /**
     * Same progress path as updatePlayProgress, but it can be called from outside and never
     * reports completion. A position past mDuration is ignored, and nothing happens while
     * mDuration is still 0.
     */
    public void updatePlayProgressPublic(int currentProgress) {
        Log.d(TAG, "currentProgress：%d, mDuration:%d", currentProgress, mDuration);
        if (mDuration == 0) {
            return;
        }
        if (currentProgress <= mDuration) {
            setCurrentTime(currentProgress + 1);

            //增加更新播放进度的任务
            Message msg = mUpdateProgressHandler.obtainMessage();
            msg.what = MSG_UPDATE_PROGRESS;
            msg.arg1 = currentProgress;
            mUpdateProgressHandler.sendMessage(msg);
        }
    }

    //开始定时器
    private void startTimerTask() {
        // A cancelled Timer cannot take new tasks, so every start cancels the old pair and makes a
        // fresh Timer and task. The first tick runs at once (delay 0).
        stopTimerTask();
        mPlayerTimerTask = new PlayerTimerTask();
        mPlayerTime = new Timer();
        mPlayerTime.schedule(mPlayerTimerTask, 0, 1000);
    }

    //关闭定时器
    private void stopTimerTask() {
        if (mPlayerTimerTask != null) {
            mPlayerTimerTask.cancel();
            mPlayerTimerTask = null;
        }
        if (mPlayerTime != null) {
            mPlayerTime.cancel();
            mPlayerTime = null;
        }
    }

    //更新播放模式的UI
    private void switchPlayMode(int playMode) {
        mPlayMode = playMode;
        int modeBottomResID = R.drawable.list_loop;
        int modeResId = R.drawable.loop;
        int modeStrId = R.string.cc_list_loop_mode;//列表循环
        switch (playMode) {
            case MODE_RANDOM: //随机播放
                modeBottomResID = R.drawable.list_random;
                modeResId = R.drawable.random;
                modeStrId = R.string.cc_random_mode;
                break;
            case MODE_ONE_LOOP:  //单曲循环模式
                modeBottomResID = R.drawable.list_oneloop;
                modeResId = R.drawable.oneloop;
                modeStrId = R.string.cc_one_loop_mode;
                break;
            case MODE_LIST_LOOP: //列表循环模式
                break;
            default:
                break;
        }
        //更新下方播放控件的播放模式
        mIvBtnMode.setImageDrawable(mContext.getResources().getDrawable(modeBottomResID));

        //更新媒体列表的播放模式
        if (mTvModeOfPopupWindow != null) {
            Drawable drawableLeft = mContext.getResources().getDrawable(modeResId);
            mTvModeOfPopupWindow.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableLeft, null);
            mTvModeOfPopupWindow.setText(modeStrId);
        }
    }

    private synchronized void setCurrentTime(int currentTime) {
        mCurrentTime = currentTime;
    }

    private synchronized int getCurrentTime() {
        return mCurrentTime;
    }

    //拖动进度条
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for every change, including setProgress calls from the handler, so the time label
        // follows both ticks and dragging.
        mTvTimeProgress.setText(TimeUtil.getStrDuration(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops ticking while the user drags, so timer updates do not pull the thumb back.
        stopTimerTask();
    }

    //停止拖动进度条
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.d(TAG, "设置播放进度：progress：%d   seq:%d", seekBar.getProgress(), mCurrentPlaySeq);
        if (mMediaItems != null && mCurrentPlaySeq < mMediaItems.size()) {
            mPlayerControlCallback.seekProgress(mMediaItems.get(mCurrentPlaySeq), seekBar.getProgress());
            setCurrentTime(seekBar.getProgress());
            if (isPlaying) {
                startTimerTask();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_player_prev:
                Log.d(TAG, "上一首");
                if (!checkBtnEnable()) {
                    return;
                }
                // Wraps around; see getPreSeq. The new index is stored before the callback runs,
                // so the callback sees it as current.
                mCurrentPlaySeq = getPreSeq();
                if (mPlayerControlCallback != null) {
                    mPlayerControlCallback.playPrev(mMediaItems.get(mCurrentPlaySeq), mCurrentPlaySeq);
                }
                break;

            case R.id.cb_player_state: {
                // A CheckBox flips its own checked state before onClick runs, so it is unchecked
                // here to undo the flip when no item is loaded.
                if (!checkBtnEnable()) {
                    mCbPlayerState.setChecked(false);
                    return;
                }
                // The checked state has already changed, so it holds the state the user asked for.
                isPlaying = ((CheckBox) v).isChecked();
                if (mPlayerControlCallback != null) {
                    mPlayerControlCallback.playOrPause(mMediaItems.get(mCurrentPlaySeq), isPlaying);
                }
                if (isPlaying) {
                    continuePlay();
                    Log.d(TAG, "播放");
                } else {
                    pausePlay();
                    Log.d(TAG, "暂停");
                }
                break;
            }
            case R.id.iv_player_next:
                if (!checkBtnEnable()) {
                    return;
                }
                Log.d(TAG, "下一首");
                mCurrentPlaySeq = getNextSeq();
                if (mPlayerControlCallback != null) {
                    mPlayerControlCallback.playNext(mMediaItems.get(mCurrentPlaySeq), mCurrentPlaySeq);
                }
                break;

            case R.id.iv_player_mode:
                // The mode button opens the media-list popup, where the play mode is changed.
                showMediaListWindow();
                break;

            case R.id.iv_btn_volume:
                showVolumeControlWindow();
                break;

            default:
                break;
        }
    }

    private boolean checkBtnEnable() {
        if (!isBtnEnable) {
            Toast.makeText(mContext, "暂无播放曲目", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Builds the volume popup once and shows it on every call. The volume is sent to the callback
     * only when a drag ends, and each opening fetches the device's current volume to position the
     * bar.
     */
    private void showVolumeControlWindow() {
        if (mVolumePopupWindow == null) {
            mLayoutVolume = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.comp_player_volume_control, null);
            mVolumeSbar = mLayoutVolume.findViewById(R.id.pb_device_volume);
            TextView tvComplete = mLayoutVolume.findViewById(R.id.tv_complete);

            // Volume range is 0 to 15; the value fetched in getDeviceVolume is put straight onto
            // this bar.
            mVolumeSbar.setMax(15);
            mVolumeSbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    if (mPlayerControlCallback != null) {
                        mPlayerControlCallback.adjustVolume(seekBar.getProgress());
                    }
                }
            });

            tvComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mVolumePopupWindow.dismiss();
                }
            });

            // The popup is 180dp high and focusable (last argument), so it takes touches and can
            // be dismissed by the window.
            mVolumePopupWindow = new PopupWindow(mLayoutVolume, WindowManager.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dp2px(mContext, 180f), true);
        }
        WindowUtil.showPopupWindow((Activity) mContext, mVolumePopupWindow);

        getDeviceVolume();
    }

    //歌名列表
    private void showMediaListWindow() {
        if (mMediaListPopupWindow == null) {
            pushMediaPresenter = new PushMediaPresenter(new IBaseView() {
                @Override
                public void showSuccess(String msg) {
                    // dealWithDeleteItem runs before the adapter removes the row, because it reads
                    // the adapter's item count: a count of 1 means the removed item was the last
                    // one left.
                    dealWithDeleteItem(mDeleteSeq);
                    mMediaListAdapter.deleteItem(mDeleteSeq);
                    // Cleared on both success and error, so a failed delete does not block later
                    // ones.
                    isDeleteFinish = true;
                }

                @Override
                public void showError(String error) {
                    Toast.makeText(mContext, "移除失败，请重试", Toast.LENGTH_SHORT).show();
                    isDeleteFinish = true;
                }
            });

            mLayoutMediaList = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.comp_song_list, null);
            mMediaListRycView = mLayoutMediaList.findViewById(R.id.recycler_view);
            mTvSongNum = mLayoutMediaList.findViewById(R.id.tv_song_num);
            mMediaListRycView.setLayoutManager(new LinearLayoutManager(mContext));
            mMediaListRycView.addItemDecoration(new RecyclerViewDivider(mContext));
            mMediaListAdapter = new PlayMediaListAdapter(mMediaItems, mCurrentPlaySeq);

            mMediaListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int seq) {
                    mCurrentPlaySeq = seq;
                    // Picking a row makes it current and asks the callback to play it, then closes
                    // the popup.
                    mPlayerControlCallback.playItem(mMediaItems.get(seq), mCurrentPlaySeq);
                    mMediaListPopupWindow.dismiss();
                }
            });
            mMediaListAdapter.setOnItemDeleteListener(new PlayMediaListAdapter.OnItemDeleteListener() {
                @Override
                public void onDelete(COMediaItem item, int seq) {
                    // A second delete is refused while one is still in flight, because mDeleteSeq
                    // can track only one pending index.
                    if (!isDeleteFinish) {
                        Toast.makeText(mContext, "请等待上一曲删除完成", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    isDeleteFinish = false;
                    mDeleteSeq = seq;
                    // The presenter takes a list, so the single item is wrapped in a list of one.
                    List<COMediaItem> items = new ArrayList<>(1);
                    items.add(item);

                    pushMediaPresenter.deleteMedia(items,seq);

                    mIsDelete = true;
                }
            });
            mMediaListRycView.setAdapter(mMediaListAdapter);

            mTvModeOfPopupWindow = mLayoutMediaList.findViewById(R.id.tv_play_mode);
            Button btnCancel = mLayoutMediaList.findViewById(R.id.btn_cancel);

            // Runs after mTvModeOfPopupWindow is found, so the new popup's label and icon match
            // the current mode.
            switchPlayMode(mPlayMode);
            mTvModeOfPopupWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String currentMode = mTvModeOfPopupWindow.getText().toString();
                    int newMode = MODE_LIST_LOOP;
                    if (currentMode.equals("列表循环")) {
                        newMode = MODE_ONE_LOOP;
                        Log.d(TAG, "切为单曲");
                    } else if (currentMode.equals("单曲循环")) {
                        newMode = MODE_RANDOM;
                        Log.d(TAG, "切为随机");
                    } else if (currentMode.equals("随机模式")) {
                        newMode = MODE_LIST_LOOP;
                        Log.d(TAG, "切为列表循环");
                    }

                    switchPlayMode(newMode);
                    if (mPlayerControlCallback != null) {
                        // The current item is sent only when the index is inside the list;
                        // otherwise the callback gets null with the new mode.
                        mCurrentPlayItem = mCurrentPlaySeq < mMediaItems.size() ? mMediaItems.get(mCurrentPlaySeq) : null;
                        mPlayerControlCallback.changePlayMode(mCurrentPlayItem, newMode);
                    }
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMediaListPopupWindow.dismiss();
                }
            });
            mMediaListPopupWindow = new PopupWindow(mLayoutMediaList, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT, true);
        } else {
            mMediaListAdapter.setPlayingItem(mCurrentPlaySeq);
            mMediaListAdapter.notifyDataSetChanged();
        }

        // Runs for both new and reused popups, so the list always opens at the playing item.
        mMediaListRycView.scrollToPosition(mCurrentPlaySeq);
        switchPlayMode(mPlayMode);
        if (mMediaItems != null) {
            mTvSongNum.setText("共" + mMediaItems.size() + "首");
        }
        WindowUtil.showPopupWindow((Activity) mContext, mMediaListPopupWindow);
    }

    /**
     * Keeps mCurrentPlaySeq pointing at the same song after item seq is removed. Example: current
     * 3 and delete 1 gives current 2. Deleting an item after the current one changes nothing.
     * Deleting the current item while others remain keeps the index, which then points at the item
     * that followed.
     */
    private void dealWithDeleteItem(int seq) {
        COMediaItem deleItem = mMediaItems.get(seq);
        if (seq < mCurrentPlaySeq) {
            mCurrentPlaySeq = mCurrentPlaySeq - 1;
            mMediaListAdapter.setPlayingItem(mCurrentPlaySeq);
        } else if (seq == mCurrentPlaySeq) {
            //删除最后一首后暂停播放
            if (mMediaListAdapter.getItemCount() == 1) {
                mCurrentPlaySeq = 0;
                    if (mMediaListAdapter.getItemCount() == 1) { // 如果最后一首
                        Log.d(TAG, "删除了最后一曲，暂停播放");
                        if(mPlayerControlCallback!= null){
                            mPlayerControlCallback.playOrPause(deleItem,false);
                            mPlayerControlCallback.playItem(null,-1);
                        }
                        pausePlay();
                        setBtnEnable(false);
                    }
            }
            mMediaListAdapter.setPlayingItem(mCurrentPlaySeq);
        }
    }

    /**
     * Detaches the list presenter, if the list popup was ever opened, and stops the progress
     * timer; call this when the owning screen goes away.
     */
    public void release() {
        if (pushMediaPresenter != null) {
            pushMediaPresenter.onDetach();
        }
        pausePlay();
    }

    /**
     * Runs on the Timer's background thread and reads the counter through the synchronized getter.
     */
    public class PlayerTimerTask extends TimerTask {
        @Override
        public void run() {
            updatePlayProgress(getCurrentTime());
        }
    }

    /**
     * A new VolumePresenter is made for each request. On success the volume bar shows the device
     * volume, and an error message appears as a toast.
     */
    private void getDeviceVolume() {//获取音量
        IVolumeView iVolumeView = new IVolumeView() {
            @Override
            public void showVolume(int volume) {
                mVolumeSbar.setProgress(volume);
            }

            @Override
            public void showError(String errorMsg) {
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showSuccess(String msg) {

            }
        };
        VolumePresenter volumePresenter = new VolumePresenter(iVolumeView);
        volumePresenter.getVolume(AccountInfoManager.getInstance().getDevID());
    }


    //设置回调函数- 1、更新当前播放项；2、删除某一项； 3、更新收藏
    public void setPlayerControlCallback(PlayerControlCallback callback) {
        mPlayerControlCallback = callback;
    }

    //设置收藏的回调函数
    public void setInitCollectViewCallback(InitCollectViewCallback callback) {
        mInitCollectViewCallback = callback;
    }

    //历史播放- 更新播放状态、播放模式
    public void updatePlayState(COMediaStateItem mediaStateItem) {
        // These locals hide the fields with the same names; the fields are changed through
        // setCollected and the play/pause calls.
        boolean isCollected = mediaStateItem.isCollected();
        boolean isPlaying = (mediaStateItem.getStatus() == 2) ? true : false;
        //更新收藏状态
        setCollected(isCollected);
        if (mInitCollectViewCallback != null) {
            mInitCollectViewCallback.initCollectView(isCollected);
        }

        //更新播放按钮状态
        if (!isPlaying) {
            pausePlay();
        } else {
            continuePlay();
        }

        //更新播放模式
        setPlayMode(mediaStateItem.getMode());

        //更新进度
        updatePlayProgressPublic(mediaStateItem.getPosition());
        Log.d(TAG,"设置曲目初始进度" + mediaStateItem.getPosition());
    }

    //设置曲目的总时长
    private void setDuration(int duration) {
        mDuration = duration;
        mTvDuration.setText(TimeUtil.getStrDuration(duration));
    }


    //更新播放收藏的状态
    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    //更新收藏的状态（更改为 收藏/取消收藏）
    public void updateCollected(boolean collected) {
        if (mPlayerControlCallback != null) {
            mPlayerControlCallback.collect(mMediaItems.get(mCurrentPlaySeq), collected);
        }
    }

    public boolean getCollected() {
        return isCollected;
    }

    //更新播放模式 - ** 要更新播放控件的模式、弹框的模式、 按钮的模式 ***
    public void setPlayMode(int playMode) {
        mPlayMode = playMode;
        switchPlayMode(playMode);
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    //上一首、下一首
    public int getPreSeq() {
        Log.d(TAG, "getPreSeq before: mItemNum=" + mItemNum + "| mCurrentPlaySeq = " + mCurrentPlaySeq);
        if (mItemNum == 0) {
            return 0;
        }
        Log.d(TAG, "getPreSeq after: mItemNum=" + mItemNum + "| mCurrentPlaySeq = " + (mCurrentPlaySeq + 1 + mItemNum) % mItemNum);
        return (mCurrentPlaySeq - 1 + mItemNum) % mItemNum;
    }

    /**
     * Steps forward with wrap-around: with 5 items, index 4 gives (4 + 1 + 5) % 5 = 0. An empty
     * list gives 0.
     */
    public int getNextSeq() {
        Log.d(TAG, "getNextSeq before: mItemNum=" + mItemNum + "| mCurrentPlaySeq = " + mCurrentPlaySeq);
        if (mItemNum == 0) {
            return 0;
        }
        Log.d(TAG, "getNextSeq after: mItemNum=" + mItemNum + "| mCurrentPlaySeq = " + (mCurrentPlaySeq + 1 + mItemNum) % mItemNum);
        return (mCurrentPlaySeq + 1 + mItemNum) % mItemNum;
    }

    public int getCurrentItemSeq() {
        return mCurrentPlaySeq;
    }

    /**
     * Replaces the list contents in place and caches the size. currentPlayingSeq only moves the
     * adapter's highlight and scroll position; mCurrentPlaySeq is not changed here.
     */
    public void setMediaItems(List<COMediaItem> items, int currentPlayingSeq) {
        mMediaItems.clear();
        mMediaItems.addAll(items);
        mItemNum = mMediaItems.size();
        //更新mediaListAdapter
        if (mMediaListAdapter != null) {
            mMediaListAdapter.notifyDataSetChanged();
            mMediaListAdapter.setPlayingItem(currentPlayingSeq);
            // 删除曲目后不滚动列表
            if (!mIsDelete) {
                mMediaListRycView.scrollToPosition(currentPlayingSeq);
            }
            mIsDelete = false;

        }
    }

    public List<COMediaItem> getMediaItems() {
        return mMediaItems;
    }

    public boolean isBtnEnable() {
        return isBtnEnable;
    }

    /**
     * Either value also runs stopPlay, so the play button, seek bar and time labels go back to
     * their stopped state whether enabling or disabling.
     */
    public void setBtnEnable(boolean enable) {
        isBtnEnable = enable;
        stopPlay();
    }

    /**
     * Implemented by the screen that does real playback; this view calls it with the chosen item
     * and its list index.
     */
    public interface PlayerControlCallback {
        void playPrev(COMediaItem playItem, int seq);

        void playOrPause(COMediaItem nextItem, boolean isPlaying);

        void playNext(COMediaItem prevItem, int seq);

        void playCompleted();

        void seekProgress(COMediaItem currentItem, int progress);

        void adjustVolume(int volume);

        void changePlayMode(COMediaItem currentItem, int playMode);

        void playItem(COMediaItem playItem, int seq);

        void collect(COMediaItem collectItem, boolean isCollect);
    }

    /**
     * Lets the owner refresh its collect indicator when updatePlayState restores the collected
     * flag.
     */
    public interface InitCollectViewCallback {
        void initCollectView(boolean collect);
    }
}
