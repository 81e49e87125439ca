/*
 * Shows a titled web page by placing a FragmentH5Content for a URL into the content container.
 * start() does not put the URL or title in the intent. It stores them in static fields that
 * onCreate then reads, so the latest start() call decides what any newly created instance shows.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.fragment.BaseFragment;
import com.dallavo.yunlai.casher.ui.fragment.FragmentH5Content;

public class H5ManualContentActivity extends BaseActivity<BasePresenter> {

    private static String TAG = H5ManualContentActivity.class.getName();
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    BaseFragment mContentFragment;

    /**
     * Static and set only by start(), so the value outlives instances; after a process restart
     * both fields are null.
     */
    private static String mTitle;
    private static String mUrl;

    @Override
    protected int getContentView() {
        return R.layout.activity_h5_manual_content;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        initView();
    }

    private void initView() {
        setTitle(mTitle);
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mContentFragment = FragmentH5Content.newInstance(mUrl);
        // replace() puts this fragment in place of whatever is in the container, and it runs again
        // on each onCreate.
        mFragmentTransaction.replace(R.id.fragment_content, mContentFragment);
        mFragmentTransaction.commit();
    }

    public static void start(Context context, String url, String title) {
        // Must be called before the activity is created, because initView reads these fields
        // rather than intent extras.
        mUrl = url;
        mTitle = title;
        Intent intent = new Intent(context, H5ManualContentActivity.class);
        context.startActivity(intent);
    }

}
