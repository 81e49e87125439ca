/*
 * Builds the settings menu screen and turns each tapped row into the launch of another activity.
 * onCreateView inflates the layout, stores the host activity and registers this fragment as the
 * click listener on ten rows. onClick then switches on the clicked view's id to pick the activity
 * to start. The three help rows open H5ManualContentActivity with a fixed web address and a title
 * taken from string resources.
 */
package com.dallavo.yunlai.casher.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.activity.AboutMeActivity;
import com.dallavo.yunlai.casher.ui.activity.GuideActivity;
import com.dallavo.yunlai.casher.ui.activity.H5ManualContentActivity;
import com.dallavo.yunlai.casher.ui.activity.RegisterOrLoginActivity;
import com.dallavo.yunlai.casher.ui.activity.SimulateNotificationActivity;
import com.dallavo.yunlai.casher.ui.activity.TTSPushActivity;
import com.dallavo.yunlai.casher.ui.activity.TosOrPpaActivity;

public class MineFragment extends Fragment implements View.OnClickListener {
    /**
     * Captured in onCreateView and used by every onClick branch as the context for starting
     * activities; it is null before the first view is created.
     */
    private Activity mActivity;

    public MineFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.fragment_mine, container, false);

        // Each lookup is cast to LinearLayout, so all eleven ids must exist in fragment_mine as
        // LinearLayout views, or the cast or the later listener calls throw.
        LinearLayout account_manage = (LinearLayout) view.findViewById(R.id.account_manage);
        LinearLayout phone_setting = (LinearLayout) view.findViewById(R.id.phone_setting);
        LinearLayout app_user_manual = (LinearLayout) view.findViewById(R.id.app_user_manual);
        LinearLayout device_user_manual = (LinearLayout) view.findViewById(R.id.device_user_manual);
        LinearLayout trouble_shooting = (LinearLayout) view.findViewById(R.id.trouble_shooting);
        LinearLayout user_terms = (LinearLayout) view.findViewById(R.id.user_terms);
        LinearLayout user_privacy_policy = (LinearLayout) view.findViewById(R.id.user_privacy_policy);
        LinearLayout app_about = (LinearLayout) view.findViewById(R.id.app_about);
        LinearLayout tv_push_tts = (LinearLayout) view.findViewById(R.id.tv_push_tts);
        LinearLayout tv_simulate_notification = (LinearLayout) view.findViewById(R.id.tv_simulate_notification);
        LinearLayout debug_layout = (LinearLayout) view.findViewById(R.id.debug_layout);

        account_manage.setOnClickListener(this);
        phone_setting.setOnClickListener(this);
        app_user_manual.setOnClickListener(this);
        device_user_manual.setOnClickListener(this);
        trouble_shooting.setOnClickListener(this);
        user_terms.setOnClickListener(this);
        user_privacy_policy.setOnClickListener(this);
        app_about.setOnClickListener(this);
        tv_push_tts.setOnClickListener(this);
        tv_simulate_notification.setOnClickListener(this);
        // The debug row is always hidden here, while the push and simulated-notification rows
        // still get listeners.
        debug_layout.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onClick(View v) {
        // There is no default branch, so a view id outside these ten cases starts nothing.
        switch (v.getId()) {
            case R.id.account_manage:
                RegisterOrLoginActivity.start(mActivity, 1);
                break;
            case R.id.phone_setting:
                GuideActivity.start(mActivity);
                break;
            case R.id.app_user_manual:
                // The title is read from resources at click time, so it follows the current
                // locale, while the URL is a fixed address.
                String h2Title = getResources().getString(R.string.help_app_user_manual);
                String h2Url = "http://www.vendor.example/product/app/app_manual";
                H5ManualContentActivity.start(mActivity, h2Url, h2Title);
                break;
            case R.id.device_user_manual:
                String h1Title = getResources().getString(R.string.help_device_user_manual);
                String h1Url = "http://www.vendor.example/product/app/device_manual";
                H5ManualContentActivity.start(mActivity, h1Url, h1Title);
                break;
            case R.id.trouble_shooting:
                String h3Title = getResources().getString(R.string.help_trouble_shooting);
                String h3Url = "http://www.vendor.example/product/app/trouble_shooting";
                H5ManualContentActivity.start(mActivity, h3Url, h3Title);
                break;
            case R.id.user_terms:
                // Terms and privacy share TosOrPpaActivity and differ only in which static starter
                // is called.
                TosOrPpaActivity.startToShowTos(mActivity);
                break;
            case R.id.user_privacy_policy:
                TosOrPpaActivity.startToShowPpa(mActivity);
                break;
            case R.id.app_about:
                AboutMeActivity.start(mActivity);
                break;
            case R.id.tv_push_tts:
                TTSPushActivity.start(mActivity);
                break;
            case R.id.tv_simulate_notification:
                SimulateNotificationActivity.start(mActivity);
                break;
        }
    }
}
