// Stand-in for the app's server, share area: the friends a card can be shared with (whom the caller
// follows, from UserApi) and the share reports, kept in memory. Replies use the coroutine API's codes.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareApi {
    static final int FAIL = 1;

    /** The shares reported through rest/share/report_info: userId, reportId, reportScene, reportExtra. */
    public final List<Map<String, String>> reports = new ArrayList<>();

    void register() {
        LocalServer.route("rest/user/myFollowings", FAIL, this::friends);
        LocalServer.route("rest/share/report_info", FAIL, this::report);
    }

    private Object friends(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byId(r.params.get("userId"));
        if (me == null) return LocalServer.reply(FAIL, "user not found", null);
        List<Map<String, Object>> records = new ArrayList<>();
        for (String id : LocalServer.user.followsOf(me.userId)) {
            AccountApi.User u = LocalServer.account.byId(id);
            Map<String, Object> row = new HashMap<>();
            row.put("userId", u.userId);
            row.put("avatarUrl", u.avatarUrl);
            row.put("nickname", u.nickname);
            row.put("bothStatus", LocalServer.user.followsOf(id).contains(me.userId) ? 2 : 1);
            records.add(row);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("records", records);
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    private synchronized Object report(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "not logged in", null);
        Map<String, String> row = new HashMap<>(r.params);
        row.remove("timestamp");
        row.put("userId", me.userId);
        reports.add(row);
        return LocalServer.reply(LocalServer.OK, "", null);
    }
}
