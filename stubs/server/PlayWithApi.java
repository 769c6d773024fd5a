// Stand-in for the app's server, play-with home area (rest/accompany/1.6/home_recommend, more_skill,
// god_list, random_room): the skill categories are the games that gods offer (OrderApi's skills,
// one category per game name, numbered in the order first seen), the god lists show each god's
// skill of a category with its price and the room he is in now, and the dispatch room is a room
// where some god is now. Data lives in memory, in OrderApi, HomeApi and RoomApi.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayWithApi {
    static final int FAIL = 1;
    /** How many skill tiles the play-with page shows before the "more" tile (AccompanySkillItem.MORE_SKILL_ID). */
    static final int TILES = 7;

    /** Category id by game name; ids stay once given. */
    private final Map<String, Integer> categories = new LinkedHashMap<>();

    void register() {
        LocalServer.route("rest/accompany/1.6/home_recommend", FAIL, this::homeRecommend);
        LocalServer.route("rest/accompany/1.6/more_skill", LocalServer.OK, r -> LocalServer.reply(LocalServer.OK, "", skillItems(categories())));
        LocalServer.route("rest/accompany/1.6/god_list", FAIL, this::godList);
        LocalServer.route("rest/accompany/1.6/random_room", LocalServer.OK, this::randomRoom);
    }

    /** The categories of the skills published now, in category id order. */
    private synchronized List<String> categories() {
        for (OrderApi.Skill s : LocalServer.order.skills().values()) categories.computeIfAbsent(s.name, n -> categories.size() + 1);
        List<String> live = new ArrayList<>();
        for (OrderApi.Skill s : LocalServer.order.skills().values()) if (!live.contains(s.name)) live.add(s.name);
        live.sort((a, b) -> categories.get(a) - categories.get(b));
        return live;
    }

    private List<Map<String, Object>> skillItems(List<String> names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) list.add(skillItem(categories.get(name), name));
        return list;
    }

    private static Map<String, Object> skillItem(int id, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("skillId", id);
        m.put("name", name);
        return m;
    }

    /** The page's skill tiles (the first TILES, then "more" when there are others) and its tabs: all gods, then one a category. */
    private synchronized Object homeRecommend(LocalServer.Request r) {
        List<String> names = categories();
        List<Map<String, Object>> skills = skillItems(names.subList(0, Math.min(TILES, names.size())));
        if (names.size() > TILES) skills.add(skillItem(-1, "更多"));
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(tab(0, "推荐"));
        for (String name : names) tabs.add(tab(categories.get(name), name));
        Map<String, Object> m = new HashMap<>();
        m.put("skills", skills);
        m.put("tab", tabs);
        return LocalServer.reply(LocalServer.OK, "", m);
    }

    private static Map<String, Object> tab(int id, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }

    /** The gods' skills of category id (0: every skill), a page of size from the cursor next. */
    private synchronized Object godList(LocalServer.Request r) {
        categories();
        int id = Integer.parseInt(r.params.getOrDefault("id", "0"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Integer, OrderApi.Skill> e : LocalServer.order.skills().entrySet()) {
            OrderApi.Skill s = e.getValue();
            if (id != 0 && categories.get(s.name) != id) continue;
            Map<String, Object> price = new HashMap<>();
            price.put("diamonds", s.price);
            price.put("unit", "局");
            Map<String, Object> m = new HashMap<>();
            m.put("userInfo", OrderApi.simpleUser(s.godUserId));
            m.put("skillId", e.getKey());
            m.put("skillIntroduce", s.name);
            m.put("price", price);
            String channelId = LocalServer.room.channelOf(s.godUserId);
            if (channelId != null) {
                Map<String, Object> room = new HashMap<>();
                room.put("channelId", channelId);
                room.put("channelName", LocalServer.home.room(channelId).channelName);
                m.put("channelInfo", room);
            }
            all.add(m);
        }
        String next = r.params.getOrDefault("next", "0");
        int from = next.isEmpty() ? 0 : Integer.parseInt(next);
        int to = Math.min(all.size(), from + Integer.parseInt(r.params.getOrDefault("size", "10")));
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", new ArrayList<>(all.subList(Math.min(from, to), to)));
        reply.put("more", to < all.size() ? 1 : 0);
        reply.put("next", String.valueOf(to));
        return reply;
    }

    /** A room where some god is now, picked at random; none when no god is in a room. */
    private synchronized Object randomRoom(LocalServer.Request r) {
        List<String> rooms = new ArrayList<>();
        for (OrderApi.Skill s : LocalServer.order.skills().values()) {
            String channelId = LocalServer.room.channelOf(s.godUserId);
            if (channelId != null && !rooms.contains(channelId)) rooms.add(channelId);
        }
        if (rooms.isEmpty()) return LocalServer.reply(FAIL, "暂无派单厅", null);
        return LocalServer.reply(LocalServer.OK, "", rooms.get(new java.util.Random().nextInt(rooms.size())));
    }
}
