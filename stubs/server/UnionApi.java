// Stand-in for the app's server, guild area (rest/guild/*): guilds, their members and seniors,
// join and quit applications that a chairman or senior agrees to or refuses. Data lives in memory;
// the user is the one the access token belongs to.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UnionApi {
    static final int FAIL = 1;

    static final class Guild {
        String guildId, shortId, guildName, introduction = "", coverUrl = "", avatarUrl = "";
        final String createTime = java.time.LocalDate.now().toString();
        /** userId to powerType: 0 member, 1 senior, 2 chairman. */
        final Map<String, Integer> members = new LinkedHashMap<>();
    }

    static final class Application {
        int guildApplyId, type, status;
        String userId, guildId;
    }

    private final Map<String, Guild> guilds = new LinkedHashMap<>();
    private final List<Application> applications = new ArrayList<>();
    private int nextId = 1;

    void register() {
        LocalServer.route("rest/guild/list", LocalServer.OK, this::list);
        LocalServer.route("rest/guild/search", LocalServer.OK, this::search);
        LocalServer.route("rest/guild/info", LocalServer.OK, this::info);
        LocalServer.route("rest/guild/members", LocalServer.OK, this::members);
        LocalServer.route("rest/guild/authority/approve_list", LocalServer.OK, this::approveList);
        LocalServer.route("rest/guild/apply/join", FAIL, this::join);
        LocalServer.route("rest/guild/apply/quit", FAIL, this::quit);
        LocalServer.route("rest/guild/authority/agree", FAIL, r -> answer(r, true));
        LocalServer.route("rest/guild/authority/refuse", FAIL, r -> answer(r, false));
        LocalServer.route("rest/guild/authority/kick_out", FAIL, this::kickOut);
        LocalServer.route("rest/guild/authority/modify/introduce", FAIL, this::modifyIntroduce);
    }

    /** Founds a guild with chairman as its chairman (guilds are founded outside the app); returns its id. */
    public synchronized String createGuild(String name, String chairmanUserId) {
        Guild g = new Guild();
        g.guildId = String.valueOf(nextId++);
        g.shortId = String.valueOf(8000 + guilds.size());
        g.guildName = name;
        g.members.put(chairmanUserId, 2);
        guilds.put(g.guildId, g);
        return g.guildId;
    }

    private Guild guildOf(String userId) {
        for (Guild g : guilds.values()) if (g.members.containsKey(userId)) return g;
        return null;
    }

    private static Map<String, Object> card(Guild g) {
        Map<String, Object> m = new HashMap<>();
        m.put("guildId", g.guildId);
        m.put("guildName", g.guildName);
        m.put("shortId", g.shortId);
        m.put("avatarUrl", g.avatarUrl);
        m.put("rankIconUrl", "");
        return m;
    }

    /** source 0: most members first; otherwise newest first. */
    private synchronized Object list(LocalServer.Request r) {
        List<Guild> all = new ArrayList<>(guilds.values());
        if ("0".equals(r.params.get("source"))) all.sort(Comparator.comparingInt((Guild g) -> g.members.size()).reversed());
        else java.util.Collections.reverse(all);
        List<Object> data = new ArrayList<>();
        for (Guild g : all) data.add(card(g));
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    private synchronized Object search(LocalServer.Request r) {
        String value = r.params.getOrDefault("searchValue", "").trim();
        for (Guild g : guilds.values()) {
            if (g.shortId.equals(value) || g.guildName.equals(value)) return LocalServer.reply(LocalServer.OK, "", card(g));
        }
        return LocalServer.reply(FAIL, "guild not found", null);
    }

    private Application pending(String userId) {
        for (Application a : applications) if (a.userId.equals(userId) && a.status == 0) return a;
        return null;
    }

    private synchronized Object info(LocalServer.Request r) {
        Guild g = guilds.get(r.params.get("guildId"));
        if (g == null) return LocalServer.reply(FAIL, "guild not found", null);
        AccountApi.User user = LocalServer.account.userOf(r);
        String userId = user == null ? "" : user.userId;
        Application a = pending(userId);
        Guild own = guildOf(userId);
        int member = a != null && a.guildId.equals(g.guildId) ? 3 + a.type : own == g ? 1 : own != null ? 2 : 0;
        Map<String, Object> guildInfo = card(g);
        guildInfo.put("guildMembers", g.members.size());
        guildInfo.put("createTime", g.createTime);
        guildInfo.put("coverUrl", g.coverUrl);
        guildInfo.put("introduction", g.introduction);
        Map<String, Object> memberInfo = new HashMap<>();
        memberInfo.put("member", member);
        memberInfo.put("powerType", own == g ? g.members.get(userId) : 0);
        memberInfo.put("showCardMessage", own == g && g.members.get(userId) > 0);
        Map<String, Object> data = new HashMap<>();
        data.put("guildInfo", guildInfo);
        data.put("guildMemberInfo", memberInfo);
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    /** Pages by position: start is the index to begin at, next the index after the page. */
    private synchronized Object members(LocalServer.Request r) {
        Guild g = guilds.get(r.params.get("guildId"));
        if (g == null) return LocalServer.reply(FAIL, "guild not found", null);
        List<String> ids = new ArrayList<>(g.members.keySet());
        int start = Math.max(0, parse(r.params.get("start"))), size = Math.max(1, parse(r.params.get("pageSize")));
        List<Object> page = new ArrayList<>();
        for (int i = start; i < Math.min(ids.size(), start + size); i++) {
            Map<String, Object> m = new HashMap<>();
            m.put("userId", ids.get(i));
            m.put("accountId", ids.get(i));
            m.put("nickname", "user" + ids.get(i));
            m.put("powerType", g.members.get(ids.get(i)));
            page.add(m);
        }
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", page);
        reply.put("more", start + size < ids.size() ? 1 : 0);
        reply.put("next", String.valueOf(start + size));
        return reply;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private synchronized Object join(LocalServer.Request r) {
        AccountApi.User user = LocalServer.account.userOf(r);
        if (user == null) return LocalServer.reply(FAIL, "not logged in", null);
        if (!guilds.containsKey(r.params.get("guildId"))) return LocalServer.reply(FAIL, "guild not found", null);
        if (guildOf(user.userId) != null) return LocalServer.reply(FAIL, "already in a guild", null);
        if (pending(user.userId) != null) return LocalServer.reply(FAIL, "an application is pending", null);
        return apply(user.userId, r.params.get("guildId"), 0);
    }

    private synchronized Object quit(LocalServer.Request r) {
        AccountApi.User user = LocalServer.account.userOf(r);
        if (user == null) return LocalServer.reply(FAIL, "not logged in", null);
        Guild g = guildOf(user.userId);
        if (g == null) return LocalServer.reply(FAIL, "not in a guild", null);
        if (g.members.get(user.userId) == 2) return LocalServer.reply(FAIL, "the chairman cannot quit", null);
        if (pending(user.userId) != null) return LocalServer.reply(FAIL, "an application is pending", null);
        return apply(user.userId, g.guildId, 1);
    }

    private Object apply(String userId, String guildId, int type) {
        Application a = new Application();
        a.guildApplyId = nextId++;
        a.userId = userId;
        a.guildId = guildId;
        a.type = type;
        applications.add(a);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    /** The manager's guild, when the user is its chairman or a senior. */
    private Guild managed(LocalServer.Request r) {
        AccountApi.User user = LocalServer.account.userOf(r);
        Guild g = user == null ? null : guildOf(user.userId);
        return g != null && g.members.get(user.userId) > 0 ? g : null;
    }

    /** source: 0 join applications, 1 quit applications, of the manager's guild. */
    private synchronized Object approveList(LocalServer.Request r) {
        Guild g = managed(r);
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        List<Object> data = new ArrayList<>();
        for (Application a : applications) {
            if (!a.guildId.equals(g.guildId) || !String.valueOf(a.type).equals(r.params.get("source"))) continue;
            Map<String, Object> m = new HashMap<>();
            m.put("guildApplyId", a.guildApplyId);
            m.put("userId", a.userId);
            m.put("accountId", a.userId);
            m.put("nickname", "user" + a.userId);
            m.put("type", a.type);
            m.put("status", a.status);
            data.add(m);
        }
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    /** Agree: a join adds the member, a quit removes them. Status 1 agreed, 2 refused. */
    private synchronized Object answer(LocalServer.Request r, boolean agree) {
        Guild g = managed(r);
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        for (Application a : applications) {
            if (a.guildApplyId != parse(r.params.get("guildApplyId")) || !a.guildId.equals(g.guildId)) continue;
            if (a.status != 0) return LocalServer.reply(FAIL, "already answered", null);
            a.status = agree ? 1 : 2;
            if (agree && a.type == 0 && guildOf(a.userId) == null) g.members.put(a.userId, 0);
            if (agree && a.type == 1) g.members.remove(a.userId);
            return LocalServer.reply(LocalServer.OK, "", agree ? "agreed" : "refused");
        }
        return LocalServer.reply(FAIL, "application not found", null);
    }

    private synchronized Object kickOut(LocalServer.Request r) {
        Guild g = managed(r);
        String target = r.params.get("targetUserId");
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        if (!g.members.containsKey(target) || g.members.get(target) == 2) return LocalServer.reply(FAIL, "cannot remove this user", null);
        g.members.remove(target);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    private synchronized Object modifyIntroduce(LocalServer.Request r) {
        Guild g = managed(r);
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        g.introduction = r.params.getOrDefault("introduction", "");
        return LocalServer.reply(LocalServer.OK, "", null);
    }
}
