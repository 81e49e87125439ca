package com.dallavo.yunlai.casher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dallavo.yunlai.casher.ui.view.BaseWebView;
import com.dallavo.yunlai.casher.ui.view.SwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows one web page in a BaseWebView inside a pull-to-refresh layout. The JavaScript interfaces
 * and the refreshable flag may be set before the fragment is added; they are applied when the view
 * is created.
 */
public class BaseWebViewFragment extends BaseFragment {
    private static final String ARG_URL = "ARG_URL";

    private String mUrl;
    private HashMap<String, Object> mJavascriptInterface;
    private boolean bRefreshable = true;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseWebView mWebView;

    public BaseWebViewFragment() {
    }

    public static BaseWebViewFragment newInstance(String url) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUrl = getArguments().getString(ARG_URL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mSwipeRefreshLayout = new SwipeRefreshLayout(getActivity());
        mWebView = new BaseWebView(getActivity());
        mSwipeRefreshLayout.addView(mWebView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (mJavascriptInterface != null) {
            for (Map.Entry<String, Object> entry : mJavascriptInterface.entrySet()) {
                mWebView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }

        // Pulling down reloads the page; the spinner stops when the load has finished.
        mSwipeRefreshLayout.setEnabled(bRefreshable);
        mSwipeRefreshLayout.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mWebView.reload();
            }
        });
        mWebView.setLoadFinishCallback(new BaseWebView.LoadFinishCallback() {
            @Override
            public void onFinish(boolean bSuc) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        mWebView.loadUrl(mUrl);
        return mSwipeRefreshLayout;
    }

    /**
     * Maps each name the page uses to the object it calls; must be set before the view is created.
     */
    public void setJavascriptInterface(HashMap<String, Object> nameToObject) {
        mJavascriptInterface = nameToObject;
    }

    /**
     * Returns null until the view has been created.
     */
    public WebView getWebView() {
        return mWebView;
    }

    public void setRefreshable(boolean refreshable) {
        bRefreshable = refreshable;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setEnabled(refreshable);
        }
    }
}
