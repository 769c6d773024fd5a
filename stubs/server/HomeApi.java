// Stand-in for the app's server, home area: the lobby's recommend menus and room lists
// (rest/lobby/1.6/home_recommend with the recommend page's banners, hot_recommend, channel_list) and the operation banners
// (rest/activity/1.6.2/recommend), the channel API's room list (rest/channel/index), and the search of rooms and users (rest/user/search,
// rest/channel/get), the create-room call (rest/channel/create) and its menus (channelMenus, in RoomApi's rest/active/load). Rooms, menus and banners live in memory; rooms come only from
// addRoom (the create-room call, or a test's own call), nothing is made up.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HomeApi {
    /** Signed calls with a wrong sign answer this code (BaseResponse success is 0). */
    private static final int FAIL = 1;

    /** A room as the home cards show it (HomeChannelInfo), with the menu it is listed under. */
    public static final class Room {
        public String channelId, channelName, ownerNickname, avatarUrl = "";
        public int onlineNumber, lockedStatus, menuId;
        /** The room's mode: YU_LE (listed under menuId) or KAI_HEI (a game by name and its region's id). */
        public String channelType = "YU_LE", gameName = "";
        public int regionId;
        public Map<String, String> tag;
    }

    private final List<Room> rooms = new ArrayList<>();
    private final List<Map<String, Object>> menus = new ArrayList<>();
    /** The online config's games (gamemenu) and their regions (daqumenu, parentId the game). */
    private final List<Map<String, Object>> games = new ArrayList<>(), regions = new ArrayList<>();
    /** Operation banners by scene: "0" the home banner; "1:channelId" a room's, with a "slot" 1 to 3. */
    private final List<Map<String, Object>> events = new ArrayList<>();
    /** The home pages' own banners (HomeRecommendBanner fields) by page: "lobby" the recommend page, "accompany" the play-with page. */
    private final Map<String, List<Map<String, Object>>> banners = new HashMap<>();

    void register() {
        LocalServer.route("rest/lobby/1.6/home_recommend", FAIL, this::homeRecommend);
        LocalServer.route("rest/lobby/1.6/hot_recommend", FAIL, this::hotRecommend);
        LocalServer.route("rest/lobby/1.6/channel_list", FAIL, this::channelList);
        LocalServer.route("rest/activity/1.6.2/recommend", FAIL, this::activityRecommend);
        LocalServer.route("rest/user/search", LocalServer.CHANNEL_FAIL, this::search);
        LocalServer.route("rest/channel/get", LocalServer.CHANNEL_FAIL, this::channelById);
        LocalServer.route("rest/channel/create", LocalServer.CHANNEL_FAIL, this::create);
        LocalServer.route("rest/channel/index", LocalServer.CHANNEL_FAIL, this::channelIndex);
    }

    public synchronized Room addRoom(String channelId, String channelName, String ownerNickname, int menuId) {
        Room room = new Room();
        room.channelId = channelId;
        room.channelName = channelName;
        room.ownerNickname = ownerNickname;
        room.menuId = menuId;
        rooms.add(room);
        return room;
    }

    public synchronized Room room(String channelId) {
        for (Room room : rooms) if (room.channelId.equals(channelId)) return room;
        return null;
    }

    public synchronized void addMenu(int menuId, String menuName) {
        Map<String, Object> menu = new HashMap<>();
        menu.put("menuId", menuId);
        menu.put("menuName", menuName);
        menus.add(menu);
    }

    /** A game of the online config; regions are added under it with addRegion. */
    public synchronized void addGame(int menuId, String name) {
        Map<String, Object> game = new HashMap<>();
        game.put("menuid", menuId);
        game.put("menudesc", name);
        games.add(game);
    }

    public synchronized void addRegion(int menuId, String name, int gameId) {
        Map<String, Object> region = new HashMap<>();
        region.put("menuid", menuId);
        region.put("menudesc", name);
        region.put("parentId", gameId);
        regions.add(region);
    }

    /** The owner's settings (operate 100) change the room's mode: an entertainment type (yuleId) or a game and its region (gameName, daquId). */
    synchronized void setMode(Room room, Map<String, String> params) {
        room.channelType = params.get("channelType");
        room.gameName = "KAI_HEI".equals(room.channelType) ? params.getOrDefault("gameName", "") : "";
        room.regionId = "KAI_HEI".equals(room.channelType) ? Integer.parseInt(params.getOrDefault("daquId", "0")) : 0;
        if (!"KAI_HEI".equals(room.channelType)) room.menuId = Integer.parseInt(params.getOrDefault("yuleId", "0"));
    }

    /** The room's labels as its channel info carries them: the type's id, or the game's id, the region's and two zeros. */
    synchronized String labels(Room room) {
        if (!"KAI_HEI".equals(room.channelType)) return String.valueOf(room.menuId);
        Object gameId = 0;
        for (Map<String, Object> game : games) if (game.get("menudesc").equals(room.gameName)) gameId = game.get("menuid");
        return gameId + "," + room.regionId + ",0,0";
    }

    /** The online config's create-room menus: each home menu as an entertainment type (yulemenu), the games and their regions. */
    public synchronized Map<String, Object> channelMenus() {
        List<Map<String, Object>> yule = new ArrayList<>();
        for (Map<String, Object> menu : menus) {
            Map<String, Object> m = new HashMap<>();
            m.put("menuid", menu.get("menuId"));
            m.put("menudesc", menu.get("menuName"));
            yule.add(m);
        }
        Map<String, Object> config = new HashMap<>();
        config.put("yulemenu", yule);
        config.put("gamemenu", new ArrayList<>(games));
        config.put("daqumenu", new ArrayList<>(regions));
        return config;
    }

    /** Adds a banner; channelId null puts it on the home page, else in slot 1 to 3 of that room. */
    public void addEvent(String title, int jumpType, String jumpValue, String channelId, int slot) {
        addEvent(title, jumpType, jumpValue, channelId, slot, 0, 0, "");
    }

    /** The same for a banner that opens the operation page of a report id and scene (jump type 3, ShareApi's pages). */
    public synchronized void addEvent(String title, int jumpType, String jumpValue, String channelId, int slot, int reportId, int reportScene, String reportExtra) {
        Map<String, Object> event = new HashMap<>();
        event.put("reportId", reportId);
        event.put("reportScene", reportScene);
        event.put("reportExtra", reportExtra);
        event.put("title", title);
        event.put("jumpType", jumpType);
        event.put("jumpValue", jumpValue);
        event.put("scene", channelId == null ? "0" : "1:" + channelId);
        event.put("slot", slot);
        events.add(event);
    }

    /** Adds a banner to page ("lobby" or "accompany"), its fields as HomeRecommendBanner names them. */
    public synchronized void addBanner(String page, Map<String, Object> banner) {
        banners.computeIfAbsent(page, k -> new ArrayList<>()).add(new HashMap<>(banner));
    }

    /** The banners of page, in the order they were added. */
    synchronized List<Map<String, Object>> banners(String page) {
        return new ArrayList<>(banners.getOrDefault(page, new ArrayList<>()));
    }

    /** One page of list from the cursor current ("" or "0" is the start), as data, more and next. */
    private static Map<String, Object> page(List<Room> list, String current, String size) {
        int from = current == null || current.isEmpty() ? 0 : Integer.parseInt(current);
        int to = Math.min(list.size(), from + (size == null ? 10 : Integer.parseInt(size)));
        Map<String, Object> page = new HashMap<>();
        page.put("rooms", new ArrayList<>(list.subList(Math.min(from, to), to)));
        page.put("more", to < list.size() ? 1 : 0);
        page.put("next", String.valueOf(to));
        return page;
    }

    /** Rooms by the number of people in them, fullest first. */
    private List<Room> hotRooms() {
        List<Room> hot = new ArrayList<>(rooms);
        hot.sort((a, b) -> b.onlineNumber - a.onlineNumber);
        return hot;
    }

    private synchronized Object homeRecommend(LocalServer.Request r) {
        Map<String, Object> data = new HashMap<>();
        data.put("menus", new ArrayList<>(menus));
        data.put("hotRoom", page(hotRooms(), "0", "5"));
        data.put("banners", banners("lobby"));
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    private synchronized Object hotRecommend(LocalServer.Request r) {
        return LocalServer.reply(LocalServer.OK, "", page(hotRooms(), r.params.get("current"), r.params.get("size")));
    }

    private synchronized Object channelList(LocalServer.Request r) {
        List<Room> inMenu = new ArrayList<>();
        for (Room room : hotRooms()) if (String.valueOf(room.menuId).equals(r.params.get("menuid"))) inMenu.add(room);
        Map<String, Object> page = page(inMenu, r.params.get("current"), r.params.get("size"));
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", page.remove("rooms"));
        reply.putAll(page);
        return reply;
    }

    /** The channel API's room list: listType "3" lists menuid's rooms, any other all rooms; fullest first. */
    private synchronized Object channelIndex(LocalServer.Request r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Room room : hotRooms()) {
            if ("3".equals(r.params.get("listType")) && !String.valueOf(room.menuId).equals(r.params.get("menuid"))) continue;
            Map<String, Object> m = found(room);
            m.put("avatarUrl", room.avatarUrl);
            m.put("onlineNumber", room.onlineNumber);
            m.put("lockedStatus", room.lockedStatus);
            list.add(m);
        }
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", GiftApi.page(r, list));
    }

    private synchronized Object activityRecommend(LocalServer.Request r) {
        boolean room = "1".equals(r.params.get("scene"));
        String scene = room ? "1:" + r.params.get("channelId") : "0";
        List<List<Map<String, Object>>> slots = java.util.Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        List<Map<String, Object>> home = new ArrayList<>();
        for (Map<String, Object> event : events) {
            if (!scene.equals(event.get("scene"))) continue;
            if (room) slots.get(Math.max(0, Math.min(2, (Integer) event.get("slot") - 1))).add(event);
            else home.add(event);
        }
        if (!room) return LocalServer.reply(LocalServer.OK, "", home);
        Map<String, Object> data = new HashMap<>();
        data.put("first", slots.get(0));
        data.put("second", slots.get(1));
        data.put("third", slots.get(2));
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    private static Map<String, Object> found(Room room) {
        Map<String, Object> m = new HashMap<>();
        m.put("channelId", room.channelId);
        m.put("channelName", room.channelName);
        return m;
    }

    /** Rooms whose id or name hold searchStr, and the user whose id it is. */
    private synchronized Object search(LocalServer.Request r) {
        String text = r.params.getOrDefault("searchStr", "");
        if (text.isEmpty()) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "empty search", null);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Room room : rooms) if (room.channelId.contains(text) || room.channelName.contains(text)) found.add(found(room));
        List<Map<String, Object>> users = new ArrayList<>();
        AccountApi.User u = LocalServer.account.byId(text);
        if (u != null) {
            Map<String, Object> user = new HashMap<>();
            user.put("userId", u.userId);
            user.put("accountId", u.userId);
            user.put("nickname", u.nickname);
            user.put("avatarUrl", u.avatarUrl);
            user.put("gender", u.gender);
            users.add(user);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("user", users);
        data.put("chatchannel", found);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }

    /** The room with id channelid, as a page of at most one record. */
    private synchronized Object channelById(LocalServer.Request r) {
        List<Map<String, Object>> records = new ArrayList<>();
        Room room = room(r.params.getOrDefault("channelid", ""));
        if (room != null && Integer.parseInt(r.params.getOrDefault("current", "1")) <= 1) records.add(found(room));
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", java.util.Collections.singletonMap("records", records));
    }

    /**
     * A logged-in user's own room, under the entertainment menu yuleId (0 for none). A user who has
     * a room gets that room back.
     */
    private synchronized Object create(LocalServer.Request r) {
        AccountApi.User u = LocalServer.account.byToken(r.accessToken);
        if (u == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "not logged in", null);
        String name = r.params.getOrDefault("channelName", "").trim();
        if (name.isEmpty()) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "room name is empty", null);
        Room room = room(u.userId);
        if (room == null) room = addRoom(u.userId, name, u.nickname, Integer.parseInt(r.params.getOrDefault("yuleId", "0")));
        room.avatarUrl = u.avatarUrl;
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", java.util.Collections.singletonMap("channelInfo", found(room)));
    }
}
