/*
 * Holds one room message with the sender's id, name and text, ranks, levels and medals, plus an
 * optional mentioned user.
 */
package com.welvavan.potato.model.room;

import com.welvavan.http.model.Medal;

import java.util.List;

/**
 * 表示一条有等级富豪、魅力等级的
 */
public class ActivityMessageBean extends MessageBean {

    public Integer richesRank;

    public Integer accountLevel;

    public List<Medal> medals;

    public String id = "";

    public String name = "";

    public String message = "";

    public String tags = "";

    public String charmLevel;

    public String fortuneLevel;

    /**
     * The mention fields default to empty strings rather than null, like the other text fields.
     */
    public String atUserId = "";

    public String atName = "";
}
