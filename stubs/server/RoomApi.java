// Stand-in for the app's server, room area (not the real service): a room's lock status, join and
// join callback, the owner's and admins' settings (operate 100 name/notice/password, 104 unlock), the mic seats (rest/channel/operate, rest/channel/user_in_seat;
// 101/102 open and lock a seat, 200 takes a user off a seat; the love counts gifts bring, cleared by 105 and 209), online reports,
// exit, the emotion panel and sent emotions (the tarot emotion draws three cards), the gift records (operate 317/318/320, GiftApi's), the room covers (rest/channel/1.4/cover_list, rest/channel/cover, and the online config's rest/active/load) and the covers' and emotions' pictures, the online list, admins and blacklist (operate 308, 201/202, 207/208; a blacklisted
// user's join is refused), a member's mic and chat bans and being put out of the room (operate 203/204, 205/206, 210) and the room detail (rest/channel/*). Rooms are HomeApi's (created by
// rest/channel/create or a test's own addRoom); who is in a room and on which seat lives here, in memory.
// The room's chat room is told of each room action ("/<type>/<json>", as the app's RoomMessageHandler reads it:
// a member's entry and exit, a seat taken, moved, left or cleared, a seat or all seats locked, an emotion, a ban, a kick, an admin
// set or taken back, the room's info, a gift), as the IM server relays it to every member.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RoomApi {
    /** Who is in a room, on which of its nine seats, and what its owner set. */
    public static final class State {
        public final Set<String> members = new LinkedHashSet<>();
        public final Set<String> joined = new LinkedHashSet<>();
        public final String[] seats = new String[9];
        public final boolean[] lockedSeats = new boolean[9];
        public final Map<String, Integer> love = new HashMap<>();
        public final Map<String, Long> lastReport = new HashMap<>();
        public String password = "";
        public String welcomingSpeech;
        public final Set<String> blacklist = new LinkedHashSet<>();
        public final Set<String> admins = new LinkedHashSet<>();
        /** Members whose microphone (204) or chat (205) the owner or an admin has banned. */
        public final Set<String> micBanned = new LinkedHashSet<>();
        public final Set<String> chatBanned = new LinkedHashSet<>();
        public String coverUrl = "";
        public final List<String> sentEmotions = new ArrayList<>();
    }

    /** The emotion panel's catalogue (rest/channel/emoji): emojiId to icon, the tarot emotion first. */
    private final Map<Integer, String> emotions = new java.util.LinkedHashMap<>();
    /** The tarot emotion, which draws three different cards of the 22 (numbered 0 to 21). */
    public static final int TAROT_EMOJI_ID = 9;
    private static final int TAROT_CARDS = 22;
    /** How long (seconds) a sent emotion shows on its seat. */
    private static final int EMOTION_SECONDS = 3;
    private final java.util.Random random = new java.util.Random();
    /** The covers (backgrounds) a room may take (rest/channel/1.4/cover_list). */
    private final List<String> covers = new ArrayList<>();

    public RoomApi() {
        emotions.put(TAROT_EMOJI_ID, "http://127.0.0.1:" + LocalServer.PORT + "/emoji/tarot.png");
        for (int id = 1; id <= 8; id++) emotions.put(id, "http://127.0.0.1:" + LocalServer.PORT + "/emoji/" + id + ".png");
        for (int id = 1; id <= 4; id++) covers.add("http://127.0.0.1:" + LocalServer.PORT + "/cover/" + id + ".png");
    }

    private final Map<String, State> states = new HashMap<>();

    void register() {
        LocalServer.route("rest/channel/1.4/lock_status", LocalServer.CHANNEL_FAIL, this::lockStatus);
        LocalServer.route("rest/channel/join", LocalServer.CHANNEL_FAIL, this::join);
        LocalServer.route("rest/channel/1.6.2/join/callback", 1, this::joinCallback);
        LocalServer.route("rest/channel/operate", LocalServer.CHANNEL_FAIL, this::operate);
        LocalServer.route("rest/channel/user_in_seat", LocalServer.CHANNEL_FAIL, r -> seated(r, state(r)));
        LocalServer.route("rest/channel/online_report", LocalServer.CHANNEL_FAIL, this::onlineReport);
        LocalServer.route("rest/channel/exit", LocalServer.CHANNEL_FAIL, this::exit);
        LocalServer.route("rest/channel/emoji", LocalServer.OK, r -> LocalServer.reply(LocalServer.OK, "", emotionList()));
        LocalServer.route("rest/channel/1.4/cover_list", LocalServer.OK, r -> LocalServer.reply(LocalServer.OK, "", coverList()));
        LocalServer.route("rest/channel/cover", LocalServer.CHANNEL_FAIL, this::cover);
        // The covers and emotions named above are plain pictures of one colour each (dark covers, under the room's white text).
        Map<String, byte[]> coverPictures = new HashMap<>(), emotionPictures = new HashMap<>();
        int[] coverColours = {0x2E3A6B, 0x4A2545, 0x1E4D3B, 0x5A3A22};
        for (int id = 1; id <= 4; id++) coverPictures.put(id + ".png", picture(coverColours[id - 1], 90, 160));
        for (int id = 1; id <= 8; id++) emotionPictures.put(id + ".png", picture(java.awt.Color.HSBtoRGB(id / 8f, 0.8f, 1f), 60, 60));
        emotionPictures.put("tarot.png", picture(0xFFD700, 60, 60));
        LocalServer.serveFiles("cover/", coverPictures);
        LocalServer.serveFiles("emoji/", emotionPictures);
        LocalServer.route("rest/active/load", LocalServer.CHANNEL_FAIL, r -> {
            Map<String, Object> config = LocalServer.home.channelMenus();
            config.put("chatChannelCovers", coverList());
            return LocalServer.reply(LocalServer.CHANNEL_OK, "", config);
        });
    }

    /** The state of room channelId, made on first use; null when HomeApi has no such room. */
    public synchronized State state(String channelId) {
        if (channelId == null || LocalServer.home.room(channelId) == null) return null;
        return states.computeIfAbsent(channelId, id -> new State());
    }

    /** The room userId is in now, or null. */
    public synchronized String channelOf(String userId) {
        for (Map.Entry<String, State> e : states.entrySet()) if (e.getValue().members.contains(userId)) return e.getKey();
        return null;
    }

    private State state(LocalServer.Request r) {
        return state(r.params.get("channelId"));
    }

    /** Locks room channelId with password, as its owner's lock setting does (an empty one unlocks). */
    public synchronized void lock(String channelId, String password) {
        state(channelId).password = password;
        LocalServer.home.room(channelId).lockedStatus = password.isEmpty() ? 0 : 1;
    }

    private Object lockStatus(LocalServer.Request r) {
        HomeApi.Room room = LocalServer.home.room(r.params.get("channelId"));
        if (room == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "房间不存在", null);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", java.util.Collections.singletonMap("lockedStatus", room.lockedStatus));
    }

    private synchronized Object join(LocalServer.Request r) {
        AccountApi.User u = LocalServer.account.byToken(r.accessToken);
        if (u == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "not logged in", null);
        State s = state(r);
        if (s == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "房间不存在", null);
        if (s.blacklist.contains(u.userId)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "你已被房主拉黑，无法进入该房间", null);
        // A member joining again (the room screen's reload) is not asked for the password.
        if (!s.password.isEmpty() && !s.password.equals(r.params.get("password")) && !u.userId.equals(r.params.get("channelId")) && !s.members.contains(u.userId)) {
            return LocalServer.reply(LocalServer.CHANNEL_FAIL, "房间密码错误", null);
        }
        // A member new to the room is told to the others (fjfj); one joining again (a reload) is not.
        if (s.members.add(u.userId)) tell(r.params.get("channelId"), "fjfj", u.userId, null, null, false);
        // The owner takes the host's seat (seat 0, 房主麦) on entering, while it is free.
        if (u.userId.equals(r.params.get("channelId")) && s.seats[0] == null) {
            s.seats[0] = u.userId;
            tell(r.params.get("channelId"), "smcg", u.userId, null, java.util.Collections.singletonMap("position", "0"), true);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("channelInfo", channelInfo(r.params.get("channelId"), s));
        data.put("userInSeat", seatedUsers(r.params.get("channelId"), s));
        data.put("userInChannel", member(r.params.get("channelId"), s, u, java.util.Arrays.asList(s.seats).indexOf(u.userId)));
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }

    /** The client confirms that it is in the room's voice and chat; from then on it counts as joined. */
    private synchronized Object joinCallback(LocalServer.Request r) {
        AccountApi.User u = LocalServer.account.byToken(r.accessToken);
        State s = u == null ? null : roomOf(u.userId);
        if (s == null) return LocalServer.reply(1, "not in a room", null);
        s.joined.add(u.userId);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    private synchronized Object operate(LocalServer.Request r) {
        String type = r.params.getOrDefault("operateType", "");
        String userId = r.params.get("userId");
        if (type.equals("306") || type.equals("312") || type.equals("314")) return GiftApi.operate(type, r.params, userId);
        State s = state(r);
        if (s == null || !s.members.contains(userId)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "不在房间中", null);
        // The room's owner or one of its admins, who may use the management tools.
        boolean manager = userId.equals(r.params.get("channelId")) || s.admins.contains(userId);
        // The coroutine API (ChannelService) reads these operateTypes, with 0 as success.
        switch (type) {
            case "308":
                return LocalServer.reply(LocalServer.OK, "", userPage(r.params.get("channelId"), s, r.params.getOrDefault("powerType", ""),
                        Integer.parseInt(r.params.getOrDefault("current", "1")), Integer.parseInt(r.params.getOrDefault("size", "30"))));
            case "316":
                return LocalServer.reply(LocalServer.OK, "", channelDetail(r.params.get("channelId")));
            case "317":
            case "318":
            case "320":
                return GiftApi.records(type, r.params, userId);
            case "319": {
                int emojiId = Integer.parseInt(r.params.getOrDefault("emojiId", "0"));
                if (!emotions.containsKey(emojiId)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "表情不存在", null);
                Map<String, Object> sent = new HashMap<>();
                sent.put("emojiId", emojiId);
                // Its animation, which plays on the sender's seat for EMOTION_SECONDS.
                sent.put("emojiGif", emotions.get(emojiId));
                sent.put("emojiGifTime", EMOTION_SECONDS);
                if (emojiId != TAROT_EMOJI_ID) {
                    s.sentEmotions.add(userId + ":" + emojiId);
                } else {
                    // The cards are drawn here and kept with the sent emotion ("userId:9:a,b,c").
                    List<Integer> deck = new ArrayList<>();
                    for (int card = 0; card < TAROT_CARDS; card++) deck.add(card);
                    java.util.Collections.shuffle(deck, random);
                    List<Integer> cards = new ArrayList<>(deck.subList(0, 3));
                    s.sentEmotions.add(userId + ":" + emojiId + ":" + cards.get(0) + "," + cards.get(1) + "," + cards.get(2));
                    sent.put("tarotPoints", cards);
                }
                // The room sees it on the sender's seat (fsbq, an EmotionAction), shown for EMOTION_SECONDS.
                Map<String, Object> action = new HashMap<>();
                action.put("emojiGif", emotions.get(emojiId));
                action.put("emojiIcon", emotions.get(emojiId));
                action.put("emojiGifTime", EMOTION_SECONDS);
                action.put("isNormalEmotion", true);
                int seat = java.util.Arrays.asList(s.seats).indexOf(userId);
                if (seat >= 0) action.put("position", seat);
                tell(r.params.get("channelId"), "fsbq", userId, null, action, false);
                return LocalServer.reply(LocalServer.OK, "", sent);
            }
        }
        switch (type) {
            case "301": {
                int index = Integer.parseInt(r.params.getOrDefault("seatIndex", "-1"));
                if (index < 0 || index > 8) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "麦位不存在", null);
                if (s.seats[index] != null && !s.seats[index].equals(userId)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "麦位已有人", null);
                if (s.lockedSeats[index]) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "麦位已上锁", null);
                int old = leaveSeat(s, userId);
                s.seats[index] = userId;
                // A seated user's move is a seat change (ghmw), else a seat taken (smcg).
                Map<String, Object> action = new HashMap<>();
                action.put("position", String.valueOf(index));
                if (old >= 0) action.put("oldposition", String.valueOf(old));
                tell(r.params.get("channelId"), old >= 0 ? "ghmw" : "smcg", userId, null, action, true);
                return seated(r, s);
            }
            case "302": {
                int old = leaveSeat(s, userId);
                if (old >= 0) tell(r.params.get("channelId"), "zdxm", userId, null, java.util.Collections.singletonMap("position", String.valueOf(old)), true);
                return seated(r, s);
            }
            case "305":
                return seated(r, s);
            case "100": {
                // The owner's or an admin's room settings: avatar, name, notice, password (an empty one opens the room) and mode.
                String channelId = r.params.get("channelId");
                if (!manager) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                if (r.params.get("channelName") != null) LocalServer.home.room(channelId).channelName = r.params.get("channelName");
                if (r.params.get("avatarUrl") != null) LocalServer.home.room(channelId).avatarUrl = r.params.get("avatarUrl");
                if (r.params.get("welcomingSpeech") != null) s.welcomingSpeech = r.params.get("welcomingSpeech");
                if (r.params.get("channelPwd") != null) lock(channelId, r.params.get("channelPwd"));
                if (r.params.get("channelType") != null) LocalServer.home.setMode(LocalServer.home.room(channelId), r.params);
                tellRoomInfo(channelId, userId);
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", channelInfo(channelId, s));
            }
            case "201":
            case "202":
            case "207":
            case "208": {
                // The owner's or an admin's blacklist on (201, which also puts the user out of the room) and off (202), never of the owner; the owner's admin on and off.
                String channelId = r.params.get("channelId"), target = r.params.get("targetId");
                if (type.equals("207") || type.equals("208") ? !userId.equals(channelId) : !manager) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                if (target == null || target.equals(channelId) || LocalServer.account.byId(target) == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "用户不存在", null);
                if (type.equals("207") && !s.members.contains(target)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "该用户不在房间中", null);
                if (type.equals("201")) {
                    s.blacklist.add(target);
                    s.admins.remove(target);
                    s.members.remove(target);
                    s.joined.remove(target);
                    leaveSeat(s, target);
                    tell(channelId, "fjlh", userId, target, java.util.Collections.singletonMap("response", "true"), true);
                } else if (type.equals("202")) {
                    s.blacklist.remove(target);
                } else if (type.equals("207")) {
                    s.admins.add(target);
                    // An appointed admin leaves their seat, as the app's RoomMessageHandler takes them off it (swfg).
                    leaveSeat(s, target);
                    tell(channelId, "swfg", userId, target, null, true);
                } else {
                    s.admins.remove(target);
                    tell(channelId, "cxfg", userId, target, null, true);
                }
                // The client reads the data of these actions as a string.
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
            }
            case "203":
            case "204":
            case "205":
            case "206":
            case "210": {
                // The owner or an admin opens (203) or bans (204) a member's microphone, lets them chat (206) or bans it (205),
                // or puts them out of the room (210: they may come back); not the owner, nor one who is not in the room.
                String target = r.params.get("targetId");
                if (!manager) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                if (target == null || target.equals(r.params.get("channelId"))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                if (!s.members.contains(target)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "该用户不在房间中", null);
                if (type.equals("203")) s.micBanned.remove(target);
                if (type.equals("204")) s.micBanned.add(target);
                if (type.equals("205")) s.chatBanned.add(target);
                if (type.equals("206")) s.chatBanned.remove(target);
                // The room's chat room refuses a chat-banned member's lines.
                if (type.equals("205") || type.equals("206")) io.rong.imlib.RongInProcessServer.setChatRoomBanned(r.params.get("channelId"), target, type.equals("205"));
                if (type.equals("210")) {
                    s.members.remove(target);
                    s.joined.remove(target);
                    leaveSeat(s, target);
                    // Kicked out of the room (ycdf, ActionMoveOutFromRoom), not barred from coming back.
                    tell(r.params.get("channelId"), "ycdf", userId, target, null, true);
                } else {
                    tell(r.params.get("channelId"), type.equals("203") || type.equals("204") ? "jzsh" : "jzxx", userId, target, java.util.Collections.singletonMap("response", String.valueOf(type.equals("204") || type.equals("205"))), true);
                }
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
            }
            case "101":
            case "102": {
                // The owner or an admin opens (101) or locks (102) a seat; the answer is the room with its locked seats.
                if (!manager) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                int index = Integer.parseInt(r.params.getOrDefault("seatIndex", "-1"));
                if (index < 0 || index > 8) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "麦位不存在", null);
                s.lockedSeats[index] = type.equals("102");
                Map<String, Object> action = new HashMap<>();
                action.put("position", String.valueOf(index));
                action.put("response", String.valueOf(type.equals("102")));
                // The seat menu's 一键全锁/一键解锁 locks or opens seats 1 to 8 one after another: the request
                // that leaves them all so is told as that (qbss); any other, as the one seat's (mwss).
                boolean all = true;
                for (int i = 1; i < s.lockedSeats.length; i++) all &= s.lockedSeats[i] == type.equals("102");
                tell(r.params.get("channelId"), all ? "qbss" : "mwss", userId, null, action, false);
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", channelInfo(r.params.get("channelId"), s));
            }
            case "200": {
                // The owner or an admin takes a user off their seat; the user stays in the room.
                String target = r.params.get("targetId");
                if (!manager) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                if (target == null || !java.util.Arrays.asList(s.seats).contains(target)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "该用户不在麦上", null);
                int old = leaveSeat(s, target);
                tell(r.params.get("channelId"), "yxmw", userId, target, java.util.Collections.singletonMap("position", String.valueOf(old)), true);
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
            }
            case "105":
            case "209": {
                // The owner or an admin clears everyone's love counts (105) or one user's (209); a user may clear their own.
                String target = r.params.get("targetId");
                if (!manager && !(type.equals("209") && userId.equals(target))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                if (type.equals("105")) s.love.clear(); else s.love.remove(target);
                tell(r.params.get("channelId"), "qkax", userId, target, new HashMap<>(), true);
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
            }
            case "104":
                if (!manager) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
                lock(r.params.get("channelId"), "");
                tellRoomInfo(r.params.get("channelId"), userId);
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", channelInfo(r.params.get("channelId"), s));
            default:
                return LocalServer.reply(LocalServer.CHANNEL_FAIL, "unknown operateType " + type, null);
        }
    }

    private synchronized Object onlineReport(LocalServer.Request r) {
        State s = state(r);
        String userId = r.params.get("userId");
        if (s == null || !s.members.contains(userId)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "不在房间中", null);
        s.lastReport.put(userId, System.currentTimeMillis());
        // As for the owner's user actions, the client reads the data as a string.
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
    }

    private synchronized Object exit(LocalServer.Request r) {
        State s = state(r);
        String userId = r.params.get("userId");
        if (s == null || !s.members.remove(userId)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "不在房间中", null);
        s.joined.remove(userId);
        int old = leaveSeat(s, userId);
        if (old >= 0) tell(r.params.get("channelId"), "zdxm", userId, null, java.util.Collections.singletonMap("position", String.valueOf(old)), true);
        tell(r.params.get("channelId"), "zxfj", userId, null, null, false);
        // As for the owner's user actions, the client reads the data as a string.
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
    }

    /** A gift of value given to userId in room channelId adds to the user's love count there. */
    public synchronized void addLove(String channelId, String userId, int value) {
        State s = state(channelId);
        if (s != null) s.love.merge(userId, value, Integer::sum);
    }

    private List<Map<String, Object>> coverList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String url : covers) list.add(java.util.Collections.singletonMap("coverUrl", url));
        return list;
    }

    /** The owner or an admin sets the room's cover to one of the catalogue's. */
    private synchronized Object cover(LocalServer.Request r) {
        AccountApi.User u = LocalServer.account.byToken(r.accessToken);
        State s = state(r);
        if (u == null || s == null || !u.userId.equals(r.params.get("channelId")) && !s.admins.contains(u.userId)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "没有权限", null);
        if (!covers.contains(r.params.get("coverUrl"))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "封面不存在", null);
        s.coverUrl = r.params.get("coverUrl");
        tellRoomInfo(r.params.get("channelId"), u.userId);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
    }

    /** A PNG of width by height pixels, all of colour rgb. */
    private static byte[] picture(int rgb, int width, int height) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) for (int y = 0; y < height; y++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private synchronized List<Map<String, Object>> emotionList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, String> e : emotions.entrySet()) {
            Map<String, Object> m = new HashMap<>();
            m.put("emojiId", e.getKey());
            m.put("iconUrl", e.getValue());
            list.add(m);
        }
        return list;
    }

    /**
     * Page current (from 1; 0 counts as 1) of the room's members, or of those of powerType
     * BLACKLIST or ADMIN, as RoomUserListInfo and UserInfoListItemBean read it.
     */
    private static Map<String, Object> userPage(String channelId, State s, String powerType, int current, int size) {
        List<String> ids = new ArrayList<>(powerType.equals("BLACKLIST") ? s.blacklist : powerType.equals("ADMIN") ? s.admins : s.members);
        current = Math.max(1, current);
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < ids.size() && i < current * size; i++) {
            AccountApi.User u = LocalServer.account.byId(ids.get(i));
            if (u != null) records.add(roomUser(channelId, s, u));
        }
        Map<String, Object> m = new HashMap<>();
        m.put("records", records);
        m.put("size", size);
        m.put("total", ids.size());
        m.put("pages", (ids.size() + size - 1) / size);
        return m;
    }

    private static Map<String, Object> roomUser(String channelId, State s, AccountApi.User u) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", u.userId);
        m.put("nickname", u.nickname);
        m.put("avatarUrl", u.avatarUrl);
        m.put("powerType", u.userId.equals(channelId) ? "OWNER" : s.blacklist.contains(u.userId) ? "BLACKLIST" : s.admins.contains(u.userId) ? "ADMIN" : "NORMAL");
        return m;
    }

    /** The room detail page: the room and its owner; no guild is kept here and the admins are not listed. */
    private static Map<String, Object> channelDetail(String channelId) {
        HomeApi.Room room = LocalServer.home.room(channelId);
        AccountApi.User owner = LocalServer.account.byId(channelId);
        Map<String, Object> info = new HashMap<>();
        info.put("channelName", room.channelName);
        info.put("avatarUrl", room.avatarUrl);
        info.put("ownerId", channelId);
        info.put("ownerAccountid", channelId);
        info.put("ownerNickname", owner == null ? room.ownerNickname : owner.nickname);
        info.put("ownerAvatarUrl", owner == null ? "" : owner.avatarUrl);
        Map<String, Object> m = new HashMap<>();
        m.put("channelInfo", info);
        m.put("channelAdminUsers", new ArrayList<>());
        return m;
    }

    private State roomOf(String userId) {
        for (State s : states.values()) if (s.members.contains(userId)) return s;
        return null;
    }

    /** Takes userId off their seat; the seat they had, or -1. */
    private static int leaveSeat(State s, String userId) {
        int old = -1;
        for (int i = 0; i < s.seats.length; i++) if (userId.equals(s.seats[i])) { s.seats[i] = null; old = i; }
        return old;
    }

    /** Tells room channelId's chat room that the room's info changed ("gxfj"), with the room as it is now. */
    private void tellRoomInfo(String channelId, String actorId) {
        HomeApi.Room room = LocalServer.home.room(channelId);
        Map<String, Object> action = new HashMap<>();
        action.put("roomname", room.channelName);
        action.put("roomtype", "YU_LE");
        action.put("labels", "");
        action.put("welcomingSpeech", state(channelId).welcomingSpeech);
        action.put("coverUrl", state(channelId).coverUrl);
        tell(channelId, "gxfj", actorId, null, action, false);
    }

    /**
     * Tells room channelId's chat room of a room action from actorId (to targetId, if any), as the
     * room message "/type/" + MessageBean json: the actor and target, the action, and the seats
     * (withSeats) or else the room as they are now.
     */
    synchronized void tell(String channelId, String type, String actorId, String targetId, Object action, boolean withSeats) {
        State s = state(channelId);
        Map<String, Object> bean = new HashMap<>();
        bean.put("actor", messageUser(channelId, s, actorId));
        if (targetId != null) bean.put("target", messageUser(channelId, s, targetId));
        bean.put("action", action);
        if (withSeats) bean.put("seatedUsers", seatedUsers(channelId, s)); else bean.put("channelInfo", channelInfo(channelId, s));
        deliver(channelId, type, actorId, bean);
    }

    /** Hands "/type/" + the json of payload to room channelId's chat room, from actorId. */
    static void deliver(String channelId, String type, String actorId, Object payload) {
        if (channelId == null) return;
        io.rong.imlib.RongInProcessServer.deliver(actorId, io.rong.imlib.model.Conversation.ConversationType.CHATROOM, channelId,
                io.rong.message.TextMessage.obtain("/" + type + "/" + new com.google.gson.Gson().toJson(payload)));
    }

    /** A room user as a room action names them (MessageUserBean): their power type, permissions, love count and seat. */
    Map<String, Object> messageUser(String channelId, State s, String userId) {
        AccountApi.User u = LocalServer.account.byId(userId);
        String role = userId.equals(channelId) ? "OWNER" : s.blacklist.contains(userId) ? "BLACKLIST" : s.admins.contains(userId) ? "ADMIN" : "NORMAL";
        Map<String, Object> m = new HashMap<>();
        m.put("id", userId);
        m.put("name", u == null ? userId : u.nickname);
        m.put("icon_Url", u == null ? "" : u.avatarUrl);
        m.put("role", role);
        m.put("imgList", java.util.Collections.singletonList(role));
        m.put("allowToSpeak", s.micBanned.contains(userId) ? "0" : "1");
        m.put("allowToType", s.chatBanned.contains(userId) ? "0" : "1");
        m.put("lovenum", s.love.getOrDefault(userId, 0));
        int seat = java.util.Arrays.asList(s.seats).indexOf(userId);
        if (seat >= 0) m.put("seat", seat);
        return m;
    }

    /** The seats of room channelId as ChannelUserBean reads them, for a gift's answer and its room message. */
    synchronized List<Map<String, Object>> seatedUsers(String channelId) {
        State s = state(channelId);
        return s == null ? new ArrayList<>() : seatedUsers(channelId, s);
    }

    private Object seated(LocalServer.Request r, State s) {
        if (s == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "房间不存在", null);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", seatedUsers(r.params.get("channelId"), s));
    }

    private static Map<String, Object> channelInfo(String channelId, State s) {
        HomeApi.Room room = LocalServer.home.room(channelId);
        Map<String, Object> m = new HashMap<>();
        m.put("channelId", room.channelId);
        m.put("channelName", room.channelName);
        m.put("ownerId", room.channelId);
        m.put("ownerNickname", room.ownerNickname);
        m.put("avatarUrl", room.avatarUrl);
        m.put("lockedStatus", room.lockedStatus);
        m.put("welcomingSpeech", s.welcomingSpeech);
        m.put("coverUrl", s.coverUrl);
        m.put("onlineNumber", s.members.size());
        m.put("channelType", room.channelType);
        m.put("gameName", room.gameName);
        m.put("labels", LocalServer.home.labels(room));
        List<Integer> locked = new ArrayList<>();
        for (int i = 0; i < s.lockedSeats.length; i++) if (s.lockedSeats[i]) locked.add(i);
        m.put("lockedSeats", locked);
        return m;
    }

    /** The seated members as ChannelUserBean reads them; the room's owner is OWNER. */
    private static List<Map<String, Object>> seatedUsers(String channelId, State s) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < s.seats.length; i++) {
            AccountApi.User u = s.seats[i] == null ? null : LocalServer.account.byId(s.seats[i]);
            if (u != null) list.add(member(channelId, s, u, i));
        }
        return list;
    }

    /** userId as a member of the room they are in (a user card's userInChannel), or null. */
    public synchronized Map<String, Object> memberOf(String userId) {
        String channelId = channelOf(userId);
        AccountApi.User u = LocalServer.account.byId(userId);
        if (channelId == null || u == null) return null;
        State s = states.get(channelId);
        return member(channelId, s, u, java.util.Arrays.asList(s.seats).indexOf(userId));
    }

    private static Map<String, Object> member(String channelId, State s, AccountApi.User u, int seat) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", u.userId);
        m.put("nickname", u.nickname);
        m.put("avatarUrl", u.avatarUrl);
        m.put("gender", u.gender);
        m.put("seat", seat);
        m.put("lovenum", s.love.getOrDefault(u.userId, 0));
        m.put("allowToSpeak", s.micBanned.contains(u.userId) ? 0 : 1);
        m.put("allowToType", s.chatBanned.contains(u.userId) ? 0 : 1);
        m.put("status", 1);
        m.put("powerType", u.userId.equals(channelId) ? "OWNER" : s.admins.contains(u.userId) ? "ADMIN" : "NORMAL");
        return m;
    }
}
