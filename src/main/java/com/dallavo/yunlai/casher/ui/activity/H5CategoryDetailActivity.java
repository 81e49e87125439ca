/*
 * Shows a category web page in a BaseWebView, titled with the category name from the intent, and
 * exposes a bridge named dallavoAppJs. The page calls albumDetail to open an album in
 * H5AlbumDetailActivity, or catagoryDetail to open this screen again for a sub-category. Each call
 * builds an absolute URL from a fixed portal prefix plus a suffix the page supplies. Back walks
 * the web history before closing.
 */
package com.dallavo.yunlai.casher.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.dallavo.coapi.extrasdk.debug.Log;
import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.presenter.BasePresenter;
import com.dallavo.yunlai.casher.ui.view.BaseWebView;
import com.dallavo.yunlai.casher.util.UrlUtils;

public class H5CategoryDetailActivity extends BaseActivity<BasePresenter> {
    public static final String TAG = "H5CategoryDetailActivity";
    public static final String ARG_CATEGORY = "ARG_CATEGORY";
    public static final String ARG_URL = "ARG_URL";

    private String mCategory;
    private String mUrl;

    BaseWebView mWebView;

    @Override
    protected int getContentView() {
        return R.layout.activity_h5_category_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {
        Intent intent = getIntent();
        mCategory = intent.getStringExtra(ARG_CATEGORY);
        mUrl = intent.getStringExtra(ARG_URL);

        mWebView = (BaseWebView)findViewById(R.id.webview);
        mWebView.loadUrl(mUrl);

        setTitle(mCategory);

        initJsInterface();
    }

    @Override
    public void onTitleBarRightClick(View v) {
        PlayerActivity.start(this);
    }
    @Override
    public void onBackPressed() {
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        }
        else {
            finish();
        }
    }
    /**
     * Both extras are read back in init().
     */
    public static void start(Context context, String strCategory, String url) {
        Intent intent = new Intent(context, H5CategoryDetailActivity.class);
        intent.putExtra(ARG_CATEGORY, strCategory);
        intent.putExtra(ARG_URL, url);
        context.startActivity(intent);
    }
    private void initJsInterface() {
        Log.d(TAG, "初始化JS接口");
        mWebView.addJavascriptInterface(new AlbumDetailJs(), "dallavoAppJs");
    }
    public class AlbumDetailJs {
        @JavascriptInterface
        public void albumDetail(String albumUrl) {//albumUrl不包括url前缀，只有后缀
            // UrlUtils joins the fixed prefix and the page's suffix into the full address.
            String url = UrlUtils.getWholeUrl("http://www.media-portal.example/h5/#", albumUrl);
            H5AlbumDetailActivity.start(H5CategoryDetailActivity.this, url);
        }

        @JavascriptInterface
        public void catagoryDetail(String category, String contentUrl) {
            Log.d(TAG, "JS: catagoryDetail " + category);
            StringBuilder albumUrl = new StringBuilder("http://www.media-portal.example/h5/#");
            // The suffix is extracted from contentUrl, which is JSON text, and appended with no
            // separator, so it must already start the way the path after '#' needs.
            albumUrl.append(UrlUtils.getUrlSuffixFromJson(contentUrl));
            Log.d(TAG, "URL = " + albumUrl);
            // Opens this activity again with the sub-category's title and the built URL.
            H5CategoryDetailActivity.start(H5CategoryDetailActivity.this, category, albumUrl.toString());
        }
    }
}
