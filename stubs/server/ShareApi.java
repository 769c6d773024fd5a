// Stand-in for the app's server, share area (the friends a card can be shared with are UserApi's
// rest/user/myFollowings): the operation pages a report id and scene open (rest/share/url_info) and
// the share reports, kept in memory. Replies use the coroutine API's codes.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ShareApi {
    static final int FAIL = 1;

    /** The shares reported through rest/share/report_info: userId, reportId, reportScene, reportExtra. */
    public final List<Map<String, String>> reports = new ArrayList<>();

    /** Operation pages by "reportId:reportScene": url, shareUrl, title, describe, iconUrl and the page's switches. */
    private final Map<String, Map<String, Object>> pages = new HashMap<>();

    /** Stores the page that rest/share/url_info answers for this report id and scene. */
    public synchronized void addPage(int reportId, int reportScene, String url, String shareUrl, String title,
                                     String describe, String iconUrl, int toolbarStatus, int shareOpen, int reportOpen) {
        Map<String, Object> page = new HashMap<>();
        page.put("url", url);
        page.put("shareUrl", shareUrl);
        page.put("title", title);
        page.put("describe", describe);
        page.put("iconUrl", iconUrl);
        page.put("toolbarStatus", toolbarStatus);
        page.put("shareOpen", shareOpen);
        page.put("reportOpen", reportOpen);
        pages.put(reportId + ":" + reportScene, page);
    }

    void register() {
        LocalServer.route("rest/share/url_info", FAIL, this::urlInfo);
        LocalServer.route("rest/share/report_info", FAIL, this::report);
    }

    /** The stored page for the report id and scene, with the report fields echoed for the later share report. */
    private synchronized Object urlInfo(LocalServer.Request r) {
        Map<String, Object> page = pages.get(r.params.get("reportId") + ":" + r.params.get("reportScene"));
        if (page == null) return LocalServer.reply(FAIL, "page not found", null);
        Map<String, Object> data = new HashMap<>(page);
        data.put("reportId", Integer.parseInt(r.params.get("reportId")));
        data.put("reportScene", Integer.parseInt(r.params.get("reportScene")));
        data.put("reportExtra", r.params.getOrDefault("reportExtra", ""));
        data.put("jumpType", 1); // a page opened by report id shares as jump type 1 (ShareBaseActivity.shareToAppFriend)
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
