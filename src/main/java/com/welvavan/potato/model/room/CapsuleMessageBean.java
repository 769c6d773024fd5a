/*
 * Holds one room capsule result: who drew it, and the prize's name, icon and count.
 */
package com.welvavan.potato.model.room;

/**
 * 表示直播间的一条扭蛋消息
 */

public class CapsuleMessageBean extends MessageBean {

    public String userId;

    public String userName;

    public int prizeCount;

    public String prizeName;

    public String prizeIconUrl;
}
