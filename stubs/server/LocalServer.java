// Stand-in for the app's server (not the real service): a small HTTP server on 127.0.0.1:8080,
// the address of the app's local environment (BuildConfig.localApiUrl, BuildVariant.TEST_LOCAL).
// Data lives in memory. Each API area registers its paths from a file of its own (AccountApi,
// ConfigApi, ...). Every channel API request must carry the "sign" header that app/util4/Md5Signer makes.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public final class LocalServer {
    /** Success code of the channel API (ServerResponse) and of the coroutine API (BaseResponse). */
    public static final int CHANNEL_OK = 1000, CHANNEL_FAIL = 2000, OK = 0;
    public static final int PORT = 8080;

    /** A request as the handlers see it: its signed parameters, the access token header and any uploaded files. */
    public static final class Request {
        public final Map<String, String> params;
        public final String accessToken;
        public final Map<String, byte[]> files;

        Request(Map<String, String> params, String accessToken) {
            this(params, accessToken, new HashMap<>());
        }

        Request(Map<String, String> params, String accessToken, Map<String, byte[]> files) {
            this.params = params;
            this.accessToken = accessToken;
            this.files = files;
        }
    }

    static final Gson GSON = new Gson();
    private static HttpServer server;
    public static final AccountApi account = new AccountApi();
    public static final ConfigApi config = new ConfigApi();
    public static final UnionApi union = new UnionApi();
    public static final CircleApi circle = new CircleApi();
    public static final StartApi start = new StartApi();
    public static final UserApi user = new UserApi();
    public static final OrderApi order = new OrderApi();
    public static final HomeApi home = new HomeApi();
    public static final MiscApi misc = new MiscApi();
    public static final RoomApi room = new RoomApi();
    public static final ChatApi chat = new ChatApi();
    public static final GiftApi gift = new GiftApi();
    public static final SecurityApi security = new SecurityApi();
    public static final ShareApi share = new ShareApi();
    public static final MusicApi music = new MusicApi();

    private LocalServer() {
    }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        account.register();
        config.register();
        union.register();
        circle.register();
        start.register();
        user.register();
        order.register();
        home.register();
        misc.register();
        room.register();
        chat.register();
        gift.register();
        security.register();
        share.register();
        music.register();
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /**
     * Serves path ("rest/...") with handler, which returns the whole reply object. A signed path
     * answers failCode unless the "sign" header matches the parameters.
     */
    static void route(String path, int failCode, Function<Request, Object> handler) {
        server.createContext("/" + path, exchange -> {
            try {
                Map<String, byte[]> files = new HashMap<>();
                Map<String, String> params = readParams(exchange, files);
                String sign = exchange.getRequestHeaders().getFirst("sign");
                Object reply = failCode == OK || sign != null && sign.equals(sign(params))
                        ? handler.apply(new Request(params, exchange.getRequestHeaders().getFirst("accessToken"), files))
                        : reply(failCode, "bad sign", null);
                send(exchange, 200, GSON.toJson(reply));
            } catch (RuntimeException e) {
                send(exchange, 500, e.toString());
            }
        });
    }

    /** Serves the bytes of files (by name) under path, such as uploaded pictures. */
    static void serveFiles(String path, Map<String, byte[]> files) {
        server.createContext("/" + path, exchange -> {
            byte[] bytes = files.get(exchange.getRequestURI().getPath().substring(path.length() + 1));
            exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (bytes != null) out.write(bytes);
            }
        });
    }

    static Map<String, Object> reply(int code, String msg, Object data) {
        Map<String, Object> m = new HashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        return m;
    }

    /** The same string Md5Signer signs: sorted k=v pairs joined by '&', then the secret. */
    static String sign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            if (e.getValue() != null) sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        String text = (sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "") + "SIGN_SECRET";
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> readParams(HttpExchange exchange, Map<String, byte[]> files) throws IOException {
        Map<String, String> params = new HashMap<>();
        URI uri = exchange.getRequestURI();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        String body = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        } else if (type != null && type.startsWith("multipart/")) {
            readMultipart(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if (!body.isEmpty()) {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                JsonObject obj = json.getAsJsonObject();
                for (String key : obj.keySet()) {
                    if (!obj.get(key).isJsonNull()) params.put(key, obj.get(key).isJsonPrimitive() ? obj.get(key).getAsString() : obj.get(key).toString());
                }
            }
        }
        return params;
    }

    /** Form fields go to params, file parts (those with a filename) to files. Text is ISO-8859-1, byte for byte. */
    private static void readMultipart(String body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(split < 0 ? "" : part.substring(0, split));
            if (!name.find()) continue;
            String content = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (part.substring(0, split).contains("filename=")) files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            else params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
