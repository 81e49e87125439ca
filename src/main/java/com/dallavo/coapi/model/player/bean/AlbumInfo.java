/*
 * Holds one album's image, name and song list together with a play position, so callers can read
 * the current song and step through the list with wrap-around.
 */
package com.dallavo.coapi.model.player.bean;

import com.dallavo.coapi.autogen.protocal.CcProtocal;

import java.io.Serializable;
import java.util.List;

public class AlbumInfo implements Serializable {
    private String image;
    private List<CcProtocal.MediaInfo> song_list;
    private String name;
    private int index;
    /**
     * Starts at -1 until a caller sets it; no method here reads it.
     */
    private int cradleType = -1;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CcProtocal.MediaInfo> getSong_list() {
        return song_list;
    }

    public void setSong_list(List<CcProtocal.MediaInfo> song_list) {
        this.song_list = song_list;
    }

    public int getCradleType() {
        return cradleType;
    }

    public void setCradleType(int cradleType) {
        this.cradleType = cradleType;
    }

    /**
     * Returns null instead of throwing when the list is null or the index lies outside 0 to
     * size-1.
     */
    public CcProtocal.MediaInfo getSong(int index) {
        if (song_list == null || song_list.size() <= index || index < 0) return null;
        return song_list.get(index);
    }

    /**
     * Returns -1 rather than 0 when no list is set, so a missing list can be told apart from an
     * empty one.
     */
    public int getCount() {
        if (song_list == null) return -1;
        return song_list.size();
    }

    /**
     * Uses the same bounds check as getSong, applied to the stored index.
     */
    public CcProtocal.MediaInfo getCurrentSong() {
        if (song_list == null || song_list.size() <= index || index < 0) return null;
        return song_list.get(index);
    }

    /**
     * Wraps to the start: with 3 songs and index 2, index becomes 3 and then 3 % 3 = 0. A null or
     * empty list returns early, which also avoids a modulo by zero.
     */
    public void toNext() {
        if (song_list == null || song_list.isEmpty()) return;
        index++;
        index %= song_list.size();
    }
}
