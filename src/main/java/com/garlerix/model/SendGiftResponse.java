package com.garlerix.model;

import java.util.List;

/**
 * Server reply to a gift send: the sender's diamonds left, the gift sent, the love it brought each
 * receiver (lovenum), whether the banner shows it (isGiftBanner 1), the gift's daily ranking, whether
 * it went to every seat (allSeat 1), the seats afterwards (userInSeats) and the sender's wealth level.
 */
public class SendGiftResponse {
    private int diamondsAmount;
    private Gift gift;
    private Integer lovenum;
    private int isGiftBanner;
    private List<RankUserBean> dailyRank;
    private Integer dailyRankNumber;
    private Integer allSeat;
    private List<ChannelUserBean> userInSeats;
    private LevelInfoBean levelInfo;

    public int getDiamondsAmount() { return diamondsAmount; }
    public Gift getGift() { return gift; }
    public Integer getLovenum() { return lovenum; }
    public int isGiftBanner() { return isGiftBanner; }
    public List<RankUserBean> getDailyRank() { return dailyRank; }
    public Integer getDailyRankNumber() { return dailyRankNumber; }
    public Integer getAllSeat() { return allSeat; }
    public List<ChannelUserBean> getUserInSeats() { return userInSeats; }
    public LevelInfoBean getLevelInfo() { return levelInfo; }

    /** The gift sent: its id, name, picture, how many and its effect. */
    public static class Gift {
        private long id;
        private String name;
        private String iconUrl;
        private int giftNum;
        private String effects;

        public long getId() { return id; }
        public String getName() { return name; }
        public String getIconUrl() { return iconUrl; }
        public int getGiftNum() { return giftNum; }
        public String getEffects() { return effects; }
    }
}
