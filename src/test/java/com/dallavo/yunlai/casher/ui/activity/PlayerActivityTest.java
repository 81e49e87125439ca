package com.dallavo.yunlai.casher.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallavo.yunlai.casher.R;
import com.dallavo.yunlai.casher.common.AccountInfoManager;
import com.dallavo.zzwx.netcmd.CCProtocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.DeviceCmds;
import standin.Speaker;

/** The remote player: the speaker's play list and player, driven from the phone. */
public class PlayerActivityTest extends BoundSpeakerTestBase {
    private ActivityController<PlayerActivity> player;
    private PlayerActivity p;

    @Before
    public void playing() throws Exception {
        // The list exists before the activity starts, so its first load shows song1.
        songs(1, 3);
        player = Robolectric.buildActivity(PlayerActivity.class).setup();
        p = player.get();
        awaitSong("song1");
    }

    /** The user leaves the player, which then drops its push callbacks. */
    @After
    public void leave() {
        // Runs the whole lifecycle down, so this activity's callbacks are not left to receive
        // pushes meant for the next test.
        player.pause().stop().destroy();
    }

    /** The speaker plays a new list of the songs from..to (as another phone would give it). */
    private void songs(int from, int to) {
        // The list, id, seq and status change under one lock, so a reader holding the same lock
        // never sees half a list.
        synchronized (state) {
            dev.speaker.list.clear();
            for (int i = from; i <= to; i++) {
                dev.speaker.list.add(CCProtocal.AppMediaItem.newBuilder().setId(i).setName("song" + i).setUrl("http://www.media-portal.example/" + i + ".mp3")
                        .setPicUrl("").setArtist("artist" + i).setAlbumName("album").setAlbumID(7).setDuration(200).build());
            }
            // Each list gets its own id from its first song; songs 7 to 8 give dev.id + "-7".
            dev.speaker.listId = dev.id + "-" + from;
            // seq 0 is the first song of the list.
            dev.speaker.seq = 0;
            dev.speaker.status = Speaker.PLAYING;
        }
    }

    private void awaitSong(String name) throws Exception {
        await(() -> name.equals(((TextView) p.findViewById(R.id.tv_music_name)).getText().toString()));
    }

    private View popup(int id) {
        PopupWindow w = shadowOf(app).getLatestPopupWindow();
        return w.getContentView().findViewById(id);
    }

    /**
     * setProgress alone does not act; calling onStopTrackingTouch makes it a finished drag, which
     * is what the activity listens to.
     */
    private static void drag(View bar, int to) {
        SeekBar s = (SeekBar) bar;
        s.setProgress(to);
        shadowOf(s).getOnSeekBarChangeListener().onStopTrackingTouch(s);
    }

    /** Next/previous, seek, the mode cycled by its label, and the volume reach the speaker. */
    @Test
    public void controlsReachTheSpeaker() throws Exception {
        p.findViewById(R.id.iv_player_next).performClick();
        // Next moves seq from 0 to 1; previous brings it back to 0.
        await(() -> dev.speaker.seq == 1);
        awaitSong("song2");
        p.findViewById(R.id.iv_player_prev).performClick();
        await(() -> dev.speaker.seq == 0);
        drag(p.findViewById(R.id.sb_player_seek_bar), 50);
        await(() -> dev.speaker.position == 50);

        p.findViewById(R.id.iv_player_mode).performClick();
        TextView mode = (TextView) popup(R.id.tv_play_mode);
        // Each click on the label moves the mode one step, and the speaker holds mode 2 after the
        // third.
        for (String label : new String[]{"单曲循环", "随机模式", "列表循环"}) {
            mode.performClick();
            assertEquals(label, mode.getText().toString());
        }
        await(() -> dev.speaker.mode == 2);

        p.findViewById(R.id.iv_btn_volume).performClick();
        // Wait until the speaker's volume has filled the bar, so the drag comes after that load.
        await(() -> ((SeekBar) popup(R.id.pb_device_volume)).getProgress() > 0);
        drag(popup(R.id.pb_device_volume), 15);
        // Bar position 15 reaches the speaker as volume 100.
        await(() -> dev.speaker.volume == 100);
    }

    /** A song deleted from the list, the song collected and uncollected; pausing empties the list, with no failure shown. */
    @Test
    public void listCollectAndPause() throws Exception {
        p.findViewById(R.id.iv_player_mode).performClick();
        RecyclerView rv = (RecyclerView) popup(R.id.recycler_view);
        // View holders exist only after layout, and nothing lays out the popup's list here, so it
        // is measured and laid out by hand at 480 by 800.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        // Deletes the third song (position 2); both the speaker and the adapter must drop to two
        // items.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_trash).performClick();
        await(() -> dev.speaker.list.size() == 2 && rv.getAdapter().getItemCount() == 2);

        p.findViewById(R.id.common_title_bar).findViewById(R.id.iv_btn_right_of_title).performClick();
        awaitToast("收藏成功");
        p.findViewById(R.id.common_title_bar).findViewById(R.id.iv_btn_right_of_title).performClick();
        awaitToast("取消成功");

        CheckBox play = p.findViewById(R.id.cb_player_state);
        // The box turns checked only once the playing state arrives, so the click that follows
        // pauses.
        await(play::isChecked);
        play.performClick();
        // the pause, then the list emptied, then the seek to 0 (event 6)
        await(() -> dev.speaker.status == 0 && dev.speaker.list.isEmpty() && dev.speaker.event == 6);
        assertFalse(play.isChecked());
        await(() -> p.findViewById(R.id.tv_no_playing_notice).getVisibility() == View.VISIBLE);
        // Gives late replies time to arrive and run, so a failure toast would be seen by the check
        // below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowToast.showedToast("播放暂停失败") || ShadowToast.showedToast("设置进度失败"));
    }

    /** Pushes from the server refresh the screen (16 list, 64 online); an offline speaker takes no control. */
    @Test
    public void pushesRefreshAndOfflineRefuses() throws Exception {
        songs(7, 8);
        // Push 16 is the list refresh; the screen rereads the list and shows song7.
        server.push(user.uid, 16);
        awaitSong("song7");
        DeviceCmds.setOnline(server, dev.id, false);
        await(() -> !AccountInfoManager.getInstance().isHasDevOnline());
        p.findViewById(R.id.iv_player_next).performClick();
        assertEquals("设备不在线", ShadowToast.getTextOfLatestToast());
        // seq is still 0, so the offline speaker was never sent the command.
        assertEquals(0, dev.speaker.seq);
    }
}
