// Stand-in for the app's server, the account's security: signing out (rest/logout ends the session
// of the request's access token), what the account is bound to, and log off (its conditions, and
// the application confirmed by an SMS code sent to the account's own phone). Everything lives in memory.
package server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SecurityApi {
    static final int FAIL = 1;
    /** Days between a log-off application and the account's closing. */
    static final int COOL_DAYS = 7;
    private final Map<String, String> closing = new ConcurrentHashMap<>();

    void register() {
        LocalServer.route("rest/logout", LocalServer.CHANNEL_FAIL, this::logout);
        LocalServer.route("rest/user/checkBindStatus", FAIL, this::bindStatus);
        LocalServer.route("rest/user/closeAccountStatus", FAIL, this::closeAccountStatus);
        LocalServer.route("rest/user/closeAccount", FAIL, this::closeAccount);
    }

    /** The day the user's account closes, or null when it has no log-off application. */
    public String closingDate(String userId) {
        return closing.get(userId);
    }

    private Object logout(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null || !me.userId.equals(r.params.get("userId"))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "未登录", null);
        LocalServer.account.endSession(r.accessToken);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
    }

    private Object bindStatus(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.userOf(r);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        Map<String, Object> data = new HashMap<>();
        data.put("mobilePhone", me.mobilePhone);
        // This server has no WeChat, QQ or platform sign-in, so nothing else is ever bound.
        data.put("wechatBind", 0);
        data.put("qqBind", 0);
        data.put("welvavanBind", 0);
        return LocalServer.reply(LocalServer.OK, "success", data);
    }

    /** Each condition is 1 when met. This server keeps no income, disputes or anchors: those are met. */
    private Object closeAccountStatus(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.userOf(r);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        Map<String, Object> data = new HashMap<>();
        data.put("registerTimeOK", 1);
        data.put("accountSafeOK", me.mobilePhone == null ? 0 : 1);
        data.put("incomeClearOK", 1);
        data.put("orderFinishOK", 1);
        data.put("accountDisputesOK", 1);
        data.put("specialCase", closing.containsKey(me.userId) ? 0 : 1);
        data.put("anchor", 0);
        return LocalServer.reply(LocalServer.OK, "success", data);
    }

    /** The code is the one rest/send_sms (scene 5) sent to the account's own phone. */
    private Object closeAccount(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.userOf(r);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String code = r.params.get("code");
        if (code == null || !code.equals(LocalServer.account.lastSmsCode(me.mobilePhone))) return LocalServer.reply(FAIL, "验证码错误", null);
        LocalServer.account.useSmsCode(me.mobilePhone);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + COOL_DAYS * 86_400_000L));
        closing.put(me.userId, day);
        Map<String, Object> data = new HashMap<>();
        data.put("expectedTime", day);
        data.put("coolDay", COOL_DAYS);
        return LocalServer.reply(LocalServer.OK, "success", data);
    }
}
