package com.dallavo.yunlai.casher.ui.fragment;

import android.os.Bundle;

/**
 * Tab 2 of HomeActivity: the H5 content home page, from which its ContentJs bridge opens the
 * category and album pages and from there the player.
 */
public class AppsFragment extends FragmentH5Content {
    // FragmentH5Content's page routes are appended to this base, so its root is the home page.
    private static final String URL_CONTENT_HOME = "http://www.vendor.example/h5/#/";

    public AppsFragment() {
        Bundle args = new Bundle();
        args.putString(ARG_URL, URL_CONTENT_HOME);
        setArguments(args);
    }
}
