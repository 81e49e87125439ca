/*
 * Shows either the terms of service or the privacy policy in a BaseWebViewFragment placed in
 * fl_content. The EXTRA_TYPE int chooses both the title and the URL. startToShowTos and
 * startToShowPpa set that extra, and the return button finishes the activity.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.fragment.BaseWebViewFragment;

public class TosOrPpaActivity extends AppCompatActivity {

    private static final String EXTRA_TYPE = "extra_type";
    /**
     * Values for EXTRA_TYPE; TYPE_TOS is also the default when the extra is missing.
     */
    private static final int TYPE_PPA = 1;
    private static final int TYPE_TOS = 0;

    private ImageView mBtnReturn;
    private TextView mTvTitle;
    private FragmentManager mFragmentManager;
    /**
     * Used only inside initView, where it is begun and committed once.
     */
    private FragmentTransaction mFragmentTransaction;
    private BaseWebViewFragment baseWebViewFragment;
    private final String URL_TOS = "http://h5.example/client/home/app_tos.html";
    private final String URL_PPA = "http://h5.example/client/home/app_privacy.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cc_activity_tems_of_service);
        mBtnReturn = (ImageView) findViewById(R.id.btn_return);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mBtnReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        String url = "";
        // Any value other than TYPE_TOS, TYPE_PPA included, shows the privacy policy. A missing
        // extra falls back to TYPE_TOS, which shows the terms.
        if (getIntent().getIntExtra(EXTRA_TYPE, TYPE_TOS) == TYPE_TOS) {
            mTvTitle.setText(getResources().getString(R.string.terms_of_service));
            url = URL_TOS;
        } else {
            mTvTitle.setText(getResources().getString(R.string.privacy_policy));
            url = URL_PPA;
        }
        // The fragment gets the chosen URL and has refreshing turned off.
        baseWebViewFragment = BaseWebViewFragment.newInstance(url);
        baseWebViewFragment.setRefreshable(false);
        // On recreation this replaces the copy the fragment manager restored into the container.
        mFragmentTransaction.replace(R.id.fl_content, baseWebViewFragment);
        mFragmentTransaction.commit();
    }

    public static void startToShowTos(Context context) {
        Intent intent = new Intent(context, TosOrPpaActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_TOS);
        context.startActivity(intent);
    }

    public static void startToShowPpa(Context context) {
        Intent intent = new Intent(context, TosOrPpaActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_PPA);
        context.startActivity(intent);
    }
}
