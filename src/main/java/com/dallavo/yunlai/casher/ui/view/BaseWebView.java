/*
 * Sets up a WebView that runs JavaScript, keeps link navigation inside itself and reports through
 * LoadFinishCallback whether each page load succeeded. Each constructor calls initWebView, which
 * installs mWebViewClient and extends the default user agent via WebViewUtil. The isLoadSuc flag
 * is shared between the client's error and finish callbacks. A main-frame error clears it, and
 * onPageFinished reports it and then sets it back to true for the next load.
 */
package com.dallavo.yunlai.casher.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dallavo.yunlai.casher.util.Log;
import com.dallavo.yunlai.casher.util.WebViewUtil;

public class BaseWebView extends WebView {

    private static final String TAG = "BaseWebView";
    private Context mContext;
    /**
     * Stays true unless a main-frame error arrived since the previous onPageFinished.
     */
    private boolean isLoadSuc = true;
    private LoadFinishCallback mLoadFinishCallback;

    public BaseWebView(Context context) {
        super(context);
        mContext = context;
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initWebView();
    }

    public void initWebView() {
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(false);
        // The field initializer for mWebViewClient has already run after super() returned, so it
        // is non-null here.
        setWebViewClient(mWebViewClient);

        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        String ua = settings.getUserAgentString();
        Log.d(TAG, "origin user agent:%s", ua);
        String finalUA = WebViewUtil.appendUserAgent(mContext, ua);
        Log.d(TAG, "final user agent:%s", finalUA);
        settings.setUserAgentString(finalUA);
    }

    private WebViewClient mWebViewClient = new WebViewClient() {

        // Loads the requested URL in this same view and returns true, so link clicks stay in this
        // WebView.
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, "URL = " + url);
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failed subresources such as images do not count; only an error on the main document
            // marks the load as failed.
            if (request.isForMainFrame()) {
                isLoadSuc = false;
            }
            Log.d(TAG, "onReceivedError isLoadSuc = %b", isLoadSuc);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(mLoadFinishCallback != null) {
                Log.d(TAG, "onPageFinished isLoadSuc = %b", isLoadSuc);
                mLoadFinishCallback.onFinish(isLoadSuc);
            }
            // Reset even when no callback is set, so one failure does not carry over to the next
            // page.
            isLoadSuc = true;
        }
    };

    public void setLoadFinishCallback(LoadFinishCallback loadFinishCallback) {
        mLoadFinishCallback = loadFinishCallback;
    }

    public interface LoadFinishCallback {
        public void onFinish(boolean bSuc);
    }
}
