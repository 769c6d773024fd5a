// Stand-in for the app's server, music area (not the real service): the library's hot songs
// (rest/music/hot_music, searched by name or singer), a song's file looked up by its md5
// (rest/music/check), each user's list (rest/music/mine), saving a song to it (rest/music/upload)
// and deleting one (rest/music/mine/del), whether a user may upload (rest/music/upload/perm) and a
// song's file uploaded (rest/upload/music). The songs' files are served under music/. In memory.
package server;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MusicApi {
    /** A song of the library; its file is served at path. */
    public static final class Song {
        public final String md5, musicName, singer, path, creator;
        public final long size;
        public final boolean hot;

        Song(String md5, String musicName, String singer, String path, String creator, long size, boolean hot) {
            this.md5 = md5;
            this.musicName = musicName;
            this.singer = singer;
            this.path = path;
            this.creator = creator;
            this.size = size;
            this.hot = hot;
        }
    }

    /** A song in a user's list; id is what the list's delete names (fileId). */
    public static final class Entry {
        public final long id;
        public final Song song;

        Entry(long id, Song song) {
            this.id = id;
            this.song = song;
        }
    }

    /** The app's ResultCode.ERROR_FILE_NOT_EXISTED: the song's file must be uploaded first. */
    static final int FILE_NOT_EXISTED = 1008;
    private final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    /** md5 -> song, hot songs first. */
    private final Map<String, Song> library = new LinkedHashMap<>();
    private final Map<String, List<Entry>> lists = new HashMap<>();
    private long nextId = 1;

    public MusicApi() {
        String[][] hot = {{"Morning Light", "Lin"}, {"River Song", "Chen"}, {"Night Train", "Wang"}};
        for (int i = 0; i < hot.length; i++) {
            // Three seconds of a 128 kbit/s file; no real audio.
            byte[] bytes = new byte[48000];
            for (int b = 0; b < bytes.length; b++) bytes[b] = (byte) (b * (i + 7));
            String md5 = md5(bytes);
            files.put(md5 + ".mp3", bytes);
            String path = "http://127.0.0.1:" + LocalServer.PORT + "/music/" + md5 + ".mp3";
            library.put(md5, new Song(md5, hot[i][0], hot[i][1], path, "music", bytes.length, true));
        }
    }

    void register() {
        LocalServer.serveFiles("music/", files);
        LocalServer.route("rest/music/hot_music", LocalServer.CHANNEL_FAIL, this::hot);
        LocalServer.route("rest/music/check", LocalServer.CHANNEL_FAIL, this::check);
        LocalServer.route("rest/music/mine", LocalServer.CHANNEL_FAIL, this::mine);
        LocalServer.route("rest/music/upload", LocalServer.CHANNEL_FAIL, this::upload);
        LocalServer.route("rest/music/mine/del", LocalServer.CHANNEL_FAIL, this::delete);
        LocalServer.route("rest/music/upload/perm", LocalServer.CHANNEL_FAIL, this::perm);
        LocalServer.route("rest/upload/music", LocalServer.CHANNEL_FAIL, this::uploadFile);
    }

    /** The live list of userId's songs. */
    public synchronized List<Entry> list(String userId) {
        return lists.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    /** Hot songs whose name or singer holds searchStr (all of them for an empty one). */
    private synchronized Object hot(LocalServer.Request r) {
        String search = r.params.getOrDefault("searchStr", "");
        List<Map<String, Object>> rows = new ArrayList<>();
        long id = 1;
        for (Song s : library.values()) {
            if (s.hot && (s.musicName.contains(search) || s.singer.contains(search))) rows.add(bean(id, s));
            id++;
        }
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", GiftApi.page(r, rows));
    }

    private synchronized Object check(LocalServer.Request r) {
        Song s = library.get(r.params.getOrDefault("md5", ""));
        return s == null ? LocalServer.reply(FILE_NOT_EXISTED, "文件不存在", null) : LocalServer.reply(LocalServer.CHANNEL_OK, "", bean(0, s));
    }

    private synchronized Object mine(LocalServer.Request r) {
        String userId = r.params.get("userId");
        if (LocalServer.account.byId(userId) == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "user not found", null);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Entry e : list(userId)) rows.add(bean(e.id, e.song));
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", GiftApi.page(r, rows));
    }

    /** Saves a song to the user's list; a file the library lacks joins it under the given path. */
    private synchronized Object upload(LocalServer.Request r) {
        String userId = r.params.get("userId"), md5 = r.params.getOrDefault("md5", "");
        if (LocalServer.account.byId(userId) == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "user not found", null);
        if (md5.isEmpty() || r.params.getOrDefault("musicName", "").isEmpty()) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "歌曲信息不完整", null);
        for (Entry e : list(userId)) {
            if (e.song.md5.equals(md5)) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "歌曲已在歌单中", null);
        }
        Song song = library.computeIfAbsent(md5, k -> new Song(md5, r.params.get("musicName"), r.params.getOrDefault("singer", ""),
                r.params.get("path"), userId, Long.parseLong(r.params.getOrDefault("size", "0")), false));
        list(userId).add(new Entry(nextId++, song));
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", ""); // the app reads data as a string
    }

    /** Every signed-in user may upload songs. */
    private Object perm(LocalServer.Request r) {
        return LocalServer.account.byId(r.params.get("userId")) == null ? LocalServer.reply(LocalServer.CHANNEL_FAIL, "user not found", null) : LocalServer.reply(LocalServer.CHANNEL_OK, "", "");
    }

    /**
     * Keeps an uploaded song's file (the user's login token as credential) and answers where it is
     * served; the song joins a list through rest/music/upload. A refused upload answers HTTP 500.
     */
    private synchronized Object uploadFile(LocalServer.Request r) {
        AccountApi.User user = LocalServer.account.byId(r.params.get("userId"));
        byte[] bytes = r.files.get("file");
        if (user == null || user != LocalServer.account.byToken(r.params.get("credential")) || bytes == null || bytes.length == 0) {
            throw new IllegalArgumentException("upload refused");
        }
        String md5 = md5(bytes);
        files.put(md5 + ".mp3", bytes);
        Map<String, Object> data = new HashMap<>();
        data.put("musicUrl", "http://127.0.0.1:" + LocalServer.PORT + "/music/" + md5 + ".mp3");
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }

    /** The bytes of a song's file kept here, by its md5. */
    public synchronized byte[] file(String md5) {
        return files.get(md5 + ".mp3");
    }

    private synchronized Object delete(LocalServer.Request r) {
        String fileId = r.params.getOrDefault("fileId", "");
        boolean removed = list(r.params.get("userId")).removeIf(e -> String.valueOf(e.id).equals(fileId));
        return removed ? LocalServer.reply(LocalServer.CHANNEL_OK, "", "") : LocalServer.reply(LocalServer.CHANNEL_FAIL, "歌曲不存在", null);
    }

    private static Map<String, Object> bean(long id, Song s) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("md5", s.md5);
        m.put("fileName", s.md5 + ".mp3");
        m.put("suffixName", "mp3");
        m.put("size", s.size);
        m.put("path", s.path);
        m.put("musicName", s.musicName);
        m.put("singer", s.singer);
        m.put("creator", s.creator);
        m.put("hot", s.hot ? 1 : 0);
        m.put("verify", 1);
        return m;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
