package com.garlerix.model;

/** A system remind (private message type 7) as its JSON carries it: the text and its colours. */
public class ChatSystemRemindBean {
    private String content;
    private String contentColor;
    private String bgColor;

    public String getContent() {
        return content;
    }

    public String getContentColor() {
        return contentColor;
    }

    public String getBgColor() {
        return bgColor;
    }
}
