// Stand-in for the app's server, account area: SMS codes (the SMS gateway is a stand-in: the
// code is kept here and read by tests through lastSmsCode), phone-code login, auto-login with a
// saved token, third-party login (accounts associated in SecurityApi), and the user's info. Users and tokens live in memory.
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountApi {
    /** A user as the app's UserBean reads it. */
    static final class User {
        String userId;
        String nickname;
        String avatarUrl = "";
        int gender;
        String mobilePhone;
        String signature = "";
        String birthday = "";
        /** The IM token; the IM stand-in takes it as the user's IM id. */
        String rongToken;
        /** 1 once the user offers a play-with skill (a god). */
        int god;
        /** 1 while the user's teenager mode is on (MiscApi). */
        int userTeenMode;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private int nextUserId = 100001;

    void register() {
        LocalServer.route("rest/send_sms", LocalServer.CHANNEL_FAIL, this::sendSms);
        LocalServer.route("rest/login", LocalServer.CHANNEL_FAIL, this::login);
        LocalServer.route("rest/user/1.4/getInfo", LocalServer.CHANNEL_FAIL, this::getInfo);
    }

    /** The user a token was given to, or null. */
    User byToken(String token) {
        return token == null ? null : usersByToken.get(token);
    }

    /** The user with this id, or null. */
    User byId(String userId) {
        for (User u : usersByPhone.values()) if (u.userId.equals(userId)) return u;
        return null;
    }

    /** All users. */
    java.util.Collection<User> users() {
        return usersByPhone.values();
    }

    /** The last code made for this phone number, as the SMS would have carried it. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Spends the code sent to this phone. */
    void useSmsCode(String phone) {
        smsCodes.remove(phone);
    }

    /** The id of the user this access token belongs to, or null. */
    String userIdOf(String accessToken) {
        User user = accessToken == null ? null : usersByToken.get(accessToken);
        return user == null ? null : user.userId;
    }

    private Object sendSms(LocalServer.Request r) {
        String phone = r.params.get("mobilePhone");
        User me = userOf(r);
        if (phone == null || !phone.matches("1\\d{10}")) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "invalid phone number", null);
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        // A signed-in user's codes (log off, checking or binding a phone) are read as a BaseResponse (0 = success).
        // So are those of a third-party login binding a phone (they name the bindType).
        if (me != null || r.params.containsKey("bindType")) return LocalServer.reply(LocalServer.OK, "验证码已发送", "");
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", ""); // the app reads data as a string
    }

    /** identityType 1: identifier = phone, credential = SMS code; 0: credential = a saved token. */
    private synchronized Object login(LocalServer.Request r) {
        String type = r.params.get("identityType");
        User user;
        if ("1".equals(type)) {
            String phone = r.params.get("identifier");
            String code = r.params.get("credential");
            if (code == null || !code.equals(smsCodes.get(phone))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "wrong verification code", null);
            smsCodes.remove(phone);
            user = byPhoneOrNew(phone);
        } else if ("2".equals(type)) {
            // WeChat, QQ or the partner app (oauthType 1, 2, 4): the authorization's code names the account.
            user = LocalServer.security.associatedUser(r.params.get("oauthType"), r.params.get("identifier"));
            if (user == null) {
                // Nobody's yet: the app binds a phone first (rest/oauthRegister with this oauthId).
                Map<String, Object> data = new HashMap<>();
                data.put("bind", true);
                data.put("oauthId", LocalServer.security.pendingOauth(r.params.get("oauthType"), r.params.get("identifier")));
                return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
            }
        } else if ("0".equals(type)) {
            user = usersByToken.remove(String.valueOf(r.params.get("credential")));
            if (user == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "login expired", null);
        } else {
            return LocalServer.reply(LocalServer.CHANNEL_FAIL, "login type not supported", null);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("token", newSession(user));
        data.put("userId", user.userId);
        data.put("bind", false);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }

    /** The user with this phone number, made on its first login. */
    synchronized User byPhoneOrNew(String phone) {
        return usersByPhone.computeIfAbsent(phone, p -> {
            User u = new User();
            u.userId = String.valueOf(nextUserId++);
            u.nickname = "user" + u.userId;
            u.mobilePhone = p;
            u.rongToken = u.userId;
            return u;
        });
    }

    /** A new access token for the user: a login, which withdraws a log-off application. */
    String newSession(User user) {
        LocalServer.security.withdrawClosing(user.userId);
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }

    /** Gives the user another phone number; false when another user has that number. */
    synchronized boolean changePhone(User user, String phone) {
        User holder = usersByPhone.get(phone);
        if (holder != null && holder != user) return false;
        if (user.mobilePhone != null) usersByPhone.remove(user.mobilePhone);
        user.mobilePhone = phone;
        usersByPhone.put(phone, user);
        return true;
    }

    /** Ends the session of this access token: it no longer names a user. */
    void endSession(String accessToken) {
        usersByToken.remove(accessToken);
    }

    /** The user the request's access token belongs to, or null. */
    User userOf(LocalServer.Request r) {
        return r.accessToken == null ? null : usersByToken.get(r.accessToken);
    }

    private Object getInfo(LocalServer.Request r) {
        User user = r.accessToken == null ? null : usersByToken.get(r.accessToken);
        if (user == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "not logged in", null);
        Map<String, Object> data = new HashMap<>();
        data.put("userInfo", user);
        // This server has play-with (god) features on for everyone.
        Map<String, Object> setting = new HashMap<>();
        setting.put("pushStatus", 1);
        setting.put("godSwitch", 1);
        data.put("setting", setting);
        data.put("levelInfo", LocalServer.gift.levelInfo(user.userId));
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }
}
