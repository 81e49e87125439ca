package com.dallavo.yunlai.casher.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.activity.H5AlbumDetailActivity;
import com.dallavo.yunlai.casher.ui.activity.H5CategoryDetailActivity;
import com.dallavo.yunlai.casher.ui.activity.PlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The H5 pages' bridge ("dallavoAppJs"), called as a page would: it opens the detail pages. */
@RunWith(RobolectricTestRunner.class)
public class FragmentH5ContentTest {
    /**
     * The bridge takes the route as JSON, a path plus a query. In the expected URL only id
     * survives, and the "from":"undefined" entry is dropped.
     */
    private static final String ALBUM = "{\"path\":\"/album\",\"query\":{\"id\":\"7\",\"from\":\"undefined\"}}";
    private static final String LABEL = "{\"path\":\"/label\",\"query\":{\"lid\":\"3\"}}";

    /**
     * Consumes the next started intent and checks its target and its "ARG_URL" extra. Returns the
     * intent for further extras.
     */
    private static Intent next(Activity a, Class<?> c, String url) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        assertEquals(url, i.getStringExtra("ARG_URL"));
        return i;
    }

    /** AppsFragment's home page → category/album pages; the category page → album, category, player. */
    @Test
    public void bridgesOpenTheDetailPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppsFragment apps = new AppsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, apps).commitNow();
        WebView web = apps.getWebView();
        assertEquals("http://www.vendor.example/h5/#/", shadowOf(web).getLastLoadedUrl());
        FragmentH5Content.ContentJs js = (FragmentH5Content.ContentJs) shadowOf(web).getJavascriptInterface("dallavoAppJs");

        js.albumDetail(ALBUM);
        next(host, H5AlbumDetailActivity.class, "http://www.vendor.example/h5/#/album?id=7");
        js.catagoryDetail("故事", LABEL);
        assertEquals("故事", next(host, H5CategoryDetailActivity.class, "http://www.vendor.example/h5/#/label?lid=3").getStringExtra("ARG_CATEGORY"));
        // lookAll opens the same category page as catagoryDetail, carrying its own title in
        // "ARG_CATEGORY".
        js.lookAll("儿歌", LABEL);
        Intent category = next(host, H5CategoryDetailActivity.class, "http://www.vendor.example/h5/#/label?lid=3");

        // The category page is built from the intent lookAll produced, so its title bar must show
        // that title.
        H5CategoryDetailActivity c = Robolectric.buildActivity(H5CategoryDetailActivity.class, category).setup().get();
        assertEquals("儿歌", ((TextView) c.findViewById(R.id.common_title_bar).findViewById(R.id.tv_title)).getText().toString());
        WebView page = c.findViewById(R.id.webview);
        assertEquals("http://www.vendor.example/h5/#/label?lid=3", shadowOf(page).getLastLoadedUrl());
        H5CategoryDetailActivity.AlbumDetailJs bridge = (H5CategoryDetailActivity.AlbumDetailJs) shadowOf(page).getJavascriptInterface("dallavoAppJs");
        bridge.albumDetail(ALBUM);
        // The category page builds detail URLs on a different base than AppsFragment does. Each
        // bridge keeps its own base.
        next(c, H5AlbumDetailActivity.class, "http://www.media-portal.example/h5/#/album?id=7");
        bridge.catagoryDetail("动画", LABEL);
        assertEquals("动画", next(c, H5CategoryDetailActivity.class, "http://www.media-portal.example/h5/#/label?lid=3").getStringExtra("ARG_CATEGORY"));
        // The title bar's right button opens the player.
        c.findViewById(R.id.common_title_bar).findViewById(R.id.tv_btn_right_of_title).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }
}
