// Stand-in for the app's server, gift area (not the real service). Placeholder until the gifts
// part's GiftApi is merged: gift sends through rest/channel/operate (306/312/314) are refused.
package server;

import java.util.Map;

public final class GiftApi {
    private GiftApi() {
    }

    public static Object operate(String operateType, Map<String, String> params, String userId) {
        return LocalServer.reply(LocalServer.CHANNEL_FAIL, "gifts are not served yet", null);
    }
}
