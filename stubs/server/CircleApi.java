// Stand-in for the app's server, circle area (rest/post/*, rest/user/report): circles, posts with
// their pictures and rooms, applause, comments and replies, deletes, the "my messages" lists and
// reports. Everything lives in memory; the circles themselves are the server's fixed set.
package server;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class CircleApi {
    private static final int FAIL = 1;
    private static final String[] CIRCLES = {"交友", "游戏", "音乐", "日常"};

    static final class Post {
        long postId;
        AccountApi.User publisher;
        String content;
        List<Object> pictures = new ArrayList<>();
        List<Map<String, Object>> tags = new ArrayList<>();
        long createTime;
        final Set<String> applauders = new HashSet<>();
        final List<Comment> comments = new ArrayList<>();
    }

    static final class Comment {
        long commentId;
        Post post;
        Comment parent;
        Comment target;
        AccountApi.User user;
        String content;
        long createTime;
        final Set<String> applauders = new HashSet<>();
        final List<Comment> replies = new ArrayList<>();
    }

    /** A message for a post's author: who commented on or applauded which post. */
    static final class Message {
        final AccountApi.User from;
        final Post post;
        final Comment comment;
        final long createTime = System.currentTimeMillis();

        Message(AccountApi.User from, Post post, Comment comment) {
            this.from = from;
            this.post = post;
            this.comment = comment;
        }
    }

    private final List<Post> posts = new ArrayList<>();
    private final Map<Long, Comment> comments = new HashMap<>();
    private final Map<String, List<Message>> commentMessages = new HashMap<>();
    private final Map<String, List<Message>> applaudMessages = new HashMap<>();
    /** How many of each message list its owner has seen (read with the list's first page). */
    private final Map<List<Message>, Integer> seen = new IdentityHashMap<>();
    /** Reports as received: reporter, then the report's fields. */
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded pictures by file name, served back under upload/. */
    private final Map<String, byte[]> photos = new java.util.concurrent.ConcurrentHashMap<>();
    private long nextId = 1;

    void register() {
        LocalServer.route("rest/post/tags_list", LocalServer.OK, r -> ok(home()));
        LocalServer.route("rest/post/all_list", LocalServer.OK, r -> ok(circles()));
        LocalServer.route("rest/post/tag_info", LocalServer.OK, this::tagInfo);
        LocalServer.route("rest/post/publish/tags", LocalServer.OK, r -> ok(publishInfo()));
        LocalServer.route("rest/post/publish", FAIL, r -> signedIn(r, this::publish));
        LocalServer.route("rest/post/content_list", FAIL, r -> signedIn(r, this::contentList));
        LocalServer.route("rest/post/1.5.1/my_post_list", LocalServer.OK, r -> signedIn(r, this::userPosts));
        LocalServer.route("rest/post/details", LocalServer.OK, r -> signedIn(r, this::details));
        LocalServer.route("rest/post/comments", LocalServer.OK, r -> signedIn(r, this::postComments));
        LocalServer.route("rest/post/comments/details", LocalServer.OK, r -> signedIn(r, this::commentDetails));
        LocalServer.route("rest/post/applaud", FAIL, r -> signedIn(r, this::applaudPost));
        LocalServer.route("rest/post/comment", FAIL, r -> signedIn(r, this::comment));
        LocalServer.route("rest/post/comment/reply", FAIL, r -> signedIn(r, this::reply));
        LocalServer.route("rest/post/comment/applaud", FAIL, r -> signedIn(r, this::applaudComment));
        LocalServer.route("rest/post/delete", FAIL, r -> signedIn(r, this::deletePost));
        LocalServer.route("rest/post/delete/comment", FAIL, r -> signedIn(r, this::deleteComment));
        LocalServer.route("rest/post/comment_list", LocalServer.OK, r -> signedIn(r, (u, q) -> messages(u, q, commentMessages)));
        LocalServer.route("rest/post/applaud_list", LocalServer.OK, r -> signedIn(r, (u, q) -> messages(u, q, applaudMessages)));
        LocalServer.route("rest/post/message_info", LocalServer.OK, r -> signedIn(r, this::unread));
        LocalServer.route("rest/user/report", FAIL, r -> signedIn(r, this::report));
        LocalServer.route("rest/upload/photo", FAIL, r -> signedIn(r, this::upload));
        LocalServer.serveFiles("upload/", photos);
    }

    private interface UserHandler {
        Object handle(AccountApi.User user, LocalServer.Request r);
    }

    private synchronized Object signedIn(LocalServer.Request r, UserHandler handler) {
        AccountApi.User user = LocalServer.account.userOf(r);
        return user == null ? fail("not logged in") : handler.handle(user, r);
    }

    private static Map<String, Object> ok(Object data) {
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    private static Map<String, Object> fail(String msg) {
        return LocalServer.reply(FAIL, msg, null);
    }

    /** A page of items from the cursor start ("-1" or "" is the first page), as BaseMoreResponse reads it. */
    private static <T> Map<String, Object> page(List<T> items, String start, String pageSize, java.util.function.Function<T, Object> render) {
        int from = start == null || start.isEmpty() || start.startsWith("-") ? 0 : Integer.parseInt(start);
        int size = pageSize == null ? 20 : Integer.parseInt(pageSize);
        int to = Math.min(items.size(), from + size);
        List<Object> data = new ArrayList<>();
        for (T item : items.subList(Math.min(from, to), to)) data.add(render.apply(item));
        Map<String, Object> reply = ok(data);
        reply.put("more", to < items.size() ? 1 : 0);
        reply.put("next", String.valueOf(to));
        return reply;
    }

    private static Map<String, Object> circle(int tagId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tagId", tagId);
        m.put("title", CIRCLES[tagId - 1]);
        return m;
    }

    private static List<Object> circles() {
        List<Object> list = new ArrayList<>();
        for (int i = 1; i <= CIRCLES.length; i++) list.add(circle(i));
        return list;
    }

    private static Map<String, Object> tab(int tagId, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tagId", tagId);
        m.put("tabName", name);
        return m;
    }

    private static Object home() {
        List<Object> tabs = new ArrayList<>(Collections.singletonList(tab(0, "推荐")));
        for (int i = 1; i <= CIRCLES.length; i++) tabs.add(tab(i, CIRCLES[i - 1]));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tabs", tabs);
        m.put("recommendRooms", new ArrayList<>());
        List<Object> entries = circles();
        Map<String, Object> more = new LinkedHashMap<>();
        more.put("tagId", 0);
        more.put("title", "更多");
        entries.add(more);
        m.put("circles", entries);
        return m;
    }

    private Object tagInfo(LocalServer.Request r) {
        int tagId = Integer.parseInt(r.params.getOrDefault("tagId", "0"));
        if (tagId < 1 || tagId > CIRCLES.length) return fail("no such circle");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("circleInfo", circle(tagId));
        m.put("tabs", Arrays.asList(tab(0, "最新"), tab(1, "最热")));
        return ok(m);
    }

    private static Object publishInfo() {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("maxImageSize", 6);
        config.put("maxTagCount", 1);
        config.put("maxRoomCount", 2);
        config.put("maxTextLimit", 500);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postTags", circles());
        m.put("roomTags", new ArrayList<>());
        m.put("dynamicCircleConfig", config);
        return m;
    }

    private static Map<String, Object> userCard(AccountApi.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("nickname", u.nickname);
        m.put("avatarUrl", u.avatarUrl);
        m.put("gender", u.gender);
        return m;
    }

    private static Map<String, Object> postInfo(Post p, AccountApi.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postId", p.postId);
        m.put("title", p.tags.isEmpty() ? "" : "#" + p.tags.get(0).get("title") + "#");
        m.put("content", p.content);
        m.put("createTime", p.createTime);
        m.put("applaudCount", p.applauders.size());
        int count = 0;
        for (Comment c : p.comments) count += 1 + c.replies.size();
        m.put("commentCount", count);
        m.put("topicApplaudStatus", p.applauders.contains(viewer.userId) ? 1 : 0);
        m.put("pictureUrls", p.pictures);
        m.put("topicTag", p.tags);
        m.put("roomTag", new ArrayList<>());
        m.put("publisherInfo", userCard(p.publisher));
        return m;
    }

    private static Map<String, Object> listInfo(Post p, AccountApi.User viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("channelLocation", null);
        m.put("publishInfo", postInfo(p, viewer));
        return m;
    }

    private static Map<String, Object> commentInfo(Comment c, AccountApi.User viewer, boolean withReplies) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentId", c.commentId);
        m.put("applaudCount", c.applauders.size());
        m.put("applaudStatus", c.applauders.contains(viewer.userId) ? 1 : 0);
        m.put("content", c.content);
        m.put("createTime", c.createTime);
        m.put("replyCommentsCount", c.replies.size());
        m.put("userInfo", userCard(c.user));
        if (c.parent != null) m.put("targetInfo", commentInfo(c.target, viewer, false));
        if (withReplies) {
            List<Object> replies = new ArrayList<>();
            for (Comment reply : c.replies.subList(0, Math.min(2, c.replies.size()))) replies.add(commentInfo(reply, viewer, false));
            m.put("childrenComments", replies);
        }
        return m;
    }

    private Post post(LocalServer.Request r) {
        String id = r.params.get("postId");
        for (Post p : posts) if (String.valueOf(p.postId).equals(id)) return p;
        return null;
    }

    private Object publish(AccountApi.User user, LocalServer.Request r) {
        String content = r.params.getOrDefault("content", "").trim();
        String pictures = r.params.getOrDefault("pictures", "");
        if (content.isEmpty() && pictures.isEmpty()) return fail("内容不能为空");
        if (content.length() > 500) return fail("内容不能超过500个字");
        Post p = new Post();
        p.postId = nextId++;
        p.publisher = user;
        p.content = content;
        p.createTime = System.currentTimeMillis();
        if (!pictures.isEmpty()) {
            for (Object picture : LocalServer.GSON.fromJson(JsonParser.parseString(pictures), List.class)) p.pictures.add(picture);
        }
        for (String tag : r.params.getOrDefault("tagIds", "").split(",")) {
            if (tag.matches("\\d+") && Integer.parseInt(tag) >= 1 && Integer.parseInt(tag) <= CIRCLES.length) p.tags.add(circle(Integer.parseInt(tag)));
        }
        posts.add(0, p);
        Map<String, Object> reply = ok(listInfo(p, user));
        reply.put("msg", "发布成功");
        return reply;
    }

    /** tagId 0 is every circle; sex 1/2 keeps that gender's posts; postType 1 orders by applause. */
    private Object contentList(AccountApi.User user, LocalServer.Request r) {
        int tagId = Integer.parseInt(r.params.getOrDefault("tagId", "0"));
        int sex = Integer.parseInt(r.params.getOrDefault("sex", "0"));
        Predicate<Post> keep = p -> (tagId == 0 || p.tags.stream().anyMatch(t -> t.get("tagId").equals(tagId)))
                && (sex == 0 || p.publisher.gender == sex);
        List<Post> list = new ArrayList<>();
        for (Post p : posts) if (keep.test(p)) list.add(p);
        if ("1".equals(r.params.get("postType"))) list.sort((a, b) -> b.applauders.size() - a.applauders.size());
        Map<String, Object> reply = page(list, r.params.get("start"), r.params.get("pageSize"), p -> listInfo(p, user));
        reply.put("next2", "");
        return reply;
    }

    private Object userPosts(AccountApi.User user, LocalServer.Request r) {
        List<Post> list = new ArrayList<>();
        for (Post p : posts) if (p.publisher.userId.equals(r.params.get("targetUserId"))) list.add(p);
        return page(list, r.params.get("start"), r.params.get("pageSize"), p -> listInfo(p, user));
    }

    private Object details(AccountApi.User user, LocalServer.Request r) {
        Post p = post(r);
        if (p == null) return fail("动态已删除");
        Map<String, Object> firstPage = page(p.comments, "0", "20", c -> commentInfo(c, user, true));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("postDetails", postInfo(p, user));
        m.put("channelLocation", null);
        m.put("commentList", firstPage.get("data"));
        firstPage.put("data", m);
        return firstPage;
    }

    private Object postComments(AccountApi.User user, LocalServer.Request r) {
        Post p = post(r);
        if (p == null) return fail("动态已删除");
        return page(p.comments, r.params.get("start"), r.params.get("pageSize"), c -> commentInfo(c, user, true));
    }

    private Object commentDetails(AccountApi.User user, LocalServer.Request r) {
        Comment c = comments.get(Long.valueOf(r.params.getOrDefault("commentId", "0")));
        if (c == null || c.parent != null) return fail("评论已删除");
        Map<String, Object> reply = page(c.replies, r.params.get("start"), r.params.get("pageSize"), x -> commentInfo(x, user, false));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("comment", commentInfo(c, user, false));
        m.put("replyComment", reply.get("data"));
        reply.put("data", m);
        return reply;
    }

    private Object applaudPost(AccountApi.User user, LocalServer.Request r) {
        Post p = post(r);
        if (p == null) return fail("动态已删除");
        if ("1".equals(r.params.get("applaud"))) {
            if (p.applauders.add(user.userId) && !p.publisher.userId.equals(user.userId)) {
                applaudMessages.computeIfAbsent(p.publisher.userId, k -> new ArrayList<>()).add(0, new Message(user, p, null));
            }
        } else {
            p.applauders.remove(user.userId);
        }
        return ok(null);
    }

    private Comment newComment(AccountApi.User user, Post p, String content) {
        Comment c = new Comment();
        c.commentId = nextId++;
        c.post = p;
        c.user = user;
        c.content = content;
        c.createTime = System.currentTimeMillis();
        comments.put(c.commentId, c);
        if (!p.publisher.userId.equals(user.userId)) {
            commentMessages.computeIfAbsent(p.publisher.userId, k -> new ArrayList<>()).add(0, new Message(user, p, c));
        }
        return c;
    }

    private Object comment(AccountApi.User user, LocalServer.Request r) {
        Post p = post(r);
        String content = r.params.getOrDefault("content", "").trim();
        if (p == null) return fail("动态已删除");
        if (content.isEmpty()) return fail("评论内容不能为空");
        Comment c = newComment(user, p, content);
        p.comments.add(0, c);
        Map<String, Object> reply = ok(commentInfo(c, user, true));
        reply.put("msg", "评论成功");
        return reply;
    }

    /** A reply to a comment or to a reply; either way it joins the top comment's replies. */
    private Object reply(AccountApi.User user, LocalServer.Request r) {
        Comment target = comments.get(Long.valueOf(r.params.getOrDefault("targetCommentId", "0")));
        String content = r.params.getOrDefault("content", "").trim();
        if (target == null) return fail("评论已删除");
        if (content.isEmpty()) return fail("回复内容不能为空");
        Comment c = newComment(user, target.post, content);
        c.parent = target.parent == null ? target : target.parent;
        c.target = target;
        c.parent.replies.add(c);
        Map<String, Object> reply = ok(commentInfo(c, user, false));
        reply.put("msg", "回复成功");
        return reply;
    }

    private Object applaudComment(AccountApi.User user, LocalServer.Request r) {
        Comment c = comments.get(Long.valueOf(r.params.getOrDefault("commentId", "0")));
        if (c == null) return fail("评论已删除");
        if ("1".equals(r.params.get("applaud"))) c.applauders.add(user.userId);
        else c.applauders.remove(user.userId);
        return ok(null);
    }

    private Object deletePost(AccountApi.User user, LocalServer.Request r) {
        Post p = post(r);
        if (p == null) return fail("动态已删除");
        if (!p.publisher.userId.equals(user.userId)) return fail("只能删除自己的动态");
        posts.remove(p);
        for (Comment c : p.comments) {
            comments.remove(c.commentId);
            for (Comment reply : c.replies) comments.remove(reply.commentId);
        }
        return ok(null);
    }

    /** The comment's author or the post's publisher may delete it; a top comment takes its replies along. */
    private Object deleteComment(AccountApi.User user, LocalServer.Request r) {
        Comment c = comments.get(Long.valueOf(r.params.getOrDefault("commentId", "0")));
        if (c == null) return fail("评论已删除");
        if (!c.user.userId.equals(user.userId) && !c.post.publisher.userId.equals(user.userId)) return fail("无权删除该评论");
        comments.remove(c.commentId);
        if (c.parent == null) {
            c.post.comments.remove(c);
            for (Comment reply : c.replies) comments.remove(reply.commentId);
        } else {
            c.parent.replies.remove(c);
        }
        return ok(null);
    }

    private Object messages(AccountApi.User user, LocalServer.Request r, Map<String, List<Message>> box) {
        List<Message> list = box.computeIfAbsent(user.userId, k -> new ArrayList<>());
        if (String.valueOf(r.params.get("start")).matches("-1|0|null|")) seen.put(list, list.size());
        return page(list, r.params.get("start"), r.params.get("pageSize"), m -> {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("postId", m.post.postId);
            item.put("userId", m.from.userId);
            item.put("nickname", m.from.nickname);
            item.put("avatarUrl", m.from.avatarUrl);
            item.put("createTime", m.createTime);
            if (m.comment != null) item.put("commentId", m.comment.commentId);
            if (m.comment != null) item.put("commentContent", m.comment.content);
            item.put("publishContent", posts.contains(m.post) ? postInfo(m.post, user) : null);
            return item;
        });
    }

    private Object unread(AccountApi.User user, LocalServer.Request r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("commentCount", unseen(commentMessages.computeIfAbsent(user.userId, k -> new ArrayList<>())));
        m.put("applaudCount", unseen(applaudMessages.computeIfAbsent(user.userId, k -> new ArrayList<>())));
        return ok(m);
    }

    private int unseen(List<Message> list) {
        return list.size() - seen.getOrDefault(list, 0);
    }

    /** Keeps the uploaded picture and answers the address it is served at. */
    private Object upload(AccountApi.User user, LocalServer.Request r) {
        byte[] photo = r.files.get("file");
        if (photo == null || photo.length == 0) return fail("图片为空");
        String name = user.userId + "-" + (nextId++) + ".jpg";
        photos.put(name, photo);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("imgUrl", "http://127.0.0.1:" + LocalServer.PORT + "/upload/" + name);
        // The channel API's 1000: ChannelApi.uploadPhoto takes only that; UploadApi's BaseResponse takes 0 or 1000.
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", m);
    }

    private Object report(AccountApi.User user, LocalServer.Request r) {
        Map<String, String> report = new HashMap<>(r.params);
        report.put("reporter", user.userId);
        reports.add(report);
        return ok(null);
    }
}
