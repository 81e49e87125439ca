/*
 * Shows what is playing on the bound device and passes the user's playback controls on to it. A
 * PlayerControlView draws the controls and reports taps through mPlayerControlCallback. Most
 * device-facing actions first check that a device is bound and online, then call PlayerPresenter,
 * whose results come back through showMediaListView, showNoMediaPlayNotice and showPlayStateView.
 * Push messages registered in onCreate and removed in onDestroy trigger fresh reads of the play
 * state, the media list or the device list. Collecting a track goes through a separate
 * CollectMediaPresenter, and any collect request sent is reported to the caller as RESULT_OK when
 * the screen closes.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.CORecPushManager;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.model.COMediaStateItem;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.common.DeviceStatusChecker;
import com.dallavo.yunlai.casher.presenter.CollectMediaPresenter;
import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.presenter.PlayerPresenter;
import com.dallavo.yunlai.casher.presenter.VolumePresenter;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.IGetMediaListView;
import com.dallavo.yunlai.casher.ui.iview.IVolumeView;
import com.dallavo.yunlai.casher.ui.view.PlayerControlView;
import com.dallavo.yunlai.casher.util.HttpUtils;
import com.dallavo.yunlai.casher.util.JsonUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 播放界面
 */
public class PlayerActivity extends BaseActivity<PlayerPresenter> implements IGetMediaListView, CORecPushMsgCallback {
    private static final String TAG = PlayerActivity.class.getName().toString();
    TextView mTvNoPlayingNotice;
    LinearLayout mLlMediaInfo;
    ImageView mSdvMusicIcon;
    TextView mTvMusicName;
    TextView mTvAlbum;
    private Drawable mUnCollectDrawable;
    private Drawable mCollectedDrawable;
    private PlayerControlView mPlayerControlView;
    private DeviceStatusChecker mDeviceStatusChecker;
    private GetDeviceListPresenter mGetDeviceListPresenter;
    /**
     * Set once any collect or uncollect request has been sent, even if that request later fails;
     * read on leaving to decide whether to return RESULT_OK.
     */
    private boolean isCollectChanged = false;
    /**
     * Holds the collect state requested last; the collect presenter's callbacks read it to choose
     * their toast and icon, so it is assigned before collectMedia is called.
     */
    private boolean isCollect = false;
    /**
     * Message id posted to mHandler when the HTTP clear request reports status 0.
     */
    private final int CLEAR_AUDIO_LIST_SUCCESS = 1;

    /**
     * Built in a field initializer, so it uses the looper of the thread that creates the activity;
     * the reload runs there rather than on whatever thread delivers the HTTP callback.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == CLEAR_AUDIO_LIST_SUCCESS) {
                // After the device's list is cleared, the list is reloaded and progress reset to 0
                // so the old position is not kept.
                mPresenter.getMediaList();
                mPresenter.setProgress(0);
            }
            // Returning false lets Handler.handleMessage run as well, which does nothing by
            // default.
            return false;
        }
    });

    @Override
    protected int getContentView() {
        return R.layout.activity_player;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init() looks up views and calls mPresenter, so it is placed after super.onCreate.
        init();
        // The same three push types are removed again in onDestroy with this listener.
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, this);
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_APP_MEDIA_STATUS, this);
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_APP_MEDIA_LIST, this);
    }


    @Override
    protected void onDestroy() {
        // The control view and collect presenter are released before the push callbacks are
        // removed and super.onDestroy runs.
        mPlayerControlView.release();
        collectMediaPresenter.onDetach();
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED, this);
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_APP_MEDIA_STATUS, this);
        CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_APP_MEDIA_LIST, this);
        super.onDestroy();
    }

    @Override
    public PlayerPresenter getPresenter() {
        // Returns a new presenter on each call, with this activity as its view.
        return new PlayerPresenter(this);
    }

    private void init() {
        mTvNoPlayingNotice = (TextView) findViewById(R.id.tv_no_playing_notice);
        mLlMediaInfo = (LinearLayout) findViewById(R.id.ll_media_info);
        mSdvMusicIcon = (ImageView) findViewById(R.id.sdv_music_icon);
        mTvMusicName = (TextView) findViewById(R.id.tv_music_name);
        mTvAlbum = (TextView) findViewById(R.id.tv_music_album);

        // Both icons are loaded once and swapped on the title bar to show whether the current
        // track is collected.
        mUnCollectDrawable = getResources().getDrawable(R.drawable.player_love);
        mCollectedDrawable = getResources().getDrawable(R.drawable.player_loveed);

        mPlayerControlView = PlayerControlView.newInstance(this);
        // Both callbacks are set before the first list load, so the control view can report taps
        // and the initial collect state.
        mPlayerControlView.setPlayerControlCallback(mPlayerControlCallback);
        mPlayerControlView.setInitCollectViewCallback(initCollectViewCallback);
        // Starts the first load; the result arrives in showMediaListView or showNoMediaPlayNotice.
        mPresenter.getMediaList();

        mDeviceStatusChecker = new DeviceStatusChecker(this);
        // Only recolors the track name, so it needs mTvMusicName found above.
        checkWhetherOnline();
    }


    @Override
    public void onTitleBarRightClick(View v) {
        // Toggles from the control view's current flag: collected true leads to
        // updateCollected(false), false to updateCollected(true).
        if (mPlayerControlView.getCollected()) {
            //取消收藏
            mPlayerControlView.updateCollected(false);
        } else {
            //收藏
            mPlayerControlView.updateCollected(true);
        }
    }

    @Override
    public void showMediaListView(List<COMediaItem> list, COMediaItem item, int seq, int playmode, String playmodeString) {
        Log.d(TAG, "showMediaListView()" + list.toString());
        // The full list and current index go to the control view before startPlay or pausePlay,
        // which take the same seq.
        mPlayerControlView.setMediaItems(list, seq);
        mPlayerControlView.setBtnEnable(true);
        mPlayerControlView.setPlayMode(playmode);
        // A play state of 2 is treated as playing; any other value shows the item at seq as
        // paused.
        if (item.getPlayState() == 2) {
            mPlayerControlView.startPlay(seq);
        } else {
            mPlayerControlView.pausePlay(seq);
        }
        // A fresh state read follows, which lands in showPlayStateView.
        mPresenter.getPlayState();
        showCurrentMediaInfo(item);
    }


    @Override
    public void showNoMediaPlayNotice() {
        showCurrentMediaInfo(null);
    }

    @Override
    public void showNextMedia() {

    }

    @Override
    public void showPreMedia() {

    }

    @Override
    public void showPlayOrPause(boolean isPlaying) {

    }

    @Override
    public void showProgress(int progress) {

    }

    @Override
    public void showPlayStateView(COMediaStateItem state) {
        // A null state is only logged; the control view keeps its last state.
        if (state == null) {
            Log.d(TAG, "获取歌曲播放状态失败");
        } else {
            mPlayerControlView.updatePlayState(state);
        }
    }

    /**
     * A null item means nothing is playing: controls are disabled, name and album hidden, the
     * notice shown and a fixed placeholder image loaded.
     */
    private void showCurrentMediaInfo(COMediaItem currentItem) {
        if (currentItem != null) {
            Log.d(TAG, "name=%s, albumName=%s, artist=%s, playState=%d, picUrl=%s, url=%s",
                    currentItem.getName(),
                    currentItem.getAlbumName(),
                    currentItem.getArtist(),
                    currentItem.getPlayState(),
                    currentItem.getPicUrl(),
                    currentItem.getUrl()
            );
            mTvMusicName.setVisibility(View.VISIBLE);
            mTvMusicName.setText(currentItem.getName());
            mTvAlbum.setVisibility(View.VISIBLE);
            // An empty or null album name clears the label instead of leaving the previous track's
            // album.
            if (TextUtils.isEmpty(currentItem.getAlbumName())) {
                mTvAlbum.setText("");
            } else {
                mTvAlbum.setText(currentItem.getAlbumName());
            }
            mTvNoPlayingNotice.setVisibility(View.INVISIBLE);
            mSdvMusicIcon.setImageURI(Uri.parse(currentItem.getPicUrl()));
        } else {
            mPlayerControlView.setBtnEnable(false);
            mTvAlbum.setVisibility(View.INVISIBLE);
            mTvNoPlayingNotice.setVisibility(View.VISIBLE);
            mTvMusicName.setVisibility(View.INVISIBLE);
            mSdvMusicIcon.setImageURI(Uri.parse("http://fdfs.xmcdn.com/group10/M02/4B/45/123456654321-c8scgUo532_mobile_meduim.jpg"));
        }
    }

    @Override
    public void showError(String error) {
        Log.d(TAG, "showError" + error);
        showShortToast(error);
    }

    @Override
    public void showSuccess(String success) {
        Log.d(TAG, "showSuccess" + success);
        showShortToast(success);
    }

    private PlayerControlView.PlayerControlCallback mPlayerControlCallback = new PlayerControlView.PlayerControlCallback() {
        @Override
        public void playOrPause(COMediaItem currentMediaItem, boolean isPlay) {
            // Each device-facing control below uses this same gate, a bound device that is online;
            // if it fails, nothing is sent from here.
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                mPresenter.setPlayStatus(isPlay);
                if (isPlay) {
                    mTvNoPlayingNotice.setVisibility(View.INVISIBLE);
                    mLlMediaInfo.setVisibility(View.VISIBLE);
                }
                // Pausing also clears the device's audio list over HTTP; on success mHandler
                // reloads the list and resets progress.
                if (!isPlay) {
                    clearAudioList();
                }
            }
        }

        @Override
        public void playNext(COMediaItem nextItem, int nextSeq) {
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                Log.d(TAG, "nextSeq = %d", nextSeq);
                // A null item or a seq of -1 means there is no next track, so the no-playing state
                // is shown instead.
                if (nextItem != null && nextSeq != -1) {
                    mPresenter.setNextItem();
                    showCurrentMediaInfo(nextItem);
                    mPresenter.getPlayState();
                } else {
                    showCurrentMediaInfo(null);
                }
            }
        }

        @Override
        public void playPrev(COMediaItem preItem, int preSeq) {
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                Log.d(TAG, "prevSeq = %d", preSeq);
                mPresenter.setPrevItem();
                // The shown item is read from the control view's list at preSeq rather than taken
                // from preItem.
                showCurrentMediaInfo(mPlayerControlView.getMediaItems().get(preSeq));
                mPresenter.getPlayState();
            }
        }

        @Override
        public void playItem(COMediaItem item, int seq) {
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                Log.d(TAG, "seq = %d", seq);
                // Same rule as playNext: a null item or seq -1 shows the no-playing state.
                if (item != null && seq != -1) {
                    mPresenter.setPlayingItem(seq);
                    showCurrentMediaInfo(item);
                    mPresenter.getPlayState();
                } else {
                    showCurrentMediaInfo(null);
                }
            }
        }

        @Override
        public void seekProgress(COMediaItem currentItem, int progress) {
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                mPresenter.setProgress(progress);
            }
        }

        // Not gated by the device check, so collecting is sent whether or not the device is
        // online.
        @Override
        public void collect(COMediaItem currentItem, boolean isCollect) {
            PlayerActivity.this.isCollect = isCollect;
            collectMediaPresenter.collectMedia(currentItem, isCollect);
            isCollectChanged = true;
        }

        @Override
        public void changePlayMode(COMediaItem currentItem, int playMode) {
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                mPresenter.setMode(playMode);
            }
        }

        @Override
        public void adjustVolume(int progress) {
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                setVolumeToDevice(progress);
            }
        }

        @Override
        public void playCompleted() {
            if (mDeviceStatusChecker.checkHasBindDev() && mDeviceStatusChecker.checkCurrentDevOnline()) {
                mPresenter.getMediaList();
            }
        }
    };

    private PlayerControlView.InitCollectViewCallback initCollectViewCallback = new PlayerControlView.InitCollectViewCallback() {
        @Override
        public void initCollectView(boolean isCollect) {
            // Sets the title icon from the collect flag the control view reports.
            setTitleBarRightImage(isCollect ? mCollectedDrawable : mUnCollectDrawable);
        }
    };

    /**
     * A new VolumePresenter is made per call and targets the current device id; only errors reach
     * the user, as a toast.
     */
    private void setVolumeToDevice(int progress) {
        new VolumePresenter(new IVolumeView() {
            @Override
            public void showVolume(int nVolume) {
            }

            @Override
            public void showSuccess(String s) {
            }

            @Override
            public void showError(String s) {
                showShortToast(s);
            }
        }).setVolume(AccountInfoManager.getInstance().getDevID(), progress);
    }

    /**
     * Created during field initialization, so it exists before onCreate; its callbacks read
     * isCollect to know which request they answer.
     */
    private CollectMediaPresenter collectMediaPresenter = new CollectMediaPresenter(new IBaseView() {
        @Override
        public void showError(String s) {
            if (isCollect) {
                showShortToast("收藏失败");
            } else {
                showShortToast("取消失败");
            }
        }

        @Override
        public void showSuccess(String s) {
            if (isCollect) {
                setTitleBarRightImage(mCollectedDrawable);
                showShortToast("收藏成功");
            } else {
                setTitleBarRightImage(mUnCollectDrawable);
                showShortToast("取消成功");
            }
            // setCollected is called here only when the request succeeded.
            mPlayerControlView.setCollected(isCollect);
        }
    });

    @Override
    public void onTitleBarLeftClick(View v) {
        // Same steps as onBackPressed: detach the collect presenter, return RESULT_OK if a collect
        // request was sent, then close.
        collectMediaPresenter.onDetach();
        if (isCollectChanged) {
            setResult(RESULT_OK);
        }
        super.onTitleBarLeftClick(v);
    }

    @Override
    public void onBackPressed() {
        collectMediaPresenter.onDetach();
        if (isCollectChanged) {
            setResult(RESULT_OK);
        }
        // finish() is called directly rather than super.onBackPressed().
        finish();
    }

    @Override
    public void onRecPush(int pushType) {
        // Status pushes re-read play state, list pushes reload the list, online-change pushes
        // reload the device list; other types are ignored.
        if (pushType == CORecPushManager.Type.SYNC_APP_MEDIA_STATUS) {
            mPresenter.getPlayState();
        } else if (pushType == CORecPushManager.Type.SYNC_APP_MEDIA_LIST) {
            mPresenter.getMediaList();
        } else if (pushType == CORecPushManager.Type.SYNC_DEV_ONLINE_CHANGED) {
            updateOnlineStatue();
        }
    }

    private void updateOnlineStatue() {
        Log.d(TAG, "update devices online state");
        // Created lazily on the first online-change push and reused; a successful device-list load
        // recomputes the name color, while errors are ignored.
        if (mGetDeviceListPresenter == null) {
            mGetDeviceListPresenter = new GetDeviceListPresenter(new IBaseView() {
                @Override
                public void showError(String s) {
                }

                @Override
                public void showSuccess(String s) {
                    checkWhetherOnline();
                }
            });
        }
        mGetDeviceListPresenter.getDeviceList();
    }

    private void checkWhetherOnline() {
        boolean isOnline = false;
        // No current device counts as offline: a null getCurrentDevice() gives the thin text
        // color.
        if (AccountInfoManager.getInstance().getCurrentDevice() != null) {
            isOnline = AccountInfoManager.getInstance().getCurrentDevice().isOnline();
        }

        if (isOnline) {
            mTvMusicName.setTextColor(getResources().getColor(R.color.cc_item_text_color));
        } else {
            mTvMusicName.setTextColor(getResources().getColor(R.color.cc_main_thin_text_color));
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PlayerActivity.class);
        context.startActivity(intent);
    }

    /**
     * Used by callers that want RESULT_OK back when a collect request was sent.
     */
    public static void startForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Posts a JSON body holding device_id and uid, taken from the account's current ids,
     * asynchronously.
     */
    private void clearAudioList() {
        int userID = AccountInfoManager.getInstance().getUserID();
        int devID = AccountInfoManager.getInstance().getDevID();
        String url = "http://svr.server.example:10080/im/clear_audio_list";
        String postBody;
        try {
            JSONObject object = new JSONObject();
            object.put("device_id", devID);
            object.put("uid", userID);
            postBody = object.toString();
        } catch (Exception e) {
            android.util.Log.e(TAG, e.toString());
            return;
        }

        HttpUtils.CallBack callBack = new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                JSONObject jo = JsonUtils.newJsonObject(result);
                if (jo != null) {
                    // Only a status of 0 counts as success; a missing key or any other status is
                    // ignored without a log.
                    if (JsonUtils.hasKey(jo, "status")) {
                        int status = JsonUtils.getJsonInt(jo, "status");
                        if (status == 0) {
                            mHandler.sendEmptyMessage(CLEAR_AUDIO_LIST_SUCCESS);
                        }
                    }
                } else {
                    // A response that does not parse as JSON is logged with its raw text.
                    android.util.Log.e(TAG, "返回的数据不是json" + result);
                }
            }
        };


        // Any exception thrown while starting the request is logged and otherwise ignored.
        try {
            HttpUtils.doPostAsyn(url, postBody, callBack);
        } catch (Exception e) {
            android.util.Log.e(TAG, e.toString());
        }
    }


}
