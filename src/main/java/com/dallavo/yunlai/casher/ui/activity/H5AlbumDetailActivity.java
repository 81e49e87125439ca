/*
 * Hosts an album web page inside a web-view fragment and exposes a JavaScript bridge, named by
 * JS_PUSH_MEDIA, through which the page plays a whole album, appends one track or collects an
 * album. Bridge calls turn the page's JSON or arguments into COMediaItem or COAlbumItem objects
 * and pass them to presenters, which report back through small IBaseView callbacks that show
 * toasts. onCreate builds the fragment, registers the bridge and commits, in that order. The
 * lifecycle methods then pause, resume and destroy the fragment's WebView. Back walks web history
 * before closing, and a lazily built dialog reads and sets the device volume.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.coapi.sdk.model.COAlbumItem;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.common.DeviceStatusChecker;
import com.dallavo.yunlai.casher.common.MediaJsonInfo;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.presenter.CollectMediaPresenter;
import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.presenter.PushMediaPresenter;
import com.dallavo.yunlai.casher.presenter.VolumePresenter;
import com.dallavo.yunlai.casher.ui.fragment.BaseWebViewFragment;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.IVolumeView;
import com.dallavo.yunlai.casher.ui.view.DeviceVolumeAdjustDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class H5AlbumDetailActivity extends BaseActivity<BasePresenter> implements IBaseView {
    public static final String TAG = "H5AlbumDetailActivity";
    public static final String ARG_URL = "ARG_URL";

    /**
     * Name under which the page's scripts reach the PushMediaJs bridge.
     */
    private final static String JS_PUSH_MEDIA = "dallavoAppJs";

    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;
    private BaseWebViewFragment mWebViewFragment;
    private String mUrl;

    private GetDeviceListPresenter mGetDeviceListPresenter;
    /**
     * Set by collectAlbum just before each request and read by the collect presenter's callbacks
     * to choose the toast wording.
     */
    private boolean isCollect = false;
    private WebView mWebView;
    private PushMediaPresenter mPushMediaPresenter;
    private DeviceStatusChecker mDeviceStatusChecker;

    /**
     * Last volume read from the device. It starts at 15, the dialog's seek maximum, and it is the
     * value the left dialog button restores.
     */
    private int mOldVolume = 15;
    private DeviceVolumeAdjustDialog mVolumeAdjustDialog = null;

    /**
     * Callbacks ignore msg and choose the toast text from isCollect: collect success or failure
     * when true, cancel success or failure when false.
     */
    private CollectMediaPresenter collectMediaPresenter = new CollectMediaPresenter(new IBaseView() {
        @Override
        public void showSuccess(String msg) {
            if(isCollect) {
                showShortToast("收藏成功");
            }
            else {
                showShortToast("取消成功");
            }
        }

        @Override
        public void showError(String msg) {
            if(isCollect) {
                showShortToast("收藏失败");
            }
            else {
                showShortToast("取消失败");
            }
        }
    });

    @Override
    protected int getContentView() {
        return R.layout.activity_h5_album_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void showSuccess(String msg) {
    }

    /**
     * Shows errors from GetDeviceListPresenter, which receives this activity as its view.
     */
    @Override
    public void showError(String msg) {
        showShortToast(msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null if the activity was started without ARG_URL; start() always supplies it.
        mUrl = getIntent().getStringExtra(ARG_URL);

        Log.d(TAG, "H5AlbumDetailActivity onCreate called!");

        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mWebViewFragment = BaseWebViewFragment.newInstance(mUrl);
        // The bridge map is handed to the fragment before the transaction commits.
        initJsIntenface();
        mFragmentTransaction.replace(R.id.fl_content, mWebViewFragment, "ContentFragment");
        mFragmentTransaction.commit();
        // Used by the play and push bridge methods to turn down requests when no device is bound
        // or the current device is offline.
        mDeviceStatusChecker = new DeviceStatusChecker(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Timers are resumed before the view, and onPause reverses that order. WebView timer
        // pausing applies to every WebView in the process, so it must be undone here.
        mWebViewFragment.getWebView().resumeTimers();
        mWebViewFragment.getWebView().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebViewFragment.getWebView().onPause();
        mWebViewFragment.getWebView().pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the fragment's WebView, then detaches both presenters from their views.
        mWebViewFragment.getWebView().destroy();
        // mPushMediaPresenter is assigned in the PushMediaJs constructor, which runs from
        // initJsIntenface during onCreate.
        if(mPushMediaPresenter != null) {
            mPushMediaPresenter.onDetach();
        }
        collectMediaPresenter.onDetach();
    }

    @Override
    public void onTitleBarRightClick(View v) {
        PlayerActivity.start(this);
    }
    private void initJsIntenface() {
        HashMap<String, Object> jsList = new HashMap<>();
        // Map from script name to bridge object; the fragment receives the whole map.
        jsList.put(JS_PUSH_MEDIA, new PushMediaJs());

        mWebViewFragment.setJavascriptInterface(jsList);
    }
    public class PushMediaJs {
        public PushMediaJs() {
            // Building the bridge also creates the shared push presenter, whose results, good or
            // bad, are shown as toasts.
            mPushMediaPresenter = new PushMediaPresenter(new IBaseView() {
                @Override
                public void showSuccess(String msg) {
                    showShortToast(msg);
                }

                @Override
                public void showError(String msg) {
                    showShortToast(msg);
                }
            });
        }

        @JavascriptInterface
        public boolean playAllMedias(String albumName, String jsonData) {
            // Returns false to the page, without pushing anything, when no device is bound or the
            // current one is offline.
            if(!mDeviceStatusChecker.checkHasBindDev() || !mDeviceStatusChecker.checkCurrentDevOnline()) {
                return false;
            }
            List<COMediaItem> mediaItemList = new ArrayList<>();
            JSONArray jsonArray = null;
            try {
                // jsonData must be a JSON array of track objects. A parse failure returns false
                // and pushes nothing, even if some items were already built.
                jsonArray = new JSONArray(jsonData);
                COMediaItem tmpMedia;
                Gson gson = new Gson();
                for(int i=0; i<jsonArray.length(); i++) {
                    JSONObject jsonMediaInfo = (JSONObject)jsonArray.get(i);
                    // Each element is serialised back to text and mapped by Gson onto
                    // MediaJsonInfo, whose getters fill the COMediaItem fields.
                    MediaJsonInfo mediaJsonInfo = gson.fromJson(jsonMediaInfo.toString(), MediaJsonInfo.class);

                    tmpMedia = new COMediaItem();
                    tmpMedia.setName(mediaJsonInfo.getAudio_name());
                    tmpMedia.setUrl(mediaJsonInfo.getAudio_url());
                    tmpMedia.setId(mediaJsonInfo.getId());
                    tmpMedia.setSize((int)mediaJsonInfo.getFile_size());
                    tmpMedia.setAlbumId(mediaJsonInfo.getAlbum_id());
                    tmpMedia.setDuration(mediaJsonInfo.getAudio_duration());
                    tmpMedia.setPicUrl(mediaJsonInfo.getAudio_pic_url());
                    tmpMedia.setArtist(mediaJsonInfo.getAnnouncer_nickname());
                    // The album name comes from the caller's argument, not from the JSON.
                    tmpMedia.setAlbumName(albumName);

                    mediaItemList.add(tmpMedia);
                    Log.d(TAG, "Name=" + mediaJsonInfo.getAudio_name() + "url=" + mediaJsonInfo.getAudio_url());
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
            // The whole album is pushed with ACTION_COVER, while pushSingleMedia pushes one track
            // with ACTION_APPEND.
            mPushMediaPresenter.pushMedia(mediaItemList, PushMediaPresenter.ACTION_COVER);
            // true means the list was handed to the presenter, not that the push succeeded; the
            // outcome arrives later as a toast.
            return true;
        }

        @JavascriptInterface
        public boolean pushSingleMedia(String albumName, String jsonData) {
            if(!mDeviceStatusChecker.checkHasBindDev() || !mDeviceStatusChecker.checkCurrentDevOnline()) {
                return false;
            }

            Gson gson = new Gson();
            // Here jsonData is a single track object, not an array.
            MediaJsonInfo mediaJsonInfo = gson.fromJson(jsonData, MediaJsonInfo.class);

            COMediaItem tmpMedia = new COMediaItem();
            tmpMedia.setName(mediaJsonInfo.getAudio_name());
            tmpMedia.setUrl(mediaJsonInfo.getAudio_url());
            tmpMedia.setId(mediaJsonInfo.getId());
            tmpMedia.setSize((int)mediaJsonInfo.getFile_size());
            tmpMedia.setAlbumId(mediaJsonInfo.getAlbum_id());
            tmpMedia.setDuration(mediaJsonInfo.getAudio_duration());
            tmpMedia.setPicUrl(mediaJsonInfo.getAudio_pic_url());
            tmpMedia.setArtist(mediaJsonInfo.getAnnouncer_nickname());
            tmpMedia.setAlbumName(albumName);

            // A one-item list, so the single track goes through the same pushMedia call as a full
            // album.
            List<COMediaItem> mediaItemList = new ArrayList<>(1);
            mediaItemList.add(tmpMedia);

            mPushMediaPresenter.pushMedia(mediaItemList, PushMediaPresenter.ACTION_APPEND);
            return true;
        }

        @JavascriptInterface
        public boolean collectAlbum(String album_id, String album_title, int album_count,
                                      String album_icon, int album_ability, int album_collect) {
            Log.d(TAG, "album_id=%s, album_title=%s, album_count=%s, album_icon=%s, album_ability=%d, album_collect=%d",
                    album_id, album_title, album_count, album_icon, album_ability, album_collect);

            COAlbumItem coAlbumItem = new COAlbumItem();
            try {
                // album_id arrives as text. A non-numeric value skips the request entirely, but
                // the method still returns true.
                int iAlbumId = Integer.parseInt(album_id);
                coAlbumItem.setAlbumName(album_title);
                coAlbumItem.setMediaNum(album_count);
                coAlbumItem.setAlbumId(iAlbumId);
                coAlbumItem.setAlbumIconUrl(album_icon);
                // The ability value is stored as its decimal string, so 3 becomes "3".
                coAlbumItem.setAbilityValue(album_ability + "");
                // 1 means collect and any other value means cancel. It is stored in the field so
                // the presenter callback can word its toast.
                isCollect = album_collect == 1;

                collectMediaPresenter.collectAlbum(coAlbumItem, isCollect);
            }
            catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return true;
        }

        @JavascriptInterface
        public void getCollectAlbums() {
            // Goes straight to the collect presenter; no device checks apply here.
            collectMediaPresenter.getCollectAlbums();
        }
    }

    private void getBindDeviceList() {
        // The presenter is created once and reused, and its results come back through this
        // activity's showSuccess and showError.
        if(mGetDeviceListPresenter == null) {
            mGetDeviceListPresenter = new GetDeviceListPresenter(this);
        }
        mGetDeviceListPresenter.getDeviceList();
    }

    @Override
    public void onBackPressed() {
        // Fetched from the fragment on each press, then kept in the field.
        mWebView = mWebViewFragment.getWebView();
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        }
        else {
            finish();
        }
    }
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, H5AlbumDetailActivity.class);
        intent.putExtra(ARG_URL, url);
        context.startActivity(intent);
    }
    private void showVolumeAdjustDialog() {
        // The dialog is built and wired once, then reused by later calls.
        if(mVolumeAdjustDialog == null) {
            mVolumeAdjustDialog = new DeviceVolumeAdjustDialog(this);
            mVolumeAdjustDialog.setTitle(getString(R.string.cc_volume_control));
            mVolumeAdjustDialog.setLeftIcon(getResources().getDrawable(R.drawable.equipment_volume));
            mVolumeAdjustDialog.setRightIcon(getResources().getDrawable(R.drawable.equipment_volume2));
            // The seek range tops out at 15, the same as the default mOldVolume.
            mVolumeAdjustDialog.setSeekMax(15);
            mVolumeAdjustDialog.setOnButtonClickListener(new DeviceVolumeAdjustDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View view) {
                    // The left button puts the device back to the volume last read by getVolume,
                    // undoing any seek changes.
                    setVolumeToDevice(mOldVolume);
                    dialog.dismiss();
                }

                @Override
                public void onRightClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            mVolumeAdjustDialog.setOnSeekAdjustListener(new DeviceVolumeAdjustDialog.OnSeekAdjustListener() {
                @Override
                public void onSeekFinish(int totalProgress, int progress) {
                    com.dallavo.yunlai.casher.util.Log.d(TAG, "VolumeAdjustDialog totalProgress= %d, progress=%d",totalProgress, progress);
                    // Each finished seek is sent to the device at once, so there is no separate
                    // confirm step; the right button only closes the dialog.
                    setVolumeToDevice(progress);
                }
            });
        }
        mVolumeAdjustDialog.show();
    }
    private void getVolume() {
        // A new presenter for each call; its showVolume updates both the value used to revert and
        // the slider.
        VolumePresenter volumePresenter = new VolumePresenter(new IVolumeView() {
            @Override
            public void showVolume(int volume) {
                com.dallavo.yunlai.casher.util.Log.d(TAG, "VolumeAdjustDialog getVolume= %d",volume);
                mOldVolume = volume;
                // mVolumeAdjustDialog must already exist when the reply arrives, so
                // showVolumeAdjustDialog has to run first.
                mVolumeAdjustDialog.setSeekbarProgress(volume);
            }

            @Override
            public void showSuccess(String msg) {
            }

            @Override
            public void showError(String msg) {
                showShortToast(msg);
            }
        });

        // Targets the device id held by the shared account manager.
        volumePresenter.getVolume(AccountInfoManager.getInstance().getDevID());
    }
    private void setVolumeToDevice(int volume) {
        // A new presenter for each call; only errors are shown.
        VolumePresenter volumePresenter = new VolumePresenter(new IVolumeView() {
            @Override
            public void showVolume(int volume) {
            }

            @Override
            public void showSuccess(String msg) {
            }

            @Override
            public void showError(String msg) {
                showShortToast(msg);
            }
        });
        // volume comes either from the seek bar or from mOldVolume and is passed on unchanged.
        volumePresenter.setVolume(AccountInfoManager.getInstance().getDevID(), volume);
    }
}
