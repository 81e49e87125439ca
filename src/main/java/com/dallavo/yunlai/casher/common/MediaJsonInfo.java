/*
 * Mutable bean for one audio item's metadata, with one getter and setter per field and no
 * validation. Unset fields keep Java defaults: null for references, 0 for numbers.
 */
package com.dallavo.yunlai.casher.common;

import java.util.Date;

public class MediaJsonInfo {
    /**
     * An int id kept separately from the String audio_id; nothing here relates the two.
     */
    private int id;
    private int source;
    private String audio_id;
    private String audio_name;
    private String audio_pic_url;
    private String audio_url;
    private String lyrics;
    /**
     * Stored as given; no unit or range is enforced here.
     */
    private int audio_duration;
    /**
     * A long, so sizes above the int range fit.
     */
    private long file_size;
    private String audio_intro;
    private int album_id;
    private String announcer_id;
    private String announcer_nickname;
    private String category_id;
    private String tag;
    private String author_name;
    private String author_intro;
    /**
     * Holds the caller's Date reference; setUpdatetime makes no copy.
     */
    private Date updatetime;
    /**
     * Set independently of audio_name, so changing the name leaves this value stale until it is
     * set again.
     */
    private String audio_name_py;
    /**
     * Like audio_name_py, not updated when announcer_nickname changes.
     */
    private String announcer_nickname_py;
    /**
     * Kept as a String; no parsing or range check happens here.
     */
    private String age;
    /**
     * No bounds are checked, and the default 0 cannot be told apart from an explicit 0.
     */
    private int index;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setAge(String age) { this.age = age; }

    public String getAge() { return age; }

    public void setIndex(int index){this.index = index;}

    public int getIndex(){return index;}

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public void setAudio_id (String audio_id){
        this.audio_id = audio_id;
    }

    public String getAudio_id() {
        return audio_id;
    }

    public void setAudio_name(String audio_name) {
        this.audio_name = audio_name;
    }

    public String getAudio_name() {
        return audio_name;
    }

    /**
     * The parameter name differs from the field, but the value is stored in audio_pic_url
     * unchanged.
     */
    public void setAudio_pic_url(String pic_url) {
        this.audio_pic_url = pic_url;
    }

    public String getAudio_pic_url() {
        return audio_pic_url;
    }

    public void setAudio_url(String audio_url) { this.audio_url = audio_url; }

    public String getAudio_url() {
        return audio_url;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setAudio_duration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public int getAudio_duration() {
        return audio_duration;
    }

    public void setAudio_intro(String audio_intro) {
        this.audio_intro = audio_intro;
    }

    public String getAudio_intro() {
        return audio_intro;
    }

    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }

    public long getFile_size() {
        return file_size;
    }

    /**
     * 专辑
     */
    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public int getAlbum_id() {
        return album_id;
    }
    
    /**
     * Later changes to the passed Date also appear through getUpdatetime, because the same object
     * is kept.
     */
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    /**
     * 播音主持
     */
    public void setAnnouncer_id(String announcer_id) {
        this.announcer_id = announcer_id;
    }

    public String getAnnouncer_id() {
        return announcer_id;
    }
    
    public void setAnnouncer_nickname(String announcer_nickname) {
        this.announcer_nickname = announcer_nickname;
    }

    public String getAnnouncer_nickname() {
        return announcer_nickname;
    }

    /**
     * 标签
     */
    public void setTag(String tag){
        this.tag = tag;
    }

    public String getTag(){
        return tag;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    /**
     * 作者信息
     */
    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_intro(String author_intro) {
        this.author_intro = author_intro;
    }

    public String getAuthor_intro() {
        return author_intro;
    }

    /**
     * Stores the value without checking it against audio_name.
     */
    public void setAudio_name_py(String py) {
        this.audio_name_py= py;
    }

    public String getAudio_name_py() {
        return audio_name_py;
    }

    public void setAnnouncer_nickname_py(String announcer_nickname_py) {
        this.announcer_nickname_py = announcer_nickname_py;
    }

    public String getAnnouncer_nickname_py() {
        return announcer_nickname_py;
    }

}
