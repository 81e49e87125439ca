/*
 * Plain data holder for an album: id, media count, name, an ability value and icon URL.
 * ICOMediaManager takes it singly when collecting albums and as a list when cancelling them.
 * Fields start at 0 or null until their setters run.
 */
package com.dallavo.coapi.sdk.model;

public class COAlbumItem{
    private int albumId;
    private int mediaNum;
    private String albumName;
    private String abilityValue;
    private String albumIconUrl;

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getMediaNum() {
        return mediaNum;
    }

    public void setMediaNum(int mediaNum) {
        this.mediaNum = mediaNum;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public String getAbilityValue() {
        return abilityValue;
    }

    public void setAbilityValue(String abilityValue) {
        this.abilityValue = abilityValue;
    }

    public String getAlbumIconUrl() {
        return albumIconUrl;
    }

    public void setAlbumIconUrl(String albumIconUrl) {
        this.albumIconUrl = albumIconUrl;
    }

}
