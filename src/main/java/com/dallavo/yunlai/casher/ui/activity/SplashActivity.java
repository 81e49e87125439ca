/*
 * Splash screen built on BaseAdvSplashActivity that holds back the ad flow until the privacy
 * policy and terms are accepted. Acceptance is a boolean stored through SpUtils under
 * KEY_ACCEPT_PPA. setProtocolStatus checks it and either calls changeAdvState(true) at once or
 * shows the consent dialog. In the dialog, accepting saves the flag and calls
 * changeAdvState(true), declining finishes the activity, and the two links open TosOrPpaActivity.
 */
package com.dallavo.yunlai.casher.ui.activity;

import com.dallavo.kiteadv.BaseAdvSplashActivity;
import com.dallavo.kiteadv.SplashAdvConfig;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.view.PpaAndTosDialog;
import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.SpUtils;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseAdvSplashActivity {

    private static final String KEY_ACCEPT_PPA = "key_accept_ppa";
    private PpaAndTosDialog mPpaAndTosDialog;

    private String TGA = "SplashActivity";

    @Override
    public SplashAdvConfig getSplashAdvConfig() {
        Log .e(TGA,"in SplashAdvConfig" +SpUtils.getBoolean(this,KEY_ACCEPT_PPA));
        // The config names HomeActivity as the target class, together with an ad id and the splash
        // layout.
        SplashAdvConfig.Builder builder = new SplashAdvConfig.Builder(
                HomeActivity.class, "YOUR_SPLASH_AD_ID", R.layout.splash_page);
        builder.setAdvBottomLayoutId(R.layout.splash_adv_bottom);
        return builder.build();
    }

    @Override
    public void setProtocolStatus() {
        Log.e(TGA,"in setProtocolStatus : " + !SpUtils.getBoolean(this, KEY_ACCEPT_PPA));
        // A missing key is read as false, so the dialog shows on first launch and until the user
        // accepts.
        if (!SpUtils.getBoolean(this, KEY_ACCEPT_PPA)) {
            showPpaAndTosDialog();
        } else {
            super.changeAdvState(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!SpUtils.getBoolean(this, KEY_ACCEPT_PPA)) {

        }
    }

    private void showPpaAndTosDialog() {
        // Created once and reused if the dialog is shown again.
        if (mPpaAndTosDialog == null) {
            mPpaAndTosDialog = new PpaAndTosDialog(this);
            mPpaAndTosDialog.setOnButtonClickListener(new PpaAndTosDialog.OnButtonClickListener() {
                @Override
                public void onLeftClick() {
                    finish();
                }

                @Override
                public void onRightClick() {
                    // The flag is saved before the ad state changes, so later launches skip the
                    // dialog.
                    SpUtils.putBoolean(SplashActivity.this, KEY_ACCEPT_PPA, true);
                    mPpaAndTosDialog.dismiss();
                    changeAdvState(true);
                }
            });


            mPpaAndTosDialog.setOnPpaOrTosTextClickListener(new PpaAndTosDialog.OnPpaOrTosTextClickListener() {
                @Override
                public void onPpaClick() {
                    TosOrPpaActivity.startToShowPpa(SplashActivity.this);
                }

                @Override
                public void onTosClick() {
                    TosOrPpaActivity.startToShowTos(SplashActivity.this);
                }
            });
        }
        mPpaAndTosDialog.show();
    }
}
