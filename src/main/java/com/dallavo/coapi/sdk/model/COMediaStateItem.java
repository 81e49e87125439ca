package com.dallavo.coapi.sdk.model;

/**
 * Play state of a device, copied from the protocol's AppMediaStateItem.
 */
public class COMediaStateItem {
    private boolean collected;
    private int duration;
    private String listId;
    private int mode;
    private int position;
    private int seq;
    private int status;
    private int type;
    private int volume;
    private int event;

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
