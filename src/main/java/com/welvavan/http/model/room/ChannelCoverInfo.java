package com.welvavan.http.model.room;

/** A room cover of rest/channel/1.4/cover_list. */
public class ChannelCoverInfo {
    private String coverUrl = "";

    public String getCoverUrl() {
        return coverUrl;
    }
}
