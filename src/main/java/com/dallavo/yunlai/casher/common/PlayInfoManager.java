/*
 * Holds playback progress in one eagerly created instance: list id, current sequence and play
 * mode. There is no reset or synchronization, so values stay until a setter overwrites them.
 * listID starts as an empty string rather than null, and the two ints start at 0.
 */
package com.dallavo.yunlai.casher.common;

/**
 * 播放进度
 */
public class PlayInfoManager {
    
    private String listID = "";
    
    private int currentSeq;
    
    private int playMode;
    
    /**
     * Final, unlike the account singleton, so this instance can never be replaced.
     */
    private static final PlayInfoManager mPlayInfoManager = new PlayInfoManager();
    
    private PlayInfoManager(){
        
    }
    
    public static PlayInfoManager getInstance() {
        return mPlayInfoManager;
    }
    
    public String getListID() {
        return listID;
    }

    public void setListID(String listID) {
        this.listID = listID;
    }
    
    public int getCurrentSeq() {
        return currentSeq;
    }

    public void setCurrentSeq(int currentSeq) {
        this.currentSeq = currentSeq;
    }
    
    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
       this.playMode = playMode;
    }

}
