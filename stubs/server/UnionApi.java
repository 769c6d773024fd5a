// Stand-in for the app's server, guild area (rest/guild/*): guilds, their members and seniors,
// join and quit applications that a chairman or senior agrees to or refuses (told to them as guild
// messages). Data lives in memory; the user is the one the access token belongs to.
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
        /** A senior's power ids. */
        final Map<String, List<Integer>> powers = new HashMap<>();
    }

    static final class Application {
        int guildApplyId, type, status;
        String userId, guildId;
        final long createTime = System.currentTimeMillis();
    }

    /** The powers a chairman may give a senior: id, code, name. */
    private static final String[][] POWERS = {{"1", "10001", "任命高管"}, {"2", "10003", "修改公会信息"},
            {"3", "10004", "修改公会封面"}, {"4", "10005", "修改公会介绍"}, {"5", "10006", "成员管理"}, {"6", "10007", "审核申请"}};
    static final int MAX_SENIORS = 5;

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
        LocalServer.route("rest/guild/authority/modify/introduce", FAIL, r -> modify(r, "10005", "introduction"));
        LocalServer.route("rest/guild/authority/modify/info", FAIL, r -> modify(r, "10003", "guildName"));
        LocalServer.route("rest/guild/authority/modify/cover", FAIL, r -> modify(r, "10004", "coverUrl"));
        LocalServer.route("rest/guild/messages", LocalServer.OK, this::messages);
        LocalServer.route("rest/guild/authority/members", LocalServer.OK, r -> memberPage(r, 0));
        LocalServer.route("rest/guild/authority/online_ember", LocalServer.OK, r -> memberPage(r, -1));
        LocalServer.route("rest/guild/authority/executives", LocalServer.OK, r -> memberPage(r, 1));
        LocalServer.route("rest/guild/authority/appoint", FAIL, r -> setPowers(r, true));
        LocalServer.route("rest/guild/authority/modify_power", FAIL, r -> setPowers(r, false));
        LocalServer.route("rest/guild/authority/revoke", FAIL, this::revoke);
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

    /** The guild userId belongs to, as their information names it (guildId, guildName, guildLogo); null for none. */
    synchronized Map<String, Object> guildInfoOf(String userId) {
        Guild g = guildOf(userId);
        if (g == null) return null;
        Map<String, Object> m = new HashMap<>();
        m.put("guildId", g.guildId);
        m.put("guildName", g.guildName);
        m.put("guildLogo", g.avatarUrl);
        return m;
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
        List<Object> all = new ArrayList<>(), mine = new ArrayList<>();
        for (String[] p : POWERS) {
            Map<String, Object> m = new HashMap<>();
            m.put("powerId", Integer.parseInt(p[0]));
            m.put("powerCode", p[1]);
            m.put("powerName", p[2]);
            all.add(m);
            if (own == g && allowed(g, userId, p[1])) mine.add(m);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("guildInfo", guildInfo);
        memberInfo.put("guildPowers", mine);
        data.put("guildMemberInfo", memberInfo);
        data.put("allGuildPowers", all);
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    /** Pages by position: start is the index to begin at, next the index after the page. */
    private synchronized Object members(LocalServer.Request r) {
        Guild g = guilds.get(r.params.get("guildId"));
        if (g == null) return LocalServer.reply(FAIL, "guild not found", null);
        List<String> ids = new ArrayList<>(g.members.keySet());
        int start = Math.max(0, parse(r.params.get("start"))), size = Math.max(1, parse(r.params.get("pageSize")));
        List<Object> page = new ArrayList<>();
        for (int i = start; i < Math.min(ids.size(), start + size); i++) page.add(member(g, ids.get(i)));
        return page(page, start + size < ids.size(), start + size);
    }

    private static Map<String, Object> member(Guild g, String userId) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", userId);
        m.put("accountId", userId);
        m.put("nickname", "user" + userId);
        m.put("powerType", g.members.get(userId));
        List<String> codes = new ArrayList<>();
        for (String[] p : POWERS) if (g.powers.getOrDefault(userId, new ArrayList<>()).contains(Integer.parseInt(p[0]))) codes.add(p[1]);
        m.put("guildPowers", codes);
        return m;
    }

    private static Map<String, Object> page(Object data, boolean more, int next) {
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", data);
        reply.put("more", more ? 1 : 0);
        reply.put("next", String.valueOf(next));
        return reply;
    }

    /** The chairman holds every power; a senior the ones given. */
    private static boolean allowed(Guild g, String userId, String code) {
        Integer type = g.members.get(userId);
        if (type == null || type == 0) return false;
        if (type == 2) return true;
        for (String[] p : POWERS) if (p[1].equals(code)) return g.powers.getOrDefault(userId, new ArrayList<>()).contains(Integer.parseInt(p[0]));
        return false;
    }

    /**
     * The manager's guild's members: powerType 0 the members a chairman may appoint, 1 the seniors
     * (with their count and limit), -1 everyone (the online count is 0: presence is not kept here).
     */
    private synchronized Object memberPage(LocalServer.Request r, int powerType) {
        Guild g = managed(r);
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        List<String> ids = new ArrayList<>();
        for (Map.Entry<String, Integer> e : g.members.entrySet()) if (powerType < 0 || e.getValue() == powerType) ids.add(e.getKey());
        int start = Math.max(0, parse(r.params.get("start"))), size = Math.max(1, parse(r.params.get("pageSize")));
        List<Object> members = new ArrayList<>();
        for (int i = start; i < Math.min(ids.size(), start + size); i++) members.add(member(g, ids.get(i)));
        Object data = members;
        if (powerType == 1) {
            Map<String, Object> seniors = new HashMap<>();
            seniors.put("current", ids.size());
            seniors.put("maxLimit", MAX_SENIORS);
            seniors.put("executives", members);
            data = seniors;
        } else if (powerType < 0) {
            Map<String, Object> list = new HashMap<>();
            list.put("online", 0);
            list.put("members", members);
            data = list;
        }
        return page(data, start + size < ids.size(), start + size);
    }

    /** Appoints a member as senior (appoint) or changes a senior's powers; chairman only. */
    private synchronized Object setPowers(LocalServer.Request r, boolean appoint) {
        AccountApi.User user = LocalServer.account.userOf(r);
        Guild g = user == null ? null : guildOf(user.userId);
        if (g == null || g.members.get(user.userId) != 2) return LocalServer.reply(FAIL, "no authority", null);
        String target = r.params.get("targetUserId");
        Integer type = g.members.get(target);
        if (type == null || type != (appoint ? 0 : 1)) return LocalServer.reply(FAIL, appoint ? "not a member" : "not a senior", null);
        List<Integer> ids = new ArrayList<>();
        for (String id : r.params.getOrDefault("guildPowerIds", "").split(",")) if (parse(id) >= 1 && parse(id) <= POWERS.length) ids.add(parse(id));
        if (ids.isEmpty()) return LocalServer.reply(FAIL, "no power chosen", null);
        if (appoint && g.members.values().stream().filter(t -> t == 1).count() >= MAX_SENIORS) return LocalServer.reply(FAIL, "too many seniors", null);
        g.members.put(target, 1);
        g.powers.put(target, ids);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    private synchronized Object revoke(LocalServer.Request r) {
        AccountApi.User user = LocalServer.account.userOf(r);
        Guild g = user == null ? null : guildOf(user.userId);
        String target = r.params.get("targetUserId");
        if (g == null || g.members.get(user.userId) != 2) return LocalServer.reply(FAIL, "no authority", null);
        if (!Integer.valueOf(1).equals(g.members.get(target))) return LocalServer.reply(FAIL, "not a senior", null);
        g.members.put(target, 0);
        g.powers.remove(target);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    /** The viewer's guild's applications as card messages (messageType 1), newest first. */
    private synchronized Object messages(LocalServer.Request r) {
        AccountApi.User user = LocalServer.account.userOf(r);
        Guild g = user == null ? null : guildOf(user.userId);
        if (g == null) return LocalServer.reply(FAIL, "not in a guild", null);
        List<Object> all = new ArrayList<>();
        for (int i = applications.size() - 1; i >= 0; i--) {
            Application a = applications.get(i);
            if (!a.guildId.equals(g.guildId)) continue;
            Map<String, Object> card = new HashMap<>();
            card.put("messageId", String.valueOf(a.guildApplyId));
            card.put("guildApplyId", a.guildApplyId);
            card.put("userId", a.userId);
            card.put("nickname", "user" + a.userId);
            card.put("messageContent", a.type == 0 ? "申请加入公会" : "申请退出公会");
            card.put("operateStatus", a.status);
            card.put("createTime", a.createTime);
            Map<String, Object> m = new HashMap<>();
            m.put("messageId", String.valueOf(a.guildApplyId));
            m.put("messageType", 1);
            m.put("cardMessage", card);
            all.add(m);
        }
        int start = Math.max(0, parse(r.params.get("start"))), size = Math.max(1, parse(r.params.get("pageSize")));
        return page(new ArrayList<>(all.subList(Math.min(start, all.size()), Math.min(all.size(), start + size))), start + size < all.size(), start + size);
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
        tellManager(guilds.get(guildId), a);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    /** A guild message (IM system message) about the application, when the app connected is a manager's who audits. */
    private void tellManager(Guild g, Application a) {
        String current = io.rong.imlib.RongIMClient.getInstance().getCurrentUserId();
        if (current == null || !allowed(g, current, "10007")) return;
        io.rong.imlib.RongInProcessServer.deliver("10001", io.rong.imlib.model.Conversation.ConversationType.SYSTEM, null,
                new com.garlerix.bean.GuildMessageContent("user" + a.userId + (a.type == 0 ? "申请加入公会" : "申请退出公会")));
    }

    /** The manager's guild, when the user is its chairman or a senior. */
    private Guild managed(LocalServer.Request r) {
        return managed(r, null);
    }

    /** The same, when the user also holds the power code (null: any manager). */
    private Guild managed(LocalServer.Request r, String code) {
        AccountApi.User user = LocalServer.account.userOf(r);
        Guild g = user == null ? null : guildOf(user.userId);
        return g != null && g.members.get(user.userId) > 0 && (code == null || allowed(g, user.userId, code)) ? g : null;
    }

    /** source: 0 join applications, 1 quit applications, of the manager's guild. */
    private synchronized Object approveList(LocalServer.Request r) {
        Guild g = managed(r, "10007");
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
        Guild g = managed(r, "10007");
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        for (Application a : applications) {
            if (a.guildApplyId != parse(r.params.get("guildApplyId")) || !a.guildId.equals(g.guildId)) continue;
            if (a.status != 0) return LocalServer.reply(FAIL, "already answered", null);
            a.status = agree ? 1 : 2;
            if (agree && a.type == 0 && guildOf(a.userId) == null) g.members.put(a.userId, 0);
            if (agree && a.type == 1) g.members.remove(a.userId);
            return LocalServer.reply(LocalServer.OK, agree ? "已同意" : "已拒绝", agree ? "已同意" : "已拒绝");
        }
        return LocalServer.reply(FAIL, "application not found", null);
    }

    private synchronized Object kickOut(LocalServer.Request r) {
        Guild g = managed(r, "10006");
        String target = r.params.get("targetUserId");
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        if (!g.members.containsKey(target) || g.members.get(target) == 2) return LocalServer.reply(FAIL, "cannot remove this user", null);
        g.members.remove(target);
        return LocalServer.reply(LocalServer.OK, "", null);
    }

    /** Changes the guild's introduction, name (with its avatar) or cover. */
    private synchronized Object modify(LocalServer.Request r, String code, String field) {
        Guild g = managed(r, code);
        if (g == null) return LocalServer.reply(FAIL, "no authority", null);
        String value = r.params.getOrDefault(field, "");
        if (field.equals("introduction")) g.introduction = value;
        if (field.equals("coverUrl")) g.coverUrl = value;
        if (field.equals("guildName")) {
            if (value.trim().isEmpty()) return LocalServer.reply(FAIL, "the name is empty", null);
            g.guildName = value;
            g.avatarUrl = r.params.getOrDefault("avatarUrl", g.avatarUrl);
        }
        return LocalServer.reply(LocalServer.OK, "", null);
    }
}
