// Stand-in for the app's server, the private chat's area (not the real service): each user's
// blacklist (rest/user/1.1/black_list/list|add|remove), the chat restriction between two users
// (blocked either way: no chat), the system messages (rest/sys/message_list; each is relayed over the IM) and the voice
// messages' files (rest/upload/voice, served under voice/). Everything lives in memory; the caller
// is the user of the request's access token.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatApi {
    static final int FAIL = 1;

    /** userId -> the users they blocked, in the order they were blocked. */
    private final Map<String, Set<String>> blacklists = new ConcurrentHashMap<>();
    /** System messages, oldest first: messageType, content (JSON text) and messageTime. */
    private final List<Map<String, Object>> systemMessages = Collections.synchronizedList(new ArrayList<>());

    /** Uploaded voice files by name. */
    public final Map<String, byte[]> voices = new ConcurrentHashMap<>();

    void register() {
        LocalServer.route("rest/user/1.1/black_list/list", FAIL, this::blackList);
        LocalServer.route("rest/user/1.1/black_list/add", FAIL, r -> changeBlackList(r, true));
        LocalServer.route("rest/user/1.1/black_list/remove", FAIL, r -> changeBlackList(r, false));
        LocalServer.route("rest/user/1.6/chat/restrictions", LocalServer.OK, this::restrictions);
        LocalServer.route("rest/sys/message_list", LocalServer.OK, this::systemMessageList);
        LocalServer.route("rest/upload/voice", LocalServer.CHANNEL_FAIL, this::uploadVoice);
        LocalServer.serveFiles("voice/", voices);
    }

    /** Whether blocker has blocked target. */
    public boolean isBlocked(String blocker, String target) {
        Set<String> set = blacklists.get(blocker);
        return set != null && set.contains(target);
    }

    /** The operator's side: a system message to every user (messageType 1 is text and image). */
    public void addSystemMessage(int messageType, String contentJson) {
        Map<String, Object> m = new HashMap<>();
        m.put("messageType", messageType);
        m.put("content", contentJson);
        m.put("messageTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        systemMessages.add(m);
        // The IM server relays it to every user as the system conversation (SystemMessageHandler), kept for one not connected until they connect.
        for (AccountApi.User user : LocalServer.account.users()) {
            io.rong.imlib.RongInProcessServer.deliverTo(user.rongToken, "10001", io.rong.imlib.model.Conversation.ConversationType.SYSTEM, null,
                    new com.garlerix.bean.SystemNotifyMessageContent(LocalServer.GSON.toJson(m)));
        }
    }

    private Object blackList(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        int current = Math.max(1, parse(r.params.get("current"), 1));
        int size = Math.max(1, parse(r.params.get("size"), 20));
        List<String> ids = new ArrayList<>(blacklists.getOrDefault(me.userId, Collections.emptySet()));
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(ids.size(), current * size); i++) {
            AccountApi.User u = LocalServer.account.byId(ids.get(i));
            Map<String, Object> item = new HashMap<>();
            item.put("userId", ids.get(i));
            item.put("nickname", u == null ? "" : u.nickname);
            item.put("avatarUrl", u == null ? "" : u.avatarUrl);
            item.put("gender", u == null ? 0 : u.gender);
            page.add(item);
        }
        return LocalServer.reply(LocalServer.OK, "success", page);
    }

    private Object changeBlackList(LocalServer.Request r, boolean add) {
        AccountApi.User me = LocalServer.account.byToken(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String target = r.params.get("targetUserId");
        if (target == null || target.isEmpty()) return LocalServer.reply(FAIL, "用户为空", null);
        if (target.equals(me.userId)) return LocalServer.reply(FAIL, "不能拉黑自己", null);
        if (LocalServer.account.byId(target) == null) return LocalServer.reply(FAIL, "用户不存在", null);
        Set<String> set = blacklists.computeIfAbsent(me.userId, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (add ? !set.add(target) : !set.remove(target)) {
            return LocalServer.reply(FAIL, add ? "已在黑名单中" : "不在黑名单中", null);
        }
        return LocalServer.reply(LocalServer.OK, "success", null);
    }

    /** status 0 (no chat) when either user blocked the other, with the reason as tip. */
    private Object restrictions(LocalServer.Request r) {
        String me = LocalServer.account.userIdOf(r.accessToken);
        if (me == null) return LocalServer.reply(FAIL, "未登录", null);
        String other = r.params.get("otherUserId");
        Map<String, Object> data = new HashMap<>();
        if (isBlocked(me, other)) {
            data.put("status", 0);
            data.put("tip", "你已将对方拉黑，无法发送私聊");
        } else if (isBlocked(other, me)) {
            data.put("status", 0);
            data.put("tip", "对方已将你拉黑，无法发送私聊");
        } else {
            data.put("status", 1);
            data.put("tip", "");
        }
        return LocalServer.reply(LocalServer.OK, "success", data);
    }

    /** Newest first. */
    private Object systemMessageList(LocalServer.Request r) {
        if (LocalServer.account.userIdOf(r.accessToken) == null) return LocalServer.reply(FAIL, "未登录", null);
        List<Map<String, Object>> list;
        synchronized (systemMessages) {
            list = new ArrayList<>(systemMessages);
        }
        Collections.reverse(list);
        return LocalServer.reply(LocalServer.OK, "success", list);
    }

    /** The uploader's access token comes as the credential; the reply names the file's address. */
    private Object uploadVoice(LocalServer.Request r) {
        AccountApi.User me = LocalServer.account.byToken(r.params.get("credential"));
        if (me == null || !me.userId.equals(r.params.get("userId"))) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "未登录", null);
        byte[] voice = r.files.get("file");
        if (voice == null || voice.length == 0) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "语音为空", null);
        String name = me.userId + "-" + (voices.size() + 1) + ".aac";
        voices.put(name, voice);
        Map<String, Object> data = new HashMap<>();
        data.put("voiceUrl", "http://127.0.0.1:" + LocalServer.PORT + "/voice/" + name);
        return LocalServer.reply(LocalServer.CHANNEL_OK, "success", data);
    }

    private static int parse(String value, int fallback) {
        try {
            return Integer.parseInt(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
