/*
 * Base for the app's activities. onCreate first restores the account singleton from a saved
 * bundle. It then inflates the subclass layout, makes this activity the click listener of the
 * optional common title bar, and finally asks the subclass for its presenter. onSaveInstanceState
 * writes the same account singleton under SAVE_STATE so the next onCreate can restore it, and
 * onDestroy detaches the presenter. Subclasses supply getContentView and getPresenter, and call
 * the title and toast helpers after onCreate.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.dallavo.coapi.sdk.model.CODeviceInfoItem;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.view.CommonTitleBar;
import com.dallavo.yunlai.casher.util.Log;

import java.util.List;

/**
 *@description(activity基类)
 */

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements CommonTitleBar.OnTitleBarClickListener {
    private static final String TAG = "BaseActivity";
    /**
     * Bundle key that onSaveInstanceState writes and onCreate reads to carry the serialized
     * account state across re-creation.
     */
    public static final String SAVE_STATE = "save_state";

    protected P mPresenter;
    CommonTitleBar mCommonTitleBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle is expected to hold the account saved by onSaveInstanceState; the copy
        // is logged and then handed to the live singleton's recover before any layout or presenter
        // is set up.
        if(savedInstanceState != null) {
            AccountInfoManager accountInfoManager = (AccountInfoManager) savedInstanceState.getSerializable(SAVE_STATE);
            Log.d(TAG, "recover: devid:%d, userId;%d", accountInfoManager.getDevID(), accountInfoManager.getUserID());
            List<CODeviceInfoItem> list = accountInfoManager.getBindDevices();
            if(list != null) {
                Log.d(TAG, "itemlist size:%d", list.size());
                for (CODeviceInfoItem coDeviceInfoItem : list) {
                    Log.d(TAG, "name:%s, devId:%d", coDeviceInfoItem.getName(), coDeviceInfoItem.getDeviceId());
                }
            }
            AccountInfoManager.getInstance().recover(accountInfoManager);
        }

        // A subclass returning 0 gets no layout, and the title bar lookup below then finds
        // nothing.
        if (getContentView() != 0) {
            setContentView(getContentView());
        }
        mCommonTitleBar = (CommonTitleBar) findViewById(R.id.common_title_bar);
        // A layout without a view of id common_title_bar leaves this field null, so the title
        // setters below are only for subclasses whose layout has one.
        if (mCommonTitleBar != null) {
            mCommonTitleBar.setOnTitleBarClickListener(this);
        }
        // Runs after the layout is set, so a subclass's getPresenter can already use its views.
        initPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // restored in onCreate
        try {
            // Any exception while storing is printed and swallowed, so the platform's own state
            // saving in super still runs.
            outState.putSerializable(SAVE_STATE, AccountInfoManager.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Subclasses whose getPresenter returns null skip both detach calls.
        if(mPresenter != null){
            mPresenter.onDetach();
            mPresenter.detachView();
        }
    }

    abstract protected int getContentView();

    abstract public P getPresenter();

    protected void initPresenter() {
        mPresenter = getPresenter();
    }

    @Override
    public void onTitleBarLeftClick(View v) {
        // The left title-bar button closes the activity; the right one does nothing unless a
        // subclass overrides it.
        finish();
    }

    @Override
    public void onTitleBarRightClick(View v) {

    }

    /**
     * 设置标题栏左边文字部分
     * @param text
     */
    public void setTitleBarLeftText(CharSequence text) {
        mCommonTitleBar.setLeftText(text);
    }

    /**
     * 设置标题栏右边文字部分
     * @param text
     */
    public void setTitleBarRightText(CharSequence text) {
        this.mCommonTitleBar.setRightText(text);
    }

    /**
     * 设置标题栏右边文字部分以及文字颜色
     * @param text
     * @param colorId
     */
    public void setTitleBarRightTextAndColor(CharSequence text, int colorId) {
        this.mCommonTitleBar.setRightText(text, colorId);
    }

    /**
     * 设置标题栏左边图片部分
     * @param drawable
     */
    public void setTitleBarLeftImage(Drawable drawable) {
        this.mCommonTitleBar.setLeftImage(drawable);
    }

    /**
     * 设置标题栏右边图片部分
     * @param drawable
     */
    public void setTitleBarRightImage(Drawable drawable) {
        this.mCommonTitleBar.setRightImage(drawable);
    }

    /**
     * 设置标题栏中间部分
     * @param text
     */
    public void setTitle(String text) {
        this.mCommonTitleBar.setTitle(text);
    }


    /**
     * 弹出长吐司
     * @param msg
     */
    public void showLongToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_LONG).show();
    }

    /**
     * 弹出短吐司
     * @param msg
     */
    public void showShortToast(String msg){
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
}
