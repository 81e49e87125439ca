package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.ui.fragment.BaseWebViewFragment;
import com.dallavo.zzwx.netcmd.CCProtocal;

import org.junit.Before;
import org.junit.Test;

import standin.DeviceCmds;

/** The album page's bridge (PushMediaJs), called as the page would: tracks go to the speaker. */
public class H5AlbumDetailActivityTest extends BoundSpeakerTestBase {
    private static final String URL = "http://www.media-portal.example/h5/#/album?id=7";
    private H5AlbumDetailActivity page;
    private H5AlbumDetailActivity.PushMediaJs js;

    private static String track(int id) {
        return "{\"id\":" + id + ",\"audio_name\":\"第" + id + "集\",\"audio_url\":\"http://www.media-portal.example/" + id
                + ".mp3\",\"audio_pic_url\":\"http://www.media-portal.example/" + id + ".jpg\",\"audio_duration\":180,"
                + "\"file_size\":1024,\"album_id\":7,\"announcer_nickname\":\"主播\"}";
    }

    @Before
    public void open() {
        page = launch(H5AlbumDetailActivity.class, new Intent(app, H5AlbumDetailActivity.class).putExtra("ARG_URL", URL));
        Fragment f = page.getSupportFragmentManager().findFragmentByTag("ContentFragment");
        WebView web = ((BaseWebViewFragment) f).getWebView();
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        js = (H5AlbumDetailActivity.PushMediaJs) shadowOf(web).getJavascriptInterface("dallavoAppJs");
    }

    /** Play all replaces the speaker's list, a single track is appended; the player opens from the title bar. */
    @Test
    public void tracksGoToTheSpeaker() throws Exception {
        assertTrue(js.playAllMedias("故事专辑", "[" + track(1) + "," + track(2) + "]"));
        await(() -> dev.speaker.list.size() == 2);
        awaitToast("已推送");
        CCProtocal.AppMediaItem first = dev.speaker.list.get(0);
        assertEquals("第1集|http://www.media-portal.example/1.mp3|故事专辑|主播|180|7", first.getName() + "|" + first.getUrl() + "|"
                + first.getAlbumName() + "|" + first.getArtist() + "|" + first.getDuration() + "|" + first.getAlbumID());
        assertTrue(js.pushSingleMedia("故事专辑", track(3)));
        await(() -> dev.speaker.list.size() == 3 && "第3集".equals(dev.speaker.list.get(2).getName()));

        page.findViewById(R.id.common_title_bar).findViewById(R.id.tv_btn_right_of_title).performClick();
        started(page, PlayerActivity.class);
    }

    /** An album is collected and uncollected; the speaker offline or a broken list: nothing is pushed. */
    @Test
    public void collectAndRefusals() throws Exception {
        assertTrue(js.collectAlbum("7", "故事专辑", 20, "http://www.media-portal.example/7.jpg", 1, 1));
        awaitToast("收藏成功");
        assertTrue(js.collectAlbum("7", "故事专辑", 20, "http://www.media-portal.example/7.jpg", 1, 0));
        awaitToast("取消成功");
        assertTrue(js.collectAlbum("7", "故事专辑", 20, "http://www.media-portal.example/7.jpg", 1, 0));
        awaitToast("取消失败");

        assertFalse(js.playAllMedias("故事专辑", "[" + track(1) + ","));
        DeviceCmds.setOnline(server, dev.id, false);
        loadDevices();
        assertFalse(js.pushSingleMedia("故事专辑", track(1)));
        awaitToast("设备不在线");
        assertTrue(dev.speaker.list.isEmpty());
    }
}
