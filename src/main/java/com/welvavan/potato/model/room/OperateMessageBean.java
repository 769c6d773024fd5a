/*
 * Holds one room operation message. The constructor rejects a null user id, name or text, while
 * ranks, levels, medals and level strings may be null.
 */
package com.welvavan.potato.model.room;

import androidx.annotation.NonNull;

import com.welvavan.http.model.Medal;

import androidx.core.util.Preconditions;

import java.util.List;

/**
 * 表示直播间的一条操作消息
 */

public class OperateMessageBean extends MessageBean {

    public String userId;

    public String userName;

    public Integer richesRank;

    public Integer accountLevel;

    public String message;

    public List<Medal> medals;

    public String charmLevel;

    public String fortuneLevel;

    public OperateMessageBean(@NonNull String userId, @NonNull String userName, @NonNull String message, Integer richesRank,
                              Integer accountLevel, List<Medal> medals, String charmLevel, String fortuneLevel) {

        // checkNotNull throws NullPointerException, so construction stops before any field is
        // assigned.
        Preconditions.checkNotNull(userId);
        Preconditions.checkNotNull(userName);
        Preconditions.checkNotNull(message);
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        // Optional values are stored as given, including null.
        this.richesRank = richesRank;
        this.accountLevel = accountLevel;
        this.medals = medals;
        this.charmLevel = charmLevel;
        this.fortuneLevel = fortuneLevel;
    }
}
