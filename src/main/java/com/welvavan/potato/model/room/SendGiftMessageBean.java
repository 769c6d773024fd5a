/*
 * Holds one room gift message as ready-made HTML text.
 */
package com.welvavan.potato.model.room;

import androidx.annotation.NonNull;

import androidx.core.util.Preconditions;

/**
 * 表示直播间的一条送礼消息
 */

public class SendGiftMessageBean extends MessageBean {

    public String htmlText;

    public SendGiftMessageBean(@NonNull String htmlText) {
        // Throws NullPointerException on null, so the field is non-null right after construction.
        Preconditions.checkNotNull(htmlText);
        this.htmlText = htmlText;
    }
}
