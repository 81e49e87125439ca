package com.dallavo.yunlai.casher.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.service.PayNotificationService;
import com.dallavo.yunlai.casher.ui.activity.AutoSettingActivity;
import com.dallavo.yunlai.casher.ui.activity.GuideActivity;
import com.dallavo.yunlai.casher.ui.activity.HomeActivity;
import com.dallavo.yunlai.casher.util.SpUtils;
import com.dallavo.yunlai.casher.util.Util;

/**
 * Permissions tab: shows whether the payment notification listener is connected and leads to the
 * notification access settings, the one-tap auto setting and the phone setting guide.
 */
public class AuthorityFragment extends Fragment implements View.OnClickListener {
    private Activity mActivity;
    private ImageView mIvServiceStatus;
    private TextView mTvServiceStatus;
    private TextView mTvWechatWarning;

    /**
     * Last indicator image handed in; 0 until the listener state is first known. HomeActivity may
     * set it before this fragment's view exists.
     */
    private int mIndicateImgId = 0;

    public AuthorityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.fragment_authority, container, false);
        mIvServiceStatus = (ImageView) view.findViewById(R.id.iv_service_status);
        mTvServiceStatus = (TextView) view.findViewById(R.id.tv_service_status);
        mTvWechatWarning = (TextView) view.findViewById(R.id.tv_wechat_warning);
        mTvWechatWarning.setOnClickListener(this);
        view.findViewById(R.id.btn_open_notification_service).setOnClickListener(this);
        view.findViewById(R.id.btn_auto_setting).setOnClickListener(this);
        view.findViewById(R.id.btn_phone_setting_guide).setOnClickListener(this);

        // The connect/disconnect broadcasts only tell changes, so the state at start is read here.
        if (mIndicateImgId == 0) {
            mIndicateImgId = PayNotificationService.isRunning() ? R.drawable.service_normal : R.drawable.service_abnormal;
        }
        setNotificationServiceIndicateImg(mIndicateImgId);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from the guide may clear the warning.
        checkWechatNotNotificationWarning();
    }

    @Override
    public void onClick(View v) {
        if (mActivity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_open_notification_service:
                ((HomeActivity) mActivity).showOpenNotificationServiceDialog(mActivity);
                break;
            case R.id.btn_auto_setting:
                AutoSettingActivity.start(mActivity);
                break;
            case R.id.btn_phone_setting_guide:
            case R.id.tv_wechat_warning:
                GuideActivity.start(mActivity);
                break;
            default:
                break;
        }
    }

    /**
     * WeChat payments are only announced when WeChat itself may post notifications, which the app
     * cannot read. So while WeChat is installed and the phone setting guide (whose second page
     * shows that setting) has never been opened, a warning leading to the guide is shown.
     */
    public void checkWechatNotNotificationWarning() {
        if (mTvWechatWarning == null) {
            return;
        }
        boolean bWarn = Util.isPkgInstalled(mActivity, "com.tencent.mm")
                && SpUtils.getBoolean(mActivity, "KEY_FIRST_GUIDE", true);
        mTvWechatWarning.setVisibility(bWarn ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes R.drawable.service_normal or R.drawable.service_abnormal; before the view exists the
     * image is kept and shown once the view is created.
     */
    public void setNotificationServiceIndicateImg(int drawableResId) {
        mIndicateImgId = drawableResId;
        if (mIvServiceStatus == null) {
            return;
        }
        mIvServiceStatus.setImageResource(drawableResId);
        mTvServiceStatus.setText(drawableResId == R.drawable.service_normal ? "已连接" : "未连接");
    }
}
