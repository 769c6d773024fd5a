// Stand-in for the app's server, the rest of the user's settings: teenager mode (set with a four-digit
// password, turned off only with the same password), the push switch, and reports of photos, users
// and rooms (rest/user/report_photo, operateType 0/1/2). Everything lives in memory; the caller is
// the user of the request's access token.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MiscApi {
    static final int FAIL = 1;

    /** userId -> the teenager-mode password of a user whose teenager mode is on. */
    private final Map<String, String> teenPins = new ConcurrentHashMap<>();
    /** userId -> whether push notifications are wanted. */
    private final Map<String, Boolean> pushEnabled = new ConcurrentHashMap<>();
    /** Reports as received: reporter, then the report's fields. */
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    void register() {
        LocalServer.route("rest/set_user_teen", LocalServer.CHANNEL_FAIL, r -> teen(r, true));
        LocalServer.route("rest/unset_user_teen", LocalServer.CHANNEL_FAIL, r -> teen(r, false));
        LocalServer.route("rest/user/enablePush", LocalServer.OK, this::enablePush);
        LocalServer.route("rest/user/report_photo", FAIL, this::reportPhoto);
    }

    public boolean isTeenMode(String userId) {
        return teenPins.containsKey(userId);
    }

    /** Push is on until the user turns it off. */
    public boolean isPushEnabled(String userId) {
        return pushEnabled.getOrDefault(userId, true);
    }

    private synchronized Object teen(LocalServer.Request r, boolean on) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null || !me.userId.equals(r.params.get("userId"))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "未登录", null);
        String pin = r.params.get("pin");
        if (pin == null || !pin.matches("\\d{4}")) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "请输入4位数字密码", null);
        String current = teenPins.get(me.userId);
        if (on) {
            if (current != null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "青少年模式已开启", null);
            teenPins.put(me.userId, pin);
        } else {
            if (current == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "青少年模式未开启", null);
            if (!current.equals(pin)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "密码错误", null);
            teenPins.remove(me.userId);
        }
        me.userTeenMode = on ? 1 : 0;
        return LocalServer.reply(LocalServer.CHANNEL_OK, "success", "");
    }

    private Object enablePush(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String status = r.params.get("status");
        if (!"0".equals(status) && !"1".equals(status)) return LocalServer.reply(FAIL, "status 无效", null);
        pushEnabled.put(me.userId, "1".equals(status));
        return LocalServer.reply(LocalServer.OK, "success", null);
    }

    /** operateType 0 reports a photo, 1 a user, 2 a room; a user report must name a known user. */
    private Object reportPhoto(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String operateType = r.params.get("operateType");
        String target = r.params.get("targetId");
        if (!"0".equals(operateType) && !"1".equals(operateType) && !"2".equals(operateType)) return LocalServer.reply(FAIL, "operateType 无效", null);
        if (target == null || target.isEmpty()) return LocalServer.reply(FAIL, "举报对象为空", null);
        if ("1".equals(operateType) && LocalServer.account.byId(target) == null) return LocalServer.reply(FAIL, "用户不存在", null);
        if (r.params.get("type") == null || r.params.get("type").isEmpty()) return LocalServer.reply(FAIL, "请选择举报类型", null);
        Map<String, String> report = new HashMap<>(r.params);
        report.put("reporter", me.userId);
        reports.add(report);
        return LocalServer.reply(LocalServer.OK, "success", null);
    }
}
