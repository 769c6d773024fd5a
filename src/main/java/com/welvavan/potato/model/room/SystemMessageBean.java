/*
 * Holds one room system message and the color to show it in.
 */
package com.welvavan.potato.model.room;

import androidx.annotation.NonNull;

/**
 * 表示直播间的一条系统消息
 */

public class SystemMessageBean extends MessageBean {

    public String message;

    public String color;

    public SystemMessageBean(@NonNull String message, @NonNull String color) {
        this.message = message;
        this.color = color;
    }
}
