/*
 * Hosts a web page inside a child BaseWebViewFragment and gives the page a JavaScript bridge that
 * opens native category and album screens. The URL arrives in the arguments bundle and is read in
 * onCreate. onCreateView then runs init, which either reuses a web fragment the child manager
 * restored or creates one for that URL. init then attaches the bridge and adds the fragment to
 * fl_content. Each bridge call builds a detail URL from a fixed base plus an id through UrlUtils
 * and starts the matching activity from the host activity.
 */
package com.dallavo.yunlai.casher.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.activity.H5AlbumDetailActivity;
import com.dallavo.yunlai.casher.ui.activity.H5CategoryDetailActivity;
import com.dallavo.yunlai.casher.util.UrlUtils;

import java.util.HashMap;

public class FragmentH5Content extends BaseFragment {
    private static final String TAG = FragmentH5Content.class.getName();
    public static final String ARG_URL = "ARG_URL";
    /**
     * Set only from the ARG_URL argument in onCreate; it stays null when the fragment was built
     * without arguments, and is then passed as-is to the new web fragment.
     */
    private String mUrl;
    /**
     * Assigned in init, so it is null until onCreateView has run; getWebView depends on it.
     */
    private BaseWebViewFragment mBaseWebViewFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;

    public FragmentH5Content() {
    }

    /**
     * Use this factory rather than the constructor so the URL survives recreation: the framework
     * saves and restores the arguments Bundle, but not plain fields.
     */
    public static FragmentH5Content newInstance(String url) {
        FragmentH5Content fragment = new FragmentH5Content();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h5_content, container, false);
        // Must be set before init, which looks up and adds the web fragment through this manager.
        mFragmentManager = getChildFragmentManager();
        init();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void init() {
        // After a configuration change the child manager recreates the web fragment itself, so
        // looking it up first avoids adding a second one on top of it.
        Fragment existing = mFragmentManager.findFragmentById(R.id.fl_content);
        boolean restored = existing instanceof BaseWebViewFragment;
        mBaseWebViewFragment = restored ? (BaseWebViewFragment) existing
                : BaseWebViewFragment.newInstance(mUrl);
        HashMap<String, Object> javascriptInterface = new HashMap<>();
        // Page scripts reach ContentJs under the name "dallavoAppJs", so renaming this key changes
        // the JavaScript API.
        javascriptInterface.put("dallavoAppJs", new ContentJs());
        // Set on both the reused and the new path, so a restored fragment also gets a ContentJs
        // bound to this host instance.
        mBaseWebViewFragment.setJavascriptInterface(javascriptInterface);
        if (!restored) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.add(R.id.fl_content, mBaseWebViewFragment);
            mFragmentTransaction.commit();
        }
    }

    /**
     * Valid only after onCreateView, since mBaseWebViewFragment is assigned in init.
     */
    public WebView getWebView() {
        return mBaseWebViewFragment.getWebView();
    }

    public class ContentJs {
        @JavascriptInterface
        public void lookAll(String catagoryId, String lableId) {
            String h5CategoryUrl = "http://www.vendor.example/h5/#";
            // The label id, not catagoryId, goes into the URL; catagoryId is passed to the
            // activity alongside the built URL.
            String url = UrlUtils.getWholeUrl(h5CategoryUrl, lableId);
            H5CategoryDetailActivity.start(getActivity(), catagoryId, url);
        }

        @JavascriptInterface
        public void callGoSearch() {

        }

        @JavascriptInterface
        public void albumDetail(String albumId) {
            String h5AlbumUrl = "http://www.vendor.example/h5/#";
            // Unlike the category calls, only the URL is passed, so the album id reaches the
            // activity solely inside it.
            String url = UrlUtils.getWholeUrl(h5AlbumUrl, albumId);
            H5AlbumDetailActivity.start(getActivity(), url);
        }

        @JavascriptInterface
        public void catagoryDetail(String name, String id) {
            String h5CategoryUrl = "http://www.vendor.example/h5/#";
            // The id goes into the URL and name is passed next to it, in the same position lookAll
            // uses for catagoryId.
            String url = UrlUtils.getWholeUrl(h5CategoryUrl, id);
            H5CategoryDetailActivity.start(getActivity(), name, url.toString());
        }
    }
}
