// Stand-in for the app's server, play-with home area (rest/accompany/1.6/home_recommend, random_room):
// the page's skill tiles and tabs are the games that gods offer (OrderApi.games; the tabs' god lists
// are OrderApi's god_list), and the dispatch room is a room where some god is now. Data lives in
// memory, in OrderApi and RoomApi.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlayWithApi {
    static final int FAIL = 1;
    /** How many skill tiles the play-with page shows before the "more" tile (AccompanySkillItem.MORE_SKILL_ID). */
    static final int TILES = 7;

    void register() {
        LocalServer.route("rest/accompany/1.6/home_recommend", FAIL, this::homeRecommend);
        LocalServer.route("rest/accompany/1.6/random_room", LocalServer.OK, this::randomRoom);
    }

    /** The page's skill tiles (the first TILES games, then "more" when there are others), its tabs (every game, then one a game) and its banners (HomeApi's "accompany" page). */
    private Object homeRecommend(LocalServer.Request r) {
        List<Map<String, Object>> games = LocalServer.order.games();
        List<Map<String, Object>> skills = new ArrayList<>(games.subList(0, Math.min(TILES, games.size())));
        if (games.size() > TILES) skills.add(item(-1, "更多"));
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(item(0, "推荐"));
        tabs.addAll(games);
        Map<String, Object> m = new HashMap<>();
        m.put("skills", skills);
        m.put("tab", tabs);
        m.put("banners", LocalServer.home.banners("accompany"));
        return LocalServer.reply(LocalServer.OK, "", m);
    }

    private static Map<String, Object> item(int id, String name) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("name", name);
        return m;
    }

    /** A room where some god is now, picked at random; none when no god is in a room. */
    private Object randomRoom(LocalServer.Request r) {
        List<String> rooms = new ArrayList<>();
        for (OrderApi.Skill s : LocalServer.order.skills().values()) {
            String channelId = LocalServer.room.channelOf(s.godUserId);
            if (channelId != null && !rooms.contains(channelId)) rooms.add(channelId);
        }
        if (rooms.isEmpty()) return LocalServer.reply(FAIL, "暂无派单厅", null);
        return LocalServer.reply(LocalServer.OK, "", rooms.get(new java.util.Random().nextInt(rooms.size())));
    }
}
