package com.welvavan.potato.model;

/**
 * The target handed to MediaPlayerManager.loadMediaUrl: the owner's tag and the row that plays.
 */
public class SimpleMediaHolder {
    private final Object tag;
    private int playPos;

    public SimpleMediaHolder(Object tag, int playPos) {
        this.tag = tag;
        this.playPos = playPos;
    }

    public Object getTag() {
        return tag;
    }

    public int getPlayPos() {
        return playPos;
    }

    public void setPlayPos(int playPos) {
        this.playPos = playPos;
    }
}
