package com.dallavo.coapi.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dallavo.coapi.sdk.callback.COMediaCallback;
import com.dallavo.coapi.sdk.callback.CORecPushMsgCallback;
import com.dallavo.coapi.sdk.model.COAlbumItem;
import com.dallavo.coapi.sdk.model.COMediaItem;
import com.dallavo.coapi.sdk.model.COMediaStateItem;
import com.dallavo.coapi.sdk.protocal.CONetResult;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** Play lists, the player and favourites over the link, as the app's presenters call them. */
public class COMediaManagerTest extends SpeakerTestBase {

    private final COMediaManager m = new COMediaManager();

    static COMediaItem song(int id) {
        COMediaItem s = new COMediaItem();
        s.setId(id);
        s.setName("song" + id);
        s.setUrl("http://www.media-portal.example/" + id + ".mp3");
        s.setPicUrl("");
        s.setArtist("artist");
        s.setAlbumName("album");
        s.setAlbumId(7);
        s.setDuration(200);
        return s;
    }

    private CONetResult.COPushMediaResult push(Consumer<COMediaCallback.OnPushMediaCallback> call) throws Exception {
        final Result<CONetResult.COPushMediaResult> r = new Result<>();
        call.accept(result -> r.value = result);
        await(r);
        return r.value;
    }

    private boolean set(Consumer<COMediaCallback.OnSetPlayStateCallback> call) throws Exception {
        final Result<Boolean> r = new Result<>();
        call.accept(ok -> r.value = ok);
        return result(r);
    }

    /** Names of the device's list; uid holds the seq it plays. */
    private Result<List<String>> fetch() throws Exception {
        final Result<List<String>> r = new Result<>();
        m.getPlayMediaList(dev.id, new COMediaCallback.OnGetPlayMediaListCallback() {
            @Override
            public void onSuccess(boolean hasList, List<COMediaItem> items, String listId, int seq, int mode) {
                List<String> names = new ArrayList<>();
                for (COMediaItem i : hasList ? items : Collections.<COMediaItem>emptyList()) {
                    names.add(i.getName());
                }
                assertEquals(hasList ? dev.speaker.listId : "", listId);
                r.uid = seq;
                r.value = names;
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        return r;
    }

    /** Replace, append one, append all and delete one: the list fetched is the list pushed (push 16 each time). */
    @Test
    public void playListPushedIsFetched() throws Exception {
        final List<Integer> pushes = new ArrayList<>();
        CORecPushMsgCallback cb = pushes::add;
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_APP_MEDIA_LIST, cb);
        try {
            assertEquals(CONetResult.COPushMediaResult.SUCCESS, push(c -> m.pushAllMedias(dev.id, Arrays.asList(song(1), song(2)), c)));
            assertEquals(CONetResult.COPushMediaResult.SUCCESS, push(c -> m.pushToAppendMedia(dev.id, song(3), c)));
            assertEquals(CONetResult.COPushMediaResult.SUCCESS, push(c -> m.pushToAppendAllMedias(dev.id, Arrays.asList(song(4), song(5)), c)));
            assertEquals(CONetResult.COPushMediaResult.SUCCESS, push(c -> m.pushToDeleteMedia(dev.id, 0, c)));
            assertEquals(Arrays.asList("song2", "song3", "song4", "song5"), fetch().value);
            await(() -> pushes.size() >= 4);
        } finally {
            CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_APP_MEDIA_LIST, cb);
        }
    }

    /** Item, next, previous, pause, mode and seek reach the player, which reports them; a seek past the end is refused. */
    @Test
    public void playerStateSetIsRead() throws Exception {
        final List<Integer> pushes = new ArrayList<>();
        CORecPushMsgCallback cb = pushes::add;
        assertEquals(CONetResult.COPushMediaResult.SUCCESS, push(c -> m.pushAllMedias(dev.id, Arrays.asList(song(1), song(2), song(3)), c)));
        CORecPushManager.addRecPushCallback(CORecPushManager.Type.SYNC_APP_MEDIA_STATUS, cb);
        try {
            assertTrue(set(c -> m.setPlayItem(dev.id, 1, c)));
            assertTrue(set(c -> m.setNextItem(dev.id, c)));
            assertTrue(set(c -> m.setNextItem(dev.id, c)));
            assertTrue(set(c -> m.setPrevItem(dev.id, c)));
            assertTrue(set(c -> m.setPlaying(dev.id, false, c)));
            assertTrue(set(c -> m.switchMode(dev.id, 3, c)));
            assertTrue(set(c -> m.seekProgress(dev.id, 50, c)));
            assertFalse(set(c -> m.seekProgress(dev.id, 500, c)));
            await(() -> pushes.size() >= 7);
        } finally {
            CORecPushManager.removeRecPushCallBack(CORecPushManager.Type.SYNC_APP_MEDIA_STATUS, cb);
        }
        final Result<COMediaStateItem> r = new Result<>();
        m.getPlayState(dev.id, new COMediaCallback.OnGetPlayStateCallback() {
            @Override
            public void onSuccess(COMediaStateItem state) {
                r.value = state;
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        assertEquals(2, r.value.getSeq());
        assertEquals(3, r.value.getStatus());
        assertEquals(3, r.value.getMode());
        assertEquals(50, r.value.getPosition());
        assertEquals(200, r.value.getDuration());
    }

    /** A song or album whose picture, artist or names are absent is still made a favourite and cancelled. */
    @Test
    public void favouritesWithAbsentTextAreSent() throws Exception {
        COMediaItem song = song(3);
        song.setPicUrl(null);
        song.setArtist(null);
        song.setAlbumName(null);
        COAlbumItem album = new COAlbumItem();
        album.setAlbumId(9);
        assertTrue(set(c -> m.collectSingle(song, c::onResult)));
        assertTrue(set(c -> m.collectAlbum(album, c::onResult)));
        assertEquals("[3]", singles());
        assertEquals("[9]", albums());
        assertTrue(set(c -> m.cancelCollectSingle(Collections.singletonList(song), c::onResult)));
        assertTrue(set(c -> m.cancelCollectAlbum(Collections.singletonList(album), c::onResult)));
        assertEquals("[]", singles());
        assertEquals("[]", albums());
    }

    /** A song or album made a favourite is listed; a cancelled one is gone. */
    @Test
    public void favouritesAddedAreListed() throws Exception {
        COAlbumItem album = new COAlbumItem();
        album.setAlbumId(9);
        album.setAlbumName("album9");
        album.setAlbumIconUrl("");
        album.setMediaNum(12);
        assertTrue(set(c -> m.collectSingle(song(1), c::onResult)));
        assertTrue(set(c -> m.collectSingle(song(2), c::onResult)));
        assertTrue(set(c -> m.collectAlbum(album, c::onResult)));
        assertEquals("[1, 2]", singles());
        assertEquals("[9]", albums());

        assertTrue(set(c -> m.cancelCollectSingle(Collections.singletonList(song(1)), c::onResult)));
        assertTrue(set(c -> m.cancelCollectAlbum(Collections.singletonList(album), c::onResult)));
        assertEquals("[2]", singles());
        assertEquals("[]", albums());
    }

    private String singles() throws Exception {
        final Result<String> r = new Result<>();
        m.getCollectSingles(new COMediaCallback.OnGetSingleCollectsCallback() {
            @Override
            public void onSuccess(List<COMediaItem> items) {
                List<Integer> ids = new ArrayList<>();
                for (COMediaItem i : items) {
                    ids.add(i.getId());
                }
                r.value = ids.toString();
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        return r.value;
    }

    private String albums() throws Exception {
        final Result<String> r = new Result<>();
        m.getCollectAlbums(new COMediaCallback.OnGetAlbumCollectsCallback() {
            @Override
            public void onSuccess(List<COAlbumItem> items) {
                List<Integer> ids = new ArrayList<>();
                for (COAlbumItem i : items) {
                    ids.add(i.getAlbumId());
                }
                r.value = ids.toString();
            }

            @Override
            public void onError() {
            }
        });
        await(r);
        return r.value;
    }
}
