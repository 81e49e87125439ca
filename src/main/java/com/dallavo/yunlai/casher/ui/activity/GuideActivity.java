/*
 * Shows a six-page swipeable setup guide, one image fragment per page, with a title bar that
 * follows the selected page and a row of indicator dots. The pager's page listener drives both:
 * onPageSelected retitles the screen and moves the single enabled dot. A stored boolean marks
 * whether the guide is being shown for the first time. It is read once in onCreate and cleared in
 * onPause, and only while it was true does reaching the last page show a long toast. Both
 * title-bar buttons just close the screen.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.fragment.GuideFragment;
import com.dallavo.yunlai.casher.util.SpUtils;

public class GuideActivity extends BaseActivity<BasePresenter> implements ViewPager.OnPageChangeListener {

    /**
     * Dot views taken from the dot layout's children in order, so index i marks page i.
     */
    private ImageView[] mDots;
    /**
     * Index of the one enabled dot; setDots disables it before enabling the new one, so only one
     * dot is lit at a time.
     */
    private int mCurDotPos = 0;
    /**
     * Sizes the adapter's fragment array, and the adapter constructor fills all six slots.
     */
    private final int GUIDE_PAGE_COUNT = 6;
    boolean bFirstGuide;

    private LinearLayout mLayoutDots;

    @Override
    protected int getContentView() {
        return R.layout.activity_guide;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to true when nothing is stored yet. It is read here, before onPause can clear
        // it, so the field keeps the value from launch for this whole visit.
        bFirstGuide = SpUtils.getBoolean(this, "KEY_FIRST_GUIDE", true);

        setTitleBarRightTextAndColor(getResources().getString(R.string.exit), Color.parseColor("#FFFE462C"));
        // Sets the first page's title up front rather than waiting for a page-selection callback.
        setTitleText(0);

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        GuideViewPagerAdapter viewPagerAdapter = new GuideViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(0);

        mLayoutDots = (LinearLayout) findViewById(R.id.ll_dots);
        // Must run after mLayoutDots is looked up, because it reads that layout's children.
        initDots();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on every pause, so the next launch of the guide skips the last-page toast; this
        // instance's bFirstGuide keeps its launch value.
        SpUtils.putBoolean(this, "KEY_FIRST_GUIDE", false);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 5 is the last of the six pages. During a first-run visit the toast appears each
        // time that page is selected, not just once.
        if(position == 5 && bFirstGuide) {
            showLongToast(getResources().getString(R.string.phone_setting_hint));
        }
        setTitleText(position);
        setDots(position);
    }

    @Override
    public void onTitleBarRightClick(View v) {
        finish();
    }

    @Override
    public void onTitleBarLeftClick(View v) {
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private void initDots() {
        int iDotCount = mLayoutDots.getChildCount();
        mDots = new ImageView[iDotCount];

        for(int i=0; i<iDotCount; i++) {
            mDots[i] = (ImageView) mLayoutDots.getChildAt(i);
            mDots[i].setEnabled(false);
        }
        // Needs at least one dot child. Page 0 starts selected, which matches mCurDotPos = 0.
        mDots[0].setEnabled(true);
    }
    private void setDots(int position) {

        // position indexes mDots directly, so the dot layout needs at least GUIDE_PAGE_COUNT
        // children.
        mDots[mCurDotPos].setEnabled(false);
        mDots[position].setEnabled(true);
        mCurDotPos = position;
    }

    private void setTitleText(int position) {
        String strTitle = "";
        // Each case mirrors the title given to the fragment at the same index in the adapter; any
        // other position leaves an empty title.
        switch (position) {
            case 0:
                strTitle = "支付宝通知权限";
                break;
            case 1:
                strTitle = "微信通知权限";
                break;
            case 2:
                strTitle = "华为手机应用锁定";
                break;
            case 3:
                strTitle = "小米手机应用锁定";
                break;
            case 4:
                strTitle = "OPPO手机应用锁定";
                break;
            case 5:
                strTitle = "VIVO手机应用锁定";
                break;
            default:
                break;
        }
        setTitle(strTitle);
    }

    /**
     * Starts the guide with no extras; its only state comes from the stored preference.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    /**
     * Inner, non-static class, so it can read GUIDE_PAGE_COUNT from the enclosing activity.
     */
    class GuideViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * All six fragments are built eagerly in the constructor and kept, so getItem only hands
         * back a stored instance.
         */
        private Fragment[] mGuidePageFragments = new Fragment[GUIDE_PAGE_COUNT];

        GuideViewPagerAdapter(FragmentManager fm) {
            super(fm);
            Fragment alipay = GuideFragment.getInstance("支付宝通知权限", R.drawable.manual_alipay_notification);
            Fragment wechat = GuideFragment.getInstance("微信通知权限", R.drawable.manual_wechat_notification);
            Fragment huawei = GuideFragment.getInstance("华为手机应用锁定", R.drawable.manual_lock_app_huawei);
            Fragment xiaomi = GuideFragment.getInstance("小米手机应用锁定", R.drawable.manual_lock_app_xiaomi);
            Fragment oppo = GuideFragment.getInstance("OPPO手机应用锁定", R.drawable.manual_lock_app_oppo);
            Fragment vivo = GuideFragment.getInstance("VIVO手机应用锁定", R.drawable.manual_lock_app_vivo);
            mGuidePageFragments[0] = alipay;
            mGuidePageFragments[1] = wechat;
            mGuidePageFragments[2] = huawei;
            mGuidePageFragments[3] = xiaomi;
            mGuidePageFragments[4] = oppo;
            mGuidePageFragments[5] = vivo;
        }

        @Override
        public int getCount() {
            // Returns 6, the array length, which also bounds the dot indices and the title cases.
            return mGuidePageFragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mGuidePageFragments[position];
        }
    }
}
