/*
 * Plays a sound wave that carries a Wi-Fi SSID and password to a device, then reports whether the
 * bind succeeded. The SSID and password arrive as intent extras set by start(). init checks
 * RECORD_AUDIO and shows the send dialog, or requests the permission and shows it from
 * onRequestPermissionsResult. Confirming the dialog starts the wait animation and runs doWifiBind,
 * which arms a 60-second timeout, asks the presenter to play the 44k wave and sets media volume.
 * The presenter answers through IConnectRobotView: showError offers a retry, success reloads the
 * device list and finishes with RESULT_OK, and an expired timeout offers retry or exit.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.ConnectRobotPresenter;
import com.dallavo.yunlai.casher.presenter.GetDeviceListPresenter;
import com.dallavo.yunlai.casher.ui.iview.IBaseView;
import com.dallavo.yunlai.casher.ui.iview.IConnectRobotView;
import com.dallavo.yunlai.casher.ui.view.SingleButtonDialog;
import com.dallavo.yunlai.casher.ui.view.TwoButtonDialog;
import com.dallavo.yunlai.casher.util.DialogUtil;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.PermissionUtil;

public class SoundWaveBindActivity extends BaseActivity<ConnectRobotPresenter> implements IConnectRobotView {

    private static final String TAG = SoundWaveBindActivity.class.getName();
    /**
     * Delay in milliseconds between starting playback and showing the timeout dialog: 60000 ms is
     * 60 seconds.
     */
    public static final int TIME_OUT_LENGTH = 60000;

    private ImageView mIvConnectWait;
    private ImageView mIvBanner;
    private String mSsid;
    private String mPwd;
    /**
     * Set only in returnToOriginalActivity; once true, the back key and the title-bar button both
     * report RESULT_OK to the caller.
     */
    private boolean isResultOK = false;

    private SingleButtonDialog mSendConnectVoiceDialog = null;
    private AlertDialog mConnectFailDialog = null;
    private AnimationDrawable mWaitAnim = null;
    private TwoButtonDialog mConnTimeOutDialog;
    private GetDeviceListPresenter mGetDeviceListPresenter;

    /**
     * Posted by postConnTimeOut and removed by cancelPostConnTimeOut. It runs on the UI thread
     * only if neither path removed it within TIME_OUT_LENGTH, and it stops both the local and the
     * HTTP sound before asking the user what to do.
     */
    private Runnable mConnTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d(TAG, "声波接收结果超时...");
            mPresenter.stopPlayLocalSound();
            mPresenter.stopPlayHttpSound();
            showConnTimeOutView();
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views must be found before init, which reads the wait drawable and posts the
        // timeout on the banner.
        mIvBanner = (ImageView) findViewById(R.id.iv_banner);
        mIvConnectWait = (ImageView) findViewById(R.id.iv_connect_wait);

        init();
    }

    @Override
    public void onTitleBarLeftClick(View v) {
        // After a successful bind the caller must see RESULT_OK, so the base title-bar behaviour
        // is bypassed.
        if(isResultOK){
            Log.d(TAG, "onTitleBarLeftClick: RESULT_OK");
            setResult(Activity.RESULT_OK);
            finish();
        }else
            super.onTitleBarLeftClick(v);
    }

    @Override
    public void onBackPressed() {
        goOut();
    }

    /**
     * Shared by the back key and the fail dialog's cancel. It always finishes, but sets RESULT_OK
     * only after success.
     */
    private void goOut(){
        if(isResultOK){
            Log.d(TAG, "onBackPressed: RESULT_OK");
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        DialogUtil.stopProgressDialog();
        PermissionUtil.hidePermissionDialog();
        stopWaitAnim();
        // Stops playback and removes the pending timeout so the runnable cannot call the presenter
        // or open a dialog on a destroyed activity.
        mPresenter.stopPlayLocalSound();
        mPresenter.stopPlayHttpSound();
        if(mGetDeviceListPresenter != null){
            mGetDeviceListPresenter.onDetach();
        }
        mPresenter.onDetach();
        cancelPostConnTimeOut();
        hideLoadingView();
    }

    @Override
    public ConnectRobotPresenter getPresenter() {
        // Returns a new presenter bound to this activity as its IConnectRobotView.
        return new ConnectRobotPresenter(this);
    }

    private void init() {
        // The cast requires iv_connect_wait's drawable to be an AnimationDrawable; any other
        // drawable throws ClassCastException here.
        mWaitAnim = (AnimationDrawable) mIvConnectWait.getDrawable();

        Intent intent = getIntent();
        // Both extras are null if the activity is opened without start(), and they are passed
        // unchanged to the presenter.
        mSsid = intent.getStringExtra("ARG_SSID");
        mPwd = intent.getStringExtra("ARG_PWD");

        // With the permission already held, the send dialog opens at once. Otherwise an
        // explanation is shown and the grant result later opens the dialog.
        if (PermissionUtil.checkPermission(this,
                Manifest.permission.RECORD_AUDIO)) {
            showSendConnVoiceDialog();
        } else {
            PermissionUtil.showPermissionDialog(this, "请授权录音权限,用于发送声波", new SingleButtonDialog.OnButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    dialog.dismiss();
                }
            });
            PermissionUtil.requestPermission(this,new String[]{
                    Manifest.permission.RECORD_AUDIO});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled; other codes are ignored. Because only RECORD_AUDIO is
        // requested, a grant opens the send dialog once, and a denial leaves just a toast.
        switch (requestCode) {
            case 1: {
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d(TAG, "权限" + permissions[i] + "申请成功");
                        PermissionUtil.hidePermissionDialog();
                        showSendConnVoiceDialog();
                    } else {
                        showShortToast("权限" + permissions[i] + "申请失败");
                        Log.d(TAG, "权限" + permissions[i] + "申请失败");
                    }
                }
                break;
            }
        }
    }

    /**
     * Built on first use and reused. The reconfigure button retries through the send dialog, and
     * cancelling leaves through goOut. Touches outside the dialog do not close it.
     */
    private void showConnectFailDialog(){
        if(mConnectFailDialog == null){
            View view = View.inflate(this, R.layout.dialog_network_connect_fail, null);
            Button btnReconfig = (Button) view.findViewById(R.id.btn_reconfig);
            btnReconfig.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mConnectFailDialog.dismiss();
                    showSendConnVoiceDialog();
                }
            });

            mConnectFailDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .create();
            mConnectFailDialog.setCanceledOnTouchOutside(false);
            mConnectFailDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    goOut();
                }
            });
        }
        mConnectFailDialog.show();
    }

    /**
     * Built once and reused for every retry, whether it comes from the fail dialog or the timeout
     * dialog.
     */
    private void showSendConnVoiceDialog() {
        if (mSendConnectVoiceDialog == null) {
            mSendConnectVoiceDialog = new SingleButtonDialog(this);
            mSendConnectVoiceDialog.setStrTitle(getResources().getString(R.string.cc_send_connect_voice));
            mSendConnectVoiceDialog.setStrContent(getResources().getString(R.string.cc_send_conn_voice_notice));
            mSendConnectVoiceDialog.setStrConfirm(getResources().getString(R.string.cc_send_connect_voice));
            mSendConnectVoiceDialog.setOnButtonClickListener(new SingleButtonDialog.OnButtonClickListener() {
                @Override
                public void onClick(Dialog dialog, View view) {
                    // The animation starts before playback, and the dialog is dismissed only after
                    // the attempt is under way.
                    startWaitAnim();
                    doWifiBind(mSsid, mPwd);
                    dialog.dismiss();
                }
            });
        }
        mSendConnectVoiceDialog.show();
    }

    /*
    连接超时错误展示，可以选择继续重试，或返回APP
     */
    public void showConnTimeOutView(){
        // Built once. The left button finishes without setting a result, and the right button
        // starts a new attempt through the send dialog.
        if(mConnTimeOutDialog == null){
            mConnTimeOutDialog = new TwoButtonDialog(SoundWaveBindActivity.this);
            mConnTimeOutDialog.setStrTitle("连接超时");
            mConnTimeOutDialog.setStrContent("当前声波连接连接超时，请重试，或尝试使用增强版声波");
            mConnTimeOutDialog.setStrLeftBtn("取消");
            mConnTimeOutDialog.setStrRightBtn("确定");
            mConnTimeOutDialog.setOnButtonClickListener(new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick(Dialog dialog, View view) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onRightClick(Dialog dialog, View view) {
                    Log.d(TAG, "onCenterClick");
                    dialog.dismiss();
                    showSendConnVoiceDialog();
                }
            });
        }
        mConnTimeOutDialog.show();
    }


    /**
     * 开始播放声波
     */
    private void doWifiBind(String ssid, String pwd){
        // The timer is armed before playback so that a stalled playback still times out. On both
        // retry paths the previous runnable has already run or been removed, so only one is
        // pending.
        postConnTimeOut();
        mPresenter.playSoundwaveOf44k(this, ssid, pwd);
        initVolumn();
    }

    private void initVolumn(){
        // 通过AudioManager类控制媒体音量相关的StreamType
        AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // 获取*媒体*音量的最大值
        int maxVolumn = audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // 获取当前的*媒体*音量
        int volumn = audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        // 设置*媒体*音量为最大值的2/3
        int targetVolumn = maxVolumn * 2 / 3;
        Log.d(TAG, "maxVolumn:%d, oldVolumn:%d, targetVolumn:%d", maxVolumn, volumn, targetVolumn);
        audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolumn, AudioManager.FLAG_PLAY_SOUND);
        volumn = audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.d(TAG, "newVolumn:%d", volumn);
    }

    private void postConnTimeOut(){
        // The banner view's handler serves only as a UI-thread timer here.
        mIvBanner.postDelayed(mConnTimeOutRunnable, TIME_OUT_LENGTH);
    }

    private void cancelPostConnTimeOut(){
        mIvBanner.removeCallbacks(mConnTimeOutRunnable);
    }

    @Override
    public void showSuccess(String data) {
        showShortToast(data);
    }

    @Override
    public void showError(String msg) {
        // An error ends the attempt: the animation stops, the timeout is dropped and a retry is
        // offered.
        stopWaitAnim();
        cancelPostConnTimeOut();
        showConnectFailDialog();
        showShortToast(msg);

    }

    @Override
    public void showSuccessToSignBabyInfo() {
        // Both success callbacks take the same path.
        updateCurrentBindInfo();
    }

    @Override
    public void showSuccessToHomeActivity() {
        updateCurrentBindInfo();
    }

    @Override
    public void showLoadingView() {
        DialogUtil.showCancelableProgressDialog(this, "正在绑定，请稍后...");
    }

    @Override
    public void hideLoadingView() {
        DialogUtil.stopProgressDialog();
    }

    private void updateCurrentBindInfo(){
        stopWaitAnim();
        // Either reply to the device-list request finishes with success, because the bind itself
        // has already succeeded.
        if(mGetDeviceListPresenter == null){
            mGetDeviceListPresenter = new GetDeviceListPresenter(new IBaseView() {
                @Override
                public void showSuccess(String data) {
                    returnToOriginalActivity();
                }

                @Override
                public void showError(String msg) {
                    returnToOriginalActivity();
                }
            });
        }
        mGetDeviceListPresenter.getDeviceList();
    }

    private void returnToOriginalActivity(){
        // Flags the bind as done and records it in AccountInfoManager before finishing with
        // RESULT_OK.
        isResultOK = true;
        showShortToast(getString(R.string.cc_bind_success));
        cancelPostConnTimeOut();
        AccountInfoManager.getInstance().setHasDevBind(true);
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void startWaitAnim() {
        mWaitAnim.start();
    }

    private void stopWaitAnim() {
        // The isRunning check skips the stop when no attempt is running. This method is called
        // from both onDestroy and showError.
        if (mWaitAnim.isRunning())
            mWaitAnim.stop();
    }

    public static void start(Activity activity, String ssid, String pwd){
        Intent intent = new Intent(activity, SoundWaveBindActivity.class);
        intent.putExtra("ARG_SSID", ssid);
        intent.putExtra("ARG_PWD", pwd);
        // Request code 3; the caller's onActivityResult sees RESULT_OK only after a successful
        // bind.
        activity.startActivityForResult(intent, 3);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_network_connect_robot;
    }
}
