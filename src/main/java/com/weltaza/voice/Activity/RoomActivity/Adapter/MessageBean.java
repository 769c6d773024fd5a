/*
 * Holds one room chat message of any kind in a single mutable class, with the kind fixed at
 * construction. Each constructor sets type and fills only the fields its kind uses. The other
 * fields keep their defaults: empty strings and zero for most, but null for data, tarotPoints, the
 * ranks and the level strings. MessageAdapter reads values through the getters, and getItemType
 * returns type so the multi-item adapter can choose the matching layout.
 */
package com.weltaza.voice.Activity.RoomActivity.Adapter;

import app.client.core.util.BaseBean;

import com.welvavan.http.model.Medal;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageBean implements BaseBean, MultiItemEntity {

    /**
     * Type codes shared with MessageAdapter's constructor and its convert switch; a new kind needs
     * a code here, a layout registration there and a case in the switch.
     */
    public static final int TYPE_ACTIVITY_MSG = 1;
    public static final int TYPE_SYSTEM_MSG = 2;
    public static final int TYPE_OPERATE_MSG = 3;
    public static final int TYPE_SEND_GIFT_MSG = 4;
    public static final int TYPE_GIFT_MSG = 5;
    public static final int TYPE_CAPSULE_MSG = 6;
    public static final int TYPE_TAROT_MSG = 7;
    public static final int TYPE_LUCK_BAG_MSG = 8;

    /**
     * Final, so a bean's kind, and with it the layout it binds to, can't change after
     * construction.
     */
    public final int type;
    public String id = "";
    public String name = "";
    public String message = "";
    public String tags = "";
    /**
     * Parsed by Color.parseColor for system rows, so it must stay a valid color string.
     */
    public String color = "#ffffff";
    //送礼
    public String giftUserId = "";
    public String giftUserId2 = "";
    public String giftUserName = "";
    public String giftUserName2 = "";
    public String giftName = "";
    /**
     * Kept as text and appended after an asterisk in the send-gift row, so gift "Rose" with num
     * "5" renders "Rose*5".
     */
    public String giftNum = "";
    public String giftIcon = "";

    public String gifName = "";
    /**
     * Used as a drawable resource id when the old emoji path is taken; 0 unless the emoji
     * constructor sets it.
     */
    public int gifKey = 0;

    public String atUserId = "";
    public String atName = "";
    //胶囊
    public String capsuleUsername = "";
    public String capsuleItemName = "";
    public int capsuleItemNum = 0;

    public String url = "";
    /**
     * Starts as an empty list, but constructors that take medals store the caller's list as given,
     * which may be null.
     */
    public List<Medal> medals = new ArrayList<>();

    // 任意用
    public Object data = null;
    /**
     * Null unless the tarot constructor sets it; the adapter reads its first three entries.
     */
    public List<Integer> tarotPoints;

    public String randomEmotionIcon = "";
    /**
     * Boxed, and the adapter unboxes it, so a null passed to the emoji constructor fails when the
     * row is bound.
     */
    public Boolean newEmotionProtocol = false;

    /**
     * Null means no tag: the adapter builds its "jw" and "dj" tags only from non-null values.
     */
    public Integer richesRank;
    public Integer accountLevel;
    public String charmLevel;
    public String fortuneLevel;

    /**
     * Needs only the text and the color string it is drawn in.
     */
    public MessageBean(String message, String color) {
        this.type = TYPE_SYSTEM_MSG;
        this.message = message;
        this.color = color;
    }

    /**
     * key and key2 are stored as the sender and receiver ids, alongside the two names and the gift
     * fields.
     */
    public MessageBean(String key, String key2, String userName, String userName2, String giftName, String giftNum, String giftIcon) {
        this.type = TYPE_SEND_GIFT_MSG;
        this.giftUserId = key;
        this.giftUserId2 = key2;
        this.giftUserName = userName;
        this.giftUserName2 = userName2;
        this.giftName = giftName;
        this.giftNum = giftNum;
        this.giftIcon = giftIcon;
    }

    /**
     * Sets data and lets the caller choose the type; the send-gift and luck-bag binders cast data
     * to GiftMessage and read it.
     */
    public MessageBean(int type, Object data, String key, String key2, String userName, String userName2, String giftName, String giftNum, String giftIcon) {
        this.type = type;
        this.data = data;
        this.giftUserId = key;
        this.giftUserId2 = key2;
        this.giftUserName = userName;
        this.giftUserName2 = userName2;
        this.giftName = giftName;
        this.giftNum = giftNum;
        this.giftIcon = giftIcon;
    }

    /**
     * giftName is stored in gifName rather than giftName, because the emoji binder reads gifName.
     */
    public MessageBean(String id, int gifKey, String randomEmotionIcon, Boolean newEmotionProtocol, String giftName) {
        this.type = TYPE_GIFT_MSG;
        this.id = id;
        this.gifKey = gifKey;
        this.randomEmotionIcon = randomEmotionIcon;
        this.newEmotionProtocol = newEmotionProtocol;
        this.gifName = giftName;
    }

    /**
     * Builds an operate row; tags and mention fields keep their empty defaults.
     */
    public MessageBean(String id, String name, String message, Integer richesRank, Integer accountLevel, List<Medal> medals, String charmLevel, String fortuneLevel) {
        this.type = TYPE_OPERATE_MSG;
        this.name = name;
        this.message = message;
        this.id = id;
        this.richesRank = richesRank;
        this.accountLevel = accountLevel;
        this.medals = medals;
        this.charmLevel = charmLevel;
        this.fortuneLevel = fortuneLevel;
    }

    /**
     * The id is kept so tapping the username can open that user.
     */
    public MessageBean(String id, String username, String itemName, int itemNum, String url) {
        this.type = TYPE_CAPSULE_MSG;
        this.id = id;
        this.capsuleUsername = username;
        this.capsuleItemName = itemName;
        this.capsuleItemNum = itemNum;
        this.url = url;
    }

    /**
     * The id stays empty, and tarotPoints is stored as the given list.
     */
    public MessageBean(String username, List<Integer> tarotPoints) {
        this.type = TYPE_TAROT_MSG;
        this.name = username;
        this.tarotPoints = tarotPoints;
    }

    /**
     * Tags are joined with no separator, so ["vip","new"] becomes "vipnew"; a null list leaves
     * tags as "".
     */
    public MessageBean(String id, String name, String message, List<String> tags, String atUserId, String atName, Integer richesRank, Integer accountLevel, List<Medal> medals, String charmLevel, String fortuneLevel) {
        this.type = TYPE_ACTIVITY_MSG;
        this.name = name;
        this.message = message;
        this.id = id;
        if (tags != null) {
            StringBuilder tag = new StringBuilder();
            for (String t : tags) {
                tag.append(t);
            }
            this.tags = tag.toString();
        }
        this.atUserId = atUserId;
        this.atName = atName;
        this.richesRank = richesRank;
        this.accountLevel = accountLevel;
        this.medals = medals;
        this.charmLevel = charmLevel;
        this.fortuneLevel = fortuneLevel;
    }

    /**
     * Delegates to the eight-argument operate constructor, so the bean is TYPE_OPERATE_MSG with no
     * ranks or levels and an empty medal list.
     */
    public MessageBean(String key, String userName, String message) {
        this(key, userName, message, null, null, new ArrayList<>(), null, null);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getGiftUserId() {
        return giftUserId;
    }

    public void setGiftUserId(String giftUserId) {
        this.giftUserId = giftUserId;
    }

    public String getGiftUserId2() {
        return giftUserId2;
    }

    public void setGiftUserId2(String giftUserId2) {
        this.giftUserId2 = giftUserId2;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getGiftUserName() {
        return giftUserName;
    }

    public void setGiftUserName(String giftUserName) {
        this.giftUserName = giftUserName;
    }

    public String getGiftUserName2() {
        return giftUserName2;
    }

    public void setGiftUserName2(String giftUserName2) {
        this.giftUserName2 = giftUserName2;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getGifKey() {
        return gifKey;
    }

    public void setGifKey(int gifKey) {
        this.gifKey = gifKey;
    }


    public String getAtUserId() {
        return atUserId;
    }

    public void setAtUserId(String atUserId) {
        this.atUserId = atUserId;
    }

    public String getAtName() {
        return atName;
    }

    public void setAtName(String atName) {
        this.atName = atName;
    }

    public String getGifName() {
        return gifName;
    }

    public void setGifName(String gifName) {
        this.gifName = gifName;
    }

    public String getCapsuleUsername() {
        return capsuleUsername;
    }

    public void setCapsuleUsername(String capsuleUsername) {
        this.capsuleUsername = capsuleUsername;
    }

    public String getCapsuleItemName() {
        return capsuleItemName;
    }

    public void setCapsuleItemName(String capsuleItemName) {
        this.capsuleItemName = capsuleItemName;
    }

    public int getCapsuleItemNum() {
        return capsuleItemNum;
    }

    public void setCapsuleItemNum(int capsuleItemNum) {
        this.capsuleItemNum = capsuleItemNum;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRandomEmotionIcon() {
        return randomEmotionIcon;
    }

    /**
     * Returns the boxed flag as stored, which may be null.
     */
    public Boolean isNewEmotionProtocol() {
        return newEmotionProtocol;
    }

    public Integer getRichesRank() {
        return richesRank;
    }

    public Integer getAccountLevel() {
        return accountLevel;
    }

    public List<Medal> getMedals() {
        return medals;
    }

    public List<Integer> getTarotPoints() {
        return tarotPoints;
    }

    public String getCharmLevel() {
        return charmLevel;
    }

    public void setCharmLevel(String charmLevel) {
        this.charmLevel = charmLevel;
    }

    public String getFortuneLevel() {
        return fortuneLevel;
    }

    public void setFortuneLevel(String fortuneLevel) {
        this.fortuneLevel = fortuneLevel;
    }

    public int getType() {
        return type;
    }

    /**
     * Lets the multi-item adapter map this bean to the layout registered for its type.
     */
    @Override
    public int getItemType() {
        return getType();
    }
}
