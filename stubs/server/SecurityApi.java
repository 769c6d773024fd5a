// Stand-in for the app's server, the account's security: signing out (rest/logout ends the session
// of the request's access token), what the account is bound to (its phone, checked by an SMS code
// before it changes, and the WeChat, QQ or platform accounts associated with it or untied), and log
// off (its conditions, and the application confirmed by an SMS code sent to the account's own
// phone; any login in the cool-off withdraws it). A third-party login nobody has yet becomes a
// user's by the phone it binds (rest/oauthRegister). Everything lives in memory.
package server;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SecurityApi {
    static final int FAIL = 1;
    /** Days between a log-off application and the account's closing. */
    static final int COOL_DAYS = 7;
    private final Map<String, String> closing = new ConcurrentHashMap<>();
    /** Per user, the associated third-party accounts: oauthType (1 WeChat, 2 QQ, 4 platform) to identifier. */
    private final Map<String, Map<String, String>> associated = new ConcurrentHashMap<>();
    /** Third-party logins that no user has yet, by oauthId: {oauthType, identifier}. */
    private final Map<Integer, String[]> pending = new ConcurrentHashMap<>();
    private int nextOauthId = 1;
    /** Users whose current phone passed rest/user/checkPhone, so that it may change. */
    private final Set<String> phoneChecked = ConcurrentHashMap.newKeySet();

    void register() {
        LocalServer.route("rest/logout", LocalServer.CHANNEL_FAIL, this::logout);
        LocalServer.route("rest/user/checkBindStatus", FAIL, this::bindStatus);
        LocalServer.route("rest/user/closeAccountStatus", FAIL, this::closeAccountStatus);
        LocalServer.route("rest/user/closeAccount", FAIL, this::closeAccount);
        LocalServer.route("rest/user/checkPhone", FAIL, this::checkPhone);
        LocalServer.route("rest/user/bind", FAIL, this::bindPhone);
        LocalServer.route("rest/user/associate", FAIL, this::associate);
        LocalServer.route("rest/user/untie", FAIL, this::untie);
        LocalServer.route("rest/oauthRegister", FAIL, this::oauthRegister);
    }

    /** The day the user's account closes, or null when it has no log-off application. */
    public String closingDate(String userId) {
        return closing.get(userId);
    }

    /** Signing in again within the cool-off withdraws the user's log-off application. */
    void withdrawClosing(String userId) {
        closing.remove(userId);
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
        Map<String, String> mine = associated.getOrDefault(me.userId, new HashMap<>());
        data.put("wechatBind", mine.containsKey("1") ? 1 : 0);
        data.put("qqBind", mine.containsKey("2") ? 1 : 0);
        data.put("welvavanBind", mine.containsKey("4") ? 1 : 0);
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

    /** The code rest/send_sms sent to the account's own phone: the phone may now change. */
    private Object checkPhone(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.userOf(r);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String code = r.params.get("code");
        if (me.mobilePhone == null || code == null || !code.equals(LocalServer.account.lastSmsCode(me.mobilePhone))) return LocalServer.reply(FAIL, "验证码错误", null);
        LocalServer.account.useSmsCode(me.mobilePhone);
        phoneChecked.add(me.userId);
        return LocalServer.reply(LocalServer.OK, "success", null);
    }

    /** Binds the phone the code was sent to; a bound phone changes only after rest/user/checkPhone. */
    private Object bindPhone(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.userOf(r);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String phone = r.params.get("mobilePhone");
        String code = r.params.get("code");
        if (phone == null || code == null || !code.equals(LocalServer.account.lastSmsCode(phone))) return LocalServer.reply(FAIL, "验证码错误", null);
        if (me.mobilePhone != null && !phoneChecked.contains(me.userId)) return LocalServer.reply(FAIL, "请先验证原手机号", null);
        if (!LocalServer.account.changePhone(me, phone)) return LocalServer.reply(FAIL, "该手机号已绑定其他账号", null);
        LocalServer.account.useSmsCode(phone);
        phoneChecked.remove(me.userId);
        return LocalServer.reply(LocalServer.OK, "success", null);
    }

    /** Associates the account a WeChat, QQ or platform authorization names; each belongs to one user. */
    private synchronized Object associate(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.userOf(r);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String type = r.params.get("oauthType");
        String identifier = r.params.get("identifier");
        if (identifier == null || identifier.isEmpty() || !"1".equals(type) && !"2".equals(type) && !"4".equals(type)) return LocalServer.reply(FAIL, "授权失败", null);
        for (Map.Entry<String, Map<String, String>> e : associated.entrySet()) {
            if (!e.getKey().equals(me.userId) && identifier.equals(e.getValue().get(type))) return LocalServer.reply(FAIL, "该账号已绑定其他用户", null);
        }
        associated.computeIfAbsent(me.userId, k -> new ConcurrentHashMap<>()).put(type, identifier);
        return LocalServer.reply(LocalServer.OK, "success", null);
    }

    private Object untie(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.userOf(r);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        Map<String, String> mine = associated.get(me.userId);
        if (mine == null || mine.remove(r.params.get("oauthType")) == null) return LocalServer.reply(FAIL, "未绑定该账号", null);
        return LocalServer.reply(LocalServer.OK, "success", null);
    }

    /** The user this WeChat, QQ or platform account is associated with, or null. */
    AccountApi.User associatedUser(String type, String identifier) {
        for (Map.Entry<String, Map<String, String>> e : associated.entrySet()) {
            if (identifier != null && identifier.equals(e.getValue().get(type))) return LocalServer.account.byId(e.getKey());
        }
        return null;
    }

    /** The oauthId under which a third-party login waits for its phone. */
    synchronized int pendingOauth(String type, String identifier) {
        int id = nextOauthId++;
        pending.put(id, new String[] {type, identifier});
        return id;
    }

    /** Binds a waiting third-party login to the phone the code was sent to (that phone's user, or a new one) and signs it in. */
    private synchronized Object oauthRegister(LocalServer.Request r) {
        String phone = r.params.get("mobilePhone");
        String code = r.params.get("code");
        if (phone == null || code == null || !code.equals(LocalServer.account.lastSmsCode(phone))) return LocalServer.reply(FAIL, "验证码错误", null);
        String[] oauth = pending.remove(Integer.valueOf(r.params.getOrDefault("oauthId", "0")));
        if (oauth == null) return LocalServer.reply(FAIL, "授权已失效，请重新登录", null);
        LocalServer.account.useSmsCode(phone);
        AccountApi.User user = LocalServer.account.byPhoneOrNew(phone);
        associated.computeIfAbsent(user.userId, k -> new ConcurrentHashMap<>()).put(oauth[0], oauth[1]);
        Map<String, Object> data = new HashMap<>();
        data.put("userId", user.userId);
        data.put("token", LocalServer.account.newSession(user));
        return LocalServer.reply(LocalServer.OK, "success", data);
    }
}
