/*
 * Holds one room emotion message from a user, picked by an integer gif key with an optional random
 * icon.
 */
package com.welvavan.potato.model.room;

/**
 * 表示直播间的一条表情消息
 */
public class EmotionMessageBean extends MessageBean {

    public String userId;

    public String userName;

    public int gifKey;

    public String randomEmotionIcon = "";

    /**
     * 标识是否是新的表情协议
     */
    public Boolean newEmotionProtocol = false;
}
