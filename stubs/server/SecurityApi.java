// Stand-in for the app's server, the account's security: signing out (rest/logout ends the session
// of the request's access token). Everything lives in memory.
package server;

public final class SecurityApi {
    void register() {
        LocalServer.route("rest/logout", LocalServer.CHANNEL_FAIL, this::logout);
    }

    private Object logout(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null || !me.userId.equals(r.params.get("userId"))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "未登录", null);
        LocalServer.account.endSession(r.accessToken);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
    }
}
