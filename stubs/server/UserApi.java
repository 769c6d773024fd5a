// Stand-in for the app's server, user area: follows and fans (also as the channel API's pages), a user's page and profile, the browsing
// history that viewing a user's page records, the logged-in user's refreshed info, profile edits, the photo album, and the backpack:
// the avatar frames, medals and mounts a user owns (given through grant, as the shop and honors
// that hand them out are elsewhere), which of them the user wears, and the frames and mounts listed as the user's honors. It works on AccountApi's users;
// the caller is the user of the request's access token. Replies use the coroutine API's codes (a user's card, rest/user/view,
// the channel API's).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class UserApi {
    static final int FAIL = 1;

    /** userId -> ids of the users they follow, in the order followed. */
    private final Map<String, Set<String>> followings = new ConcurrentHashMap<>();
    /** userId -> the photos of the user's album; the default one is shown first on the user's page. */
    private final Map<String, List<Map<String, Object>>> albums = new ConcurrentHashMap<>();
    private final Map<String, Integer> lastPhotoId = new ConcurrentHashMap<>();
    /** userId -> browsed user ids and times, newest first. */
    private final Map<String, List<Object[]>> history = new ConcurrentHashMap<>();

    void register() {
        LocalServer.route("rest/user/follow", FAIL, r -> follow(r, true));
        LocalServer.route("rest/user/unfollow", FAIL, r -> follow(r, false));
        LocalServer.route("rest/user/1.4/myFollowings", FAIL, r -> list(r, true));
        LocalServer.route("rest/user/1.4/myFollowers", FAIL, r -> list(r, false));
        LocalServer.route("rest/user/1.6/myFollowings/channelPosition", LocalServer.OK, this::followingsInRooms); // sent unsigned (ChatBlacklistService)
        LocalServer.route("rest/user/myFollowings", FAIL, r -> channelList(r, true));
        LocalServer.route("rest/user/myFollowers", LocalServer.CHANNEL_FAIL, r -> channelList(r, false));
        LocalServer.route("rest/user/browsing/history/list", FAIL, this::history);
        LocalServer.route("rest/user/1.4/refresh_user_info", LocalServer.OK, this::refresh);
        LocalServer.route("rest/user/1.6.2/view", FAIL, this::view);
        LocalServer.route("rest/user/1.6.2/information", FAIL, this::information);
        LocalServer.route("rest/user/1.6/honor_info", LocalServer.OK, this::honors);
        LocalServer.route("rest/user/view", LocalServer.CHANNEL_FAIL, this::card);
        LocalServer.route("rest/user/edit", LocalServer.CHANNEL_FAIL, this::edit);
        LocalServer.route("rest/user/photo_album/mine", LocalServer.CHANNEL_FAIL, r -> album(r, "mine"));
        LocalServer.route("rest/user/photo_album/upload", LocalServer.CHANNEL_FAIL, r -> album(r, "upload"));
        LocalServer.route("rest/user/photo_album/set_as_default", LocalServer.CHANNEL_FAIL, r -> album(r, "default"));
        LocalServer.route("rest/user/photo_album/del", LocalServer.CHANNEL_FAIL, r -> album(r, "del"));
        LocalServer.route("rest/avatar_list", LocalServer.OK, r -> listDecor("avatar", r));
        LocalServer.route("rest/medal_list_v1", LocalServer.OK, r -> listDecor("medal", r));
        LocalServer.route("rest/user/mount/list", LocalServer.OK, r -> listDecor("mount", r));
        LocalServer.route("rest/use_avatar_frame", FAIL, r -> wear("avatar", r, "avatarId", true));
        LocalServer.route("rest/cancel_avatar_frame", FAIL, r -> wear("avatar", r, "avatarId", false));
        LocalServer.route("rest/medal_operate", FAIL, r -> wear("medal", r, "medalId", "1".equals(r.params.get("operateType"))));
        LocalServer.route("rest/user/mount/operate", FAIL, r -> wear("mount", r, "mountId", "1".equals(r.params.get("type"))));
    }

    /** Whether userId follows targetId. */
    boolean follows(String userId, String targetId) {
        return followsOf(userId).contains(targetId);
    }

    Set<String> followsOf(String userId) {
        return followings.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private synchronized Object follow(LocalServer.Request r, boolean follow) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "not logged in", null);
        String target = r.params.get("targetId");
        if (LocalServer.account.byId(target) == null) return LocalServer.reply(FAIL, "user not found", null);
        if (target.equals(me.userId)) return LocalServer.reply(FAIL, "cannot follow yourself", null);
        if (follow) followsOf(me.userId).add(target);
        else followsOf(me.userId).remove(target);
        // As the channel API reads it (the room card's ChannelApiClient.followUser: code 1000, the data a string); BaseResponse counts 1000 as success too.
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
    }

    /** A page of whom userId follows (followings) or who follows userId (fans). */
    private synchronized Object list(LocalServer.Request r, boolean followingsList) {
        String userId = r.params.get("userId");
        if (LocalServer.account.byId(userId) == null) return LocalServer.reply(FAIL, "user not found", null);
        List<String> ids = ids(userId, followingsList);
        int current = Integer.parseInt(r.params.getOrDefault("current", "0"));
        int size = Integer.parseInt(r.params.getOrDefault("size", "20"));
        List<Map<String, Object>> rows = rows(userId, ids.subList(Math.min(ids.size(), current * size), Math.min(ids.size(), (current + 1) * size)), followingsList);
        return page(rows, (current + 1) * size < ids.size(), current);
    }

    /** The channel API's follows (rest/user/myFollowings) and fans (myFollowers): a PageBean whose current counts from 1.
     *  The follows answer as the coroutine API reads it (0 is success): the share-to-friend list asks the same path. */
    private synchronized Object channelList(LocalServer.Request r, boolean followingsList) {
        String userId = r.params.get("userId");
        int fail = followingsList ? FAIL : LocalServer.CHANNEL_FAIL;
        if (LocalServer.account.byId(userId) == null) return LocalServer.reply(fail, "user not found", null);
        return LocalServer.reply(followingsList ? LocalServer.OK : LocalServer.CHANNEL_OK, "", GiftApi.page(r, rows(userId, ids(userId, followingsList), followingsList)));
    }

    /** Whom userId follows (followingsList) or who follows userId. */
    private List<String> ids(String userId, boolean followingsList) {
        List<String> ids = new ArrayList<>();
        if (followingsList) {
            ids.addAll(followsOf(userId));
        } else {
            for (Map.Entry<String, Set<String>> e : followings.entrySet()) {
                if (e.getValue().contains(userId)) ids.add(e.getKey());
            }
        }
        return ids;
    }

    private List<Map<String, Object>> rows(String userId, List<String> ids, boolean followingsList) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String other : ids) {
            Map<String, Object> row = userFields(LocalServer.account.byId(other));
            row.put(followingsList ? "followingUserId" : "followedUserId", other);
            boolean mutual = followsOf(other).contains(userId) && followsOf(userId).contains(other);
            row.put("bothStatus", mutual ? 2 : 1);
            Map<String, Object> location = location(other);
            if (location != null) row.put("currentLocation", location);
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> page(Object rows, boolean more, int current) {
        Map<String, Object> m = LocalServer.reply(LocalServer.OK, "", rows);
        m.put("more", more ? 1 : 0);
        m.put("next", String.valueOf(current + 1));
        return m;
    }

    private static Map<String, Object> userFields(AccountApi.User u) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", u.userId);
        m.put("nickname", u.nickname);
        m.put("nickName", u.nickname);
        m.put("avatarUrl", u.avatarUrl);
        m.put("gender", u.gender);
        m.put("signature", u.signature);
        m.put("accountId", Long.parseLong(u.userId));
        return m;
    }

    private synchronized Object history(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "not logged in", null);
        List<Object[]> seen = history.getOrDefault(me.userId, new ArrayList<>());
        int current = Integer.parseInt(r.params.getOrDefault("current", "0"));
        int size = Integer.parseInt(r.params.getOrDefault("size", "20"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = current * size; i < Math.min(seen.size(), (current + 1) * size); i++) {
            Map<String, Object> row = new HashMap<>();
            row.put("historyType", 1);
            row.put("history", userFields(LocalServer.account.byId((String) seen.get(i)[0])));
            row.put("browsingTime", seen.get(i)[1]);
            rows.add(row);
        }
        Map<String, Object> page = page(rows, (current + 1) * size < seen.size(), current);
        page.put("total", seen.size()); // the myself tab's 浏览 counter
        return page;
    }

    /** The users I follow who are in a room now, with that room (the message tab's top row). */
    private Object followingsInRooms(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "not logged in", null);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : followsOf(me.userId)) {
            String room = LocalServer.room.channelOf(id);
            if (room == null) continue;
            Map<String, Object> m = userFields(LocalServer.account.byId(id));
            m.put("channelId", room);
            rows.add(m);
        }
        return LocalServer.reply(LocalServer.OK, "", rows);
    }

    private Object refresh(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "not logged in", null);
        Map<String, Object> data = detailUser(me);
        // The myself tab reads the account id and the follow and fan counts at the top level.
        @SuppressWarnings("unchecked") Map<String, Object> counts = (Map<String, Object>) data.get("userBaseInfo");
        data.putAll(counts);
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    /** A user's page: their fields and follow counts, whether the viewer follows them, and the page's tabs; the view goes into the viewer's history. */
    private synchronized Object view(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        AccountApi.User target = LocalServer.account.byId(r.params.get("targetUserId"));
        if (target == null) return LocalServer.reply(FAIL, "user not found", null);
        Map<String, Object> data = new HashMap<>();
        data.put("user", detailUser(target));
        data.put("following", me != null && followsOf(me.userId).contains(target.userId) ? 1 : 0);
        List<Map<String, Object>> tags = new ArrayList<>();
        String[] names = {"资料", "荣誉", "礼物", "技能", "动态"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> tag = new HashMap<>();
            tag.put("type", i + 1);
            tag.put("name", names[i]);
            tags.add(tag);
        }
        data.put("tag", tags);
        if (me != null && !me.userId.equals(target.userId)) {
            List<Object[]> seen = history.computeIfAbsent(me.userId, k -> new ArrayList<>());
            seen.removeIf(e -> e[0].equals(target.userId));
            seen.add(0, new Object[]{target.userId, System.currentTimeMillis()});
        }
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    /** A user's card (channel API): their fields, whether the caller follows them, and the room they are in now. */
    private Object card(LocalServer.Request r) {
        AccountApi.User target = LocalServer.account.byId(r.params.get("targetId"));
        if (target == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "user not found", null);
        Map<String, Object> data = new HashMap<>();
        data.put("user", userFields(target));
        data.put("following", followsOf(String.valueOf(r.params.get("userId"))).contains(target.userId) ? 1 : 0);
        Map<String, Object> location = location(target.userId);
        if (location != null) {
            data.put("currentLocation", location);
            data.put("userInChannel", LocalServer.room.memberOf(target.userId));
        }
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }

    /** The room userId is in now, as a user's card and the follow and fan rows carry it; null when in none. */
    private static Map<String, Object> location(String userId) {
        String channelId = LocalServer.room.channelOf(userId);
        HomeApi.Room room = channelId == null ? null : LocalServer.home.room(channelId);
        if (room == null) return null;
        Map<String, Object> location = new HashMap<>();
        location.put("channelId", room.channelId);
        location.put("channelName", room.channelName);
        location.put("avatarUrl", room.avatarUrl);
        location.put("lockedStatus", room.lockedStatus);
        return location;
    }

    private Object information(LocalServer.Request r) {
        AccountApi.User target = LocalServer.account.byId(r.params.get("targetUserId"));
        if (target == null) return LocalServer.reply(FAIL, "user not found", null);
        Map<String, Object> data = new HashMap<>();
        data.put("user", detailUser(target));
        data.put("guildInfo", LocalServer.union.guildInfoOf(target.userId));
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    private Map<String, Object> detailUser(AccountApi.User u) {
        Map<String, Object> user = userFields(u);
        int fans = 0;
        for (Set<String> s : followings.values()) if (s.contains(u.userId)) fans++;
        Map<String, Object> counts = new HashMap<>();
        counts.put("following", followsOf(u.userId).size());
        counts.put("followers", fans);
        user.put("userBaseInfo", counts);
        return user;
    }

    /** kind ("avatar", "medal", "mount") + userId -> owned entries in the order given. */
    private final Map<String, List<Map<String, Object>>> owned = new ConcurrentHashMap<>();


    /** Gives userId an avatar frame, medal or mount ("avatar", "medal", "mount") with this id and name. */
    public void grant(String kind, String userId, long id, String name) {
        grant(kind, userId, id, name, "");
    }

    /** The same with the picture's url (a mount's is its animation). */
    public void grant(String kind, String userId, long id, String name, String icon) {
        Map<String, Object> item = new HashMap<>();
        item.put("name", name);
        item.put("icon", icon);
        Map<String, Object> entry = new HashMap<>();
        entry.put(kind + "Id", id);
        entry.put("avatar".equals(kind) ? "avatarFrame" : kind, item);
        entry.put("showing", false);
        entry.put("avatar".equals(kind) ? "expire" : "mount".equals(kind) ? "validTimes" : "expire", "");
        owned.computeIfAbsent(kind + userId, k -> new ArrayList<>()).add(entry);
    }

    /** A user's honors shown on their page: the avatar frames (honorType 2) and mounts (1) they own, each with how it was won. */
    @SuppressWarnings("unchecked")
    private Object honors(LocalServer.Request r) {
        String userId = r.params.get("userId");
        if (LocalServer.account.byId(userId) == null) return LocalServer.reply(FAIL, "user not found", null);
        List<Map<String, Object>> honors = new ArrayList<>();
        for (String kind : new String[]{"avatar", "mount"}) {
            for (Map<String, Object> e : owned.getOrDefault(kind + userId, new ArrayList<>())) {
                Map<String, Object> item = (Map<String, Object>) e.get("avatar".equals(kind) ? "avatarFrame" : kind);
                Map<String, Object> honor = new HashMap<>();
                honor.put("honorType", "avatar".equals(kind) ? 2 : 1);
                honor.put("name", item.get("name"));
                honor.put("icon", item.get("icon"));
                honor.put("iconWebp", item.get("icon"));
                honor.put("svg", item.get("icon"));
                honor.put("content", "获得" + item.get("name"));
                honors.add(honor);
            }
        }
        return LocalServer.reply(LocalServer.OK, "", honors);
    }

    private Object listDecor(String kind, LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null || !me.userId.equals(r.params.get("userId"))) return LocalServer.reply(FAIL, "not logged in", null);
        return LocalServer.reply(LocalServer.OK, "", owned.getOrDefault(kind + me.userId, new ArrayList<>()));
    }

    /** Wears (or takes off) an owned entry; an avatar frame or mount being worn replaces the one worn before. */
    private synchronized Object wear(String kind, LocalServer.Request r, String idKey, boolean on) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "not logged in", null);
        Map<String, Object> target = null;
        List<Map<String, Object>> mine = owned.getOrDefault(kind + me.userId, new ArrayList<>());
        for (Map<String, Object> e : mine) {
            if (String.valueOf(e.get(kind + "Id")).equals(r.params.get(idKey))) target = e;
        }
        if (target == null) return LocalServer.reply(FAIL, "not owned", null);
        if (on && !"medal".equals(kind)) for (Map<String, Object> e : mine) e.put("showing", false);
        target.put("showing", on);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    /** The channel API's profile edit: only the fields sent change; the reply is the whole user. */
    private synchronized Object edit(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "not logged in", null);
        String nickname = r.params.get("nickname");
        if (nickname != null && nickname.trim().isEmpty()) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "nickname is empty", null);
        if (nickname != null) me.nickname = nickname;
        if (r.params.get("gender") != null) me.gender = Integer.parseInt(r.params.get("gender"));
        if (r.params.get("avatarUrl") != null) me.avatarUrl = r.params.get("avatarUrl");
        if (r.params.get("signature") != null) me.signature = r.params.get("signature");
        if (r.params.get("birthday") != null) me.birthday = r.params.get("birthday");
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", me);
    }

    /** The channel API's photo album of the token's user: list, add a url, make one the default, delete one. */
    private synchronized Object album(LocalServer.Request r, String action) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "not logged in", null);
        List<Map<String, Object>> photos = albums.computeIfAbsent(me.userId, k -> new ArrayList<>());
        if ("mine".equals(action)) return LocalServer.reply(LocalServer.CHANNEL_OK, "", photos);
        if ("upload".equals(action)) {
            String url = r.params.get("url");
            if (url == null || url.isEmpty()) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "no picture", null);
            Map<String, Object> photo = new HashMap<>();
            photo.put("id", lastPhotoId.merge(me.userId, 1, Integer::sum));
            photo.put("url", url);
            photo.put("isCover", photos.isEmpty());
            photos.add(photo);
            return LocalServer.reply(LocalServer.CHANNEL_OK, "", photo);
        }
        Map<String, Object> photo = null;
        for (Map<String, Object> p : photos) if (String.valueOf(p.get("id")).equals(r.params.get("id"))) photo = p;
        if (photo == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "no such photo", null);
        if ("default".equals(action)) {
            photos.remove(photo);
            photos.add(0, photo);
            for (Map<String, Object> p : photos) p.put("isCover", p == photo);
        } else {
            photos.remove(photo);
            if (Boolean.TRUE.equals(photo.get("isCover")) && !photos.isEmpty()) photos.get(0).put("isCover", true);
        }
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", photo);
    }
}
