// Stand-in for the app's server, accompany ("play-with") order area (rest/accompany/*/order/*,
// god_detail/get_wallet, dispatch/*): gods' skills with their prices, the buyers' balances, and
// the orders placed on a skill, which the god takes, serves, cancels or refunds, and the buyer
// completes, evaluates or appeals; a god's page (god_detail, god_detail_skill, god_comment) shows
// his skills and their evaluations; more_skill lists the games offered and all_god_list (god_list) the gods of one. Data lives in memory; the user is the one the access token
// belongs to. Skills are published and balances recharged outside the app (addSkill, credit);
// god coupons (a sum off one order) are given the same way (grantCoupon) and listed in the backpack.
// A new order reaches the god's chat as an order card (IM text "/pwxd/"); the private chat's top
// card (god_detail/private_info) shows the latest order between two users or the other's skills;
// a placed order whose waiting time ran out is closed (order/close) and refunded.
// Dispatches (dispatch/*): a user asks for any god of a game (postDispatch, made in the dispatch
// room outside the app); the gods offering that game list them, and the first to grab one takes it
// as an order on his skill, paid from the asker's balance.
package server;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class OrderApi {
    static final int FAIL = 1;
    /** orderStatus as the app reads it: 0 placed, 1 taken and in service, 2 cancelled or refunded, 3 completed, 4 appealed. */
    /** Minutes a placed order waits for the god before it can be closed. */
    static final int EFFECTIVE_MINUTES = 15;
    static final int PLACED = 0, TAKEN = 1, CANCELLED = 2, COMPLETED = 3, APPEALED = 4;

    static final class Skill {
        String godUserId, name;
        int price;
    }

    static final class Order {
        String orderSn, placeUserId, godUserId, targetUserId, skillName, remark = "", confirmTime = "", completeTime = "", content = "";
        int skillId, quantity, price, discount, orderStatus, pendingStatus, customerStatus, evaluationStatus;
        long createTime;
        boolean isApplyCancelOrder, invited;
        Map<String, Object> evaluation, appeal;
    }

    static final class Coupon {
        int id, amount;
        String userId;
        boolean used;
    }

    private final Map<Integer, Skill> skills = new HashMap<>();
    private final Map<Integer, Coupon> coupons = new LinkedHashMap<>();
    private final Map<String, Integer> balances = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextSn = 1;

    static final class Dispatch {
        String dispatchId, placeUserId, skillName, remark, createTime;
        int quantity, status;
    }

    private final List<Dispatch> dispatches = new ArrayList<>();

    void register() {
        LocalServer.route("rest/user/1.6/my_coupons", LocalServer.OK, r -> coupons(r, false));
        LocalServer.route("rest/user/1.6/my_skill", LocalServer.OK, this::userSkills);
        LocalServer.route("rest/accompany/1.6/god_detail/get_user_coupons", FAIL, r -> coupons(r, true));
        LocalServer.route("rest/accompany/1.6/god_detail/get_wallet", LocalServer.OK, this::wallet);
        LocalServer.route("rest/accompany/1.6/god_detail/order_advance_page", FAIL, r -> orderPrice(r, true));
        LocalServer.route("rest/accompany/1.6/god_detail/order_quantity_and_coupon_change", FAIL, r -> orderPrice(r, false));
        LocalServer.route("rest/accompany/1.6/god_detail/private_info", LocalServer.OK, this::privateInfo);
        LocalServer.route("rest/accompany/1.6/god_detail", FAIL, this::godDetail);
        LocalServer.route("rest/accompany/1.6/god_detail_skill", FAIL, this::godSkill);
        LocalServer.route("rest/accompany/1.6/god_comment", LocalServer.OK, this::godComments);
        LocalServer.route("rest/accompany/1.6/more_skill", LocalServer.OK, r -> LocalServer.reply(LocalServer.OK, "", games()));
        LocalServer.route("rest/accompany/1.6/all_god_list", FAIL, this::gameGods);
        LocalServer.route("rest/accompany/1.6/god_list", FAIL, this::gameGods);
        LocalServer.route("rest/accompany/1.6/order/place/create", FAIL, this::create);
        LocalServer.route("rest/accompany/1.6.1/order/list", LocalServer.OK, r -> list(r, o -> o.godUserId.equals(userId(r))));
        LocalServer.route("rest/accompany/1.6.1/order/place/list", LocalServer.OK, r -> list(r, o -> o.placeUserId.equals(userId(r))));
        LocalServer.route("rest/accompany/1.6.1/order/completes", LocalServer.OK, r -> {
            List<String> earned = new ArrayList<>();
            for (Order o : select(o -> o.godUserId.equals(userId(r)) && o.orderStatus == COMPLETED))
                earned.add("订单" + o.orderSn + "（" + o.skillName + "）收入" + o.price + "钻");
            return LocalServer.reply(LocalServer.OK, "", earned);
        });
        LocalServer.route("rest/accompany/1.6.1/order/cancel/apply_list", LocalServer.OK,
                r -> LocalServer.reply(LocalServer.OK, "", select(o -> o.godUserId.equals(userId(r)) && o.isApplyCancelOrder)));
        LocalServer.route("rest/accompany/1.6/order/detail", LocalServer.OK, r -> act(r, null, o -> true, o -> { }));
        LocalServer.route("rest/accompany/1.6/order/confirm", FAIL, r -> act(r, true, o -> o.orderStatus == PLACED, o -> {
            o.orderStatus = TAKEN;
            o.confirmTime = String.valueOf(System.currentTimeMillis());
        }));
        // The waiting time of a placed order ran out (the chat card's countdown): it is cancelled and refunded.
        LocalServer.route("rest/accompany/1.6/order/close", FAIL, r -> act(r, null,
                o -> o.orderStatus == PLACED && System.currentTimeMillis() - o.createTime >= EFFECTIVE_MINUTES * 60_000L, this::refund));
        LocalServer.route("rest/accompany/1.6.1/order/service", FAIL, r -> act(r, true, o -> o.orderStatus == TAKEN, o -> o.pendingStatus = 1));
        LocalServer.route("rest/accompany/1.6.1/order/pending", FAIL, r -> act(r, true, o -> o.orderStatus == TAKEN, o -> o.pendingStatus = 0));
        LocalServer.route("rest/accompany/1.6/order/cancel", FAIL, r -> act(r, true, o -> o.orderStatus == PLACED, this::refund));
        LocalServer.route("rest/accompany/1.6.1/order/cancel_service", FAIL, r -> act(r, true, o -> o.orderStatus == TAKEN, this::refund));
        LocalServer.route("rest/accompany/1.6.1/order/cancel/agree", FAIL, r -> act(r, true, o -> o.isApplyCancelOrder, this::refund));
        LocalServer.route("rest/accompany/1.6.1/order/cancel/reject", FAIL, r -> act(r, true, o -> o.isApplyCancelOrder, o -> o.isApplyCancelOrder = false));
        LocalServer.route("rest/accompany/1.6.1/order/evaluate/invite", FAIL, r -> act(r, true, o -> o.orderStatus == COMPLETED, o -> o.invited = true));
        LocalServer.route("rest/accompany/1.6/order/place/cancel", FAIL, r -> act(r, false, o -> o.orderStatus == PLACED, this::refund));
        LocalServer.route("rest/accompany/1.6.1/order/place/apply_cancel", FAIL, r -> act(r, false, o -> o.orderStatus == TAKEN, o -> {
            o.isApplyCancelOrder = true;
            o.content = "买家申请取消订单" + o.orderSn + "（" + o.skillName + "）";
        }));
        LocalServer.route("rest/accompany/1.6.1/order/place/complete", FAIL, r -> act(r, false, o -> o.orderStatus == TAKEN, this::complete));
        LocalServer.route("rest/accompany/1.6/order/evaluate/submit", FAIL, this::evaluate);
        LocalServer.route("rest/accompany/1.6/order/evaluate/detail", LocalServer.OK, r -> {
            Order o = orders.get(r.params.get("orderSn"));
            return LocalServer.reply(o == null ? FAIL : LocalServer.OK, o == null ? "no such order" : "", o == null ? null : o.evaluation);
        });
        LocalServer.route("rest/accompany/1.6.1/order/appeal/submit", FAIL, this::appeal);
        LocalServer.route("rest/accompany/1.6.1/order/appeal/contact_customer", FAIL, this::appeal);
        LocalServer.route("rest/accompany/1.6.1/order/appeal/progress_rate", LocalServer.OK, r -> {
            Order o = orders.get(r.params.get("orderSn"));
            return LocalServer.reply(o == null ? FAIL : LocalServer.OK, o == null ? "no such order" : "", o == null ? null : o.appeal);
        });
        // The app's answer to a check that it is alive for an order (a system message): the order must be the caller's.
        LocalServer.route("rest/accompany/1.6.1/order/place/message_notification", FAIL, r -> act(r, null, o -> true, o -> { }));
        LocalServer.route("rest/accompany/1.6/dispatch/messages", LocalServer.OK, this::dispatchMessages);
        LocalServer.route("rest/accompany/1.6/dispatch/operate", FAIL, this::grab);
        LocalServer.route("rest/accompany/1.6.1/order/appeal/cancel", LocalServer.OK, r -> act(r, false, o -> o.appeal != null, o -> {
            o.appeal = null;
            o.customerStatus = 0;
            o.orderStatus = COMPLETED;
        }));
    }

    /** Publishes a god's skill at a price per round; its user becomes a god. */
    public synchronized void addSkill(int skillId, String godUserId, String name, int price) {
        Skill s = new Skill();
        s.godUserId = godUserId;
        s.name = name;
        s.price = price;
        skills.put(skillId, s);
        AccountApi.User god = LocalServer.account.byId(godUserId);
        if (god != null) god.god = 1;
    }

    /** The published skills by id, in id order (the play-with lists read them). */
    synchronized java.util.SortedMap<Integer, Skill> skills() {
        return new java.util.TreeMap<>(skills);
    }

    /** The skills a user offers (the user page's skills tab), each with its price and the orders completed on it. */
    private synchronized Object userSkills(LocalServer.Request r) {
        String user = r.params.getOrDefault("userId", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Skill> e : skills.entrySet()) {
            if (!e.getValue().godUserId.equals(user)) continue;
            int skillId = e.getKey();
            Map<String, Object> m = new HashMap<>();
            m.put("skillId", skillId);
            m.put("name", e.getValue().name);
            m.put("price", e.getValue().price);
            m.put("unit", "局");
            m.put("orders", select(o -> o.skillId == skillId && o.orderStatus == COMPLETED).size());
            list.add(m);
        }
        return LocalServer.reply(LocalServer.OK, "", list);
    }

    /** The games the gods offer (the all-skill page), one per skill name; a game's id is its first skill's. */
    synchronized List<Map<String, Object>> games() {
        Map<String, Integer> first = new LinkedHashMap<>();
        for (Map.Entry<Integer, Skill> e : new java.util.TreeMap<>(skills).entrySet()) first.putIfAbsent(e.getValue().name, e.getKey());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : first.entrySet()) {
            Map<String, Object> m = new HashMap<>();
            m.put("id", e.getValue());
            m.put("skillId", e.getValue());
            m.put("name", e.getKey());
            list.add(m);
        }
        return list;
    }

    /** The gods offering the game of skill id (the skill's order list; 0, the play-with page's first tab: every game) with the room each is in now, a page of size from the cursor next. */
    private synchronized Object gameGods(LocalServer.Request r) {
        int id = Integer.parseInt(r.params.getOrDefault("id", "0"));
        Skill game = skills.get(id);
        if (game == null && id != 0) return LocalServer.reply(FAIL, "no such skill", null);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map.Entry<Integer, Skill> e : new java.util.TreeMap<>(skills).entrySet()) {
            if (game != null && !e.getValue().name.equals(game.name)) continue;
            Map<String, Object> price = new HashMap<>();
            price.put("diamonds", e.getValue().price);
            price.put("unit", "局");
            Map<String, Object> online = new HashMap<>();
            online.put("isOnline", 1);
            online.put("lastLoginTime", System.currentTimeMillis());
            Map<String, Object> m = new HashMap<>();
            m.put("userInfo", simpleUser(e.getValue().godUserId));
            m.put("skillId", e.getKey());
            m.put("skillIntroduce", e.getValue().name);
            m.put("price", price);
            m.put("online", online);
            m.put("backColor", "#FFF7EC");
            m.put("sound", new HashMap<>());
            String channelId = LocalServer.room.channelOf(e.getValue().godUserId);
            if (channelId != null) {
                Map<String, Object> room = new HashMap<>();
                room.put("channelId", channelId);
                room.put("channelName", LocalServer.home.room(channelId).channelName);
                m.put("currentLocation", room);
            }
            all.add(m);
        }
        String next = r.params.getOrDefault("next", "0");
        int from = Math.min(all.size(), next.isEmpty() ? 0 : Integer.parseInt(next));
        int to = Math.min(all.size(), from + Integer.parseInt(r.params.getOrDefault("size", "10")));
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", new ArrayList<>(all.subList(from, to)));
        reply.put("more", to < all.size() ? 1 : 0);
        reply.put("next", String.valueOf(to));
        return reply;
    }

    /** Gives a user a god coupon worth amount diamonds off one order; returns its couponsRecordId. */
    public synchronized int grantCoupon(String userId, int amount) {
        Coupon c = new Coupon();
        c.id = coupons.size() + 1;
        c.userId = userId;
        c.amount = amount;
        coupons.put(c.id, c);
        return c.id;
    }

    private static Map<String, Object> text(String text, String color) {
        Map<String, Object> t = new HashMap<>();
        t.put("text", text);
        t.put("textColor", color);
        return t;
    }

    /**
     * The caller's coupons (backpack: all, unused first; place-order page: only those it can use),
     * a page of size from the cursor current ("0" or empty: the start).
     */
    private synchronized Object coupons(LocalServer.Request r, boolean usableOnly) {
        String me = userId(r);
        if (me.isEmpty()) return LocalServer.reply(FAIL, "not logged in", null);
        List<Map<String, Object>> all = new ArrayList<>();
        for (boolean used : usableOnly ? new boolean[] {false} : new boolean[] {false, true}) {
            for (Coupon c : coupons.values()) {
                if (!c.userId.equals(me) || c.used != used) continue;
                Map<String, Object> m = new HashMap<>();
                m.put("couponsRecordId", c.id);
                m.put("usedAmount", text(c.amount + "钻", "#FFFF6A3D"));
                m.put("typeTitle", text("大神券", "#FF333333"));
                m.put("title", text("满" + c.amount + "钻可用", "#FF333333"));
                m.put("applyScope", text("全部技能", "#FF888888"));
                Map<String, Object> allSkills = new HashMap<>();
                allSkills.put("id", -1); // the app's "more skills" entry: a coupon for every skill opens the all-skill page
                allSkills.put("name", "全部技能");
                m.put("skillInfo", allSkills);
                m.put("overdueTime", text("", "#FF888888"));
                Map<String, Object> status = new HashMap<>();
                status.put("isCanUse", !c.used);
                status.put("textColor", c.used ? "#FF888888" : "#FFFF6A3D");
                m.put("useStatus", status);
                all.add(m);
            }
        }
        String current = r.params.getOrDefault("current", "0");
        int from = current.isEmpty() ? 0 : Integer.parseInt(current);
        int size = Integer.parseInt(r.params.getOrDefault("size", "10"));
        int to = Math.min(all.size(), from + size);
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", new ArrayList<>(all.subList(Math.min(from, to), to)));
        reply.put("more", to < all.size() ? 1 : 0);
        reply.put("next", String.valueOf(to));
        return reply;
    }

    static Map<String, Object> simpleUser(String userId) {
        AccountApi.User u = LocalServer.account.byId(userId);
        Map<String, Object> m = new HashMap<>();
        m.put("userId", userId);
        m.put("nickname", u == null ? "" : u.nickname);
        m.put("avatarUrl", u == null ? "" : u.avatarUrl);
        m.put("gender", u == null ? 0 : u.gender);
        return m;
    }

    /** A god's page: who he is, whether the caller follows him, his orders served and his skills (the tabs). */
    private synchronized Object godDetail(LocalServer.Request r) {
        String god = r.params.getOrDefault("userId", "");
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (Map.Entry<Integer, Skill> e : skills.entrySet()) {
            if (!e.getValue().godUserId.equals(god)) continue;
            Map<String, Object> tab = new HashMap<>();
            tab.put("id", e.getKey());
            tab.put("skillId", e.getKey());
            tab.put("name", e.getValue().name);
            tabs.add(tab);
        }
        if (tabs.isEmpty()) return LocalServer.reply(FAIL, "no such god", null);
        Map<String, Object> detail = new HashMap<>();
        detail.put("introduce", "");
        detail.put("orderReceivingCount", select(o -> o.godUserId.equals(god) && o.orderStatus != PLACED && o.orderStatus != CANCELLED).size());
        detail.put("pictureUrls", new ArrayList<>());
        Map<String, Object> online = new HashMap<>();
        online.put("isOnline", 1);
        online.put("lastLoginTime", System.currentTimeMillis());
        Map<String, Object> m = new HashMap<>();
        m.put("godDetail", detail);
        m.put("isFollow", LocalServer.user.follows(userId(r), god) ? 1 : 0);
        m.put("online", online);
        m.put("userInfo", simpleUser(god));
        m.put("tab", tabs);
        return LocalServer.reply(LocalServer.OK, "", m);
    }

    /** One skill of a god: its price per round and its rating from the evaluated orders. */
    private synchronized Object godSkill(LocalServer.Request r) {
        int skillId = Integer.parseInt(r.params.getOrDefault("skillId", "0"));
        Skill skill = skills.get(skillId);
        if (skill == null || !skill.godUserId.equals(r.params.get("godUserId"))) return LocalServer.reply(FAIL, "no such skill", null);
        List<Order> rated = select(o -> o.skillId == skillId && o.evaluation != null);
        int sum = 0;
        for (Order o : rated) sum += (Integer) o.evaluation.get("score");
        Map<String, Object> price = new HashMap<>();
        price.put("diamonds", skill.price);
        price.put("unit", "局");
        Map<String, Object> info = new HashMap<>();
        info.put("skillIntroduce", java.util.Collections.singletonList(skill.name));
        info.put("price", price);
        Map<String, Object> comment = new HashMap<>();
        comment.put("averageScore", rated.isEmpty() ? "0" : String.format(java.util.Locale.ROOT, "%.1f", sum / (double) rated.size()));
        comment.put("evaluateCount", rated.size());
        List<Order> newest = new ArrayList<>(rated);
        java.util.Collections.reverse(newest);
        comment.put("evaluations", comments(newest.subList(0, Math.min(10, newest.size()))));
        Map<String, Object> m = new HashMap<>();
        m.put("skillInfo", info);
        m.put("comment", comment);
        return LocalServer.reply(LocalServer.OK, "", m);
    }

    /** The buyers' evaluations of a god's skill, newest first, a page of size from the cursor current. */
    private synchronized Object godComments(LocalServer.Request r) {
        int skillId = Integer.parseInt(r.params.getOrDefault("skillId", "0"));
        String god = r.params.getOrDefault("userId", "");
        List<Order> rated = select(o -> o.skillId == skillId && o.godUserId.equals(god) && o.evaluation != null);
        java.util.Collections.reverse(rated);
        String current = r.params.getOrDefault("current", "0");
        int from = current.isEmpty() ? 0 : Integer.parseInt(current);
        int to = Math.min(rated.size(), from + Integer.parseInt(r.params.getOrDefault("size", "10")));
        Map<String, Object> page = new HashMap<>();
        page.put("list", comments(rated.subList(Math.min(from, to), to)));
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", page);
        reply.put("more", to < rated.size() ? 1 : 0);
        reply.put("next", String.valueOf(to));
        return reply;
    }

    /** The evaluations of the given orders as comment items. */
    private List<Map<String, Object>> comments(List<Order> orders) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orders) {
            Map<String, Object> c = new HashMap<>();
            c.put("userInfo", simpleUser(o.placeUserId));
            c.put("content", o.evaluation.get("content"));
            c.put("score", o.evaluation.get("score"));
            c.put("createTime", o.completeTime);
            list.add(c);
        }
        return list;
    }

    /** Recharges a user's balance. */
    public synchronized void credit(String userId, int amount) {
        balances.merge(userId, amount, Integer::sum);
    }

    /** An order's status as the app reads it (PLACED, TAKEN, ...), or -1 for none. */
    public synchronized int status(String orderSn) {
        Order o = orders.get(orderSn);
        return o == null ? -1 : o.orderStatus;
    }

    public synchronized int balance(String userId) {
        return balances.getOrDefault(userId, 0);
    }

    private static String userId(LocalServer.Request r) {
        AccountApi.User user = LocalServer.account.userOf(r);
        return user == null ? "" : user.userId;
    }

    private synchronized Object wallet(LocalServer.Request r) {
        return LocalServer.reply(LocalServer.OK, "", balance(userId(r)));
    }

    /** The place-order page (advance) or its recount for a new quantity and coupon: the price the buyer would pay now. */
    private synchronized Object orderPrice(LocalServer.Request r, boolean advance) {
        String buyer = userId(r), god = r.params.getOrDefault("godUserId", "");
        int skillId = Integer.parseInt(r.params.getOrDefault("skillId", "0"));
        Skill skill = skills.get(skillId);
        if (skill == null || !skill.godUserId.equals(god)) return LocalServer.reply(FAIL, "no such skill", null);
        int count = Math.max(1, Integer.parseInt(r.params.getOrDefault("orderCount", "1")));
        Coupon coupon = coupons.get(Integer.parseInt(r.params.getOrDefault("couponsRecordId", "0")));
        boolean valid = coupon != null && coupon.userId.equals(buyer) && !coupon.used;
        int usable = 0;
        for (Coupon c : coupons.values()) if (c.userId.equals(buyer) && !c.used) usable++;
        Map<String, Object> couponsInfo = new HashMap<>();
        couponsInfo.put("isAvailableCoupons", usable > 0 ? 1 : 0);
        couponsInfo.put("isAvailableTip", valid ? "-" + coupon.amount + "钻石" : usable > 0 ? usable + "张可用" : "暂无可用");
        couponsInfo.put("selectedCouponIsValid", valid ? 1 : 0);
        couponsInfo.put("selectedCouponId", valid ? coupon.id : 0);
        Map<String, Object> m = new HashMap<>();
        m.put("actualPrice", Math.max(0, skill.price * count - (valid ? coupon.amount : 0)));
        m.put("couponsInfo", couponsInfo);
        if (advance) {
            Map<String, Object> price = new HashMap<>();
            price.put("diamonds", skill.price);
            price.put("unit", "局");
            Map<String, Object> skillInfo = new HashMap<>();
            skillInfo.put("id", skillId);
            skillInfo.put("name", skill.name);
            Map<String, Object> online = new HashMap<>();
            online.put("isOnline", 1);
            online.put("lastLoginTime", System.currentTimeMillis());
            Map<String, Object> godInfo = new HashMap<>();
            godInfo.put("userInfo", simpleUser(god));
            godInfo.put("online", online);
            godInfo.put("orderReceivingCount", select(o -> o.godUserId.equals(god) && o.orderStatus != PLACED && o.orderStatus != CANCELLED).size());
            godInfo.put("price", price);
            godInfo.put("skillInfo", skillInfo);
            m.put("godInfo", godInfo);
            m.put("diamondsAmount", balance(buyer));
            m.put("leaveWordsLimitCount", 80);
        } else {
            m.put("count", count);
            m.put("couponId", valid ? coupon.id : 0);
        }
        return LocalServer.reply(LocalServer.OK, "", m);
    }

    /** Places an order on a skill: quantity rounds at the skill's price, taken from the buyer's balance. */
    private synchronized Object create(LocalServer.Request r) {
        String buyer = userId(r);
        Skill skill = skills.get(Integer.parseInt(r.params.getOrDefault("skillId", "0")));
        int quantity = Integer.parseInt(r.params.getOrDefault("quantity", "0"));
        if (buyer.isEmpty()) return LocalServer.reply(FAIL, "not logged in", null);
        if (skill == null || !skill.godUserId.equals(r.params.get("userId"))) return LocalServer.reply(FAIL, "no such skill", null);
        if (quantity <= 0) return LocalServer.reply(FAIL, "bad quantity", null);
        if (buyer.equals(skill.godUserId)) return LocalServer.reply(FAIL, "cannot order own skill", null);
        int price = skill.price * quantity;
        Coupon coupon = coupons.get(Integer.parseInt(r.params.getOrDefault("couponReceiveId", "0")));
        if (coupon != null && (!coupon.userId.equals(buyer) || coupon.used)) return LocalServer.reply(FAIL, "coupon not usable", null);
        int discount = coupon == null ? 0 : Math.min(price, coupon.amount);
        price -= discount;
        if (balance(buyer) < price) return LocalServer.reply(FAIL, "balance too low", null);
        balances.put(buyer, balance(buyer) - price);
        if (coupon != null) coupon.used = true;
        Order o = new Order();
        o.orderSn = String.valueOf(nextSn++);
        o.placeUserId = buyer;
        o.godUserId = o.targetUserId = skill.godUserId;
        o.skillId = Integer.parseInt(r.params.get("skillId"));
        o.skillName = skill.name;
        o.quantity = quantity;
        o.price = price;
        o.discount = discount;
        o.remark = r.params.getOrDefault("remark", "");
        o.createTime = System.currentTimeMillis();
        orders.put(o.orderSn, o);
        sendOrderCard(o);
        return LocalServer.reply(LocalServer.OK, "", o.orderSn);
    }

    /** The order card (an IM text "/pwxd/" + the order) from the buyer to the god, when the god's app is the one connected. */
    private static void sendOrderCard(Order o) {
        if (!o.godUserId.equals(io.rong.imlib.RongIMClient.getInstance().getCurrentUserId())) return;
        Map<String, Object> card = new HashMap<>();
        card.put("orderSn", o.orderSn);
        card.put("orderStatus", o.orderStatus);
        card.put("title", o.skillName);
        card.put("placeUserId", o.placeUserId);
        List<String> info = new ArrayList<>();
        info.add("数量：" + o.quantity);
        info.add("价格：" + o.price + "钻石");
        if (!o.remark.isEmpty()) info.add("备注：" + o.remark);
        card.put("placeOrderInfo", info);
        card.put("targetOrderInfo", info);
        io.rong.imlib.RongInProcessServer.deliver(o.placeUserId, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, null,
                io.rong.message.TextMessage.obtain("/pwxd/" + LocalServer.GSON.toJson(card)));
    }

    /** The card at the top of a private chat: the latest order between the caller and privateUserId, and the other's skills when he is a god. */
    private synchronized Object privateInfo(LocalServer.Request r) {
        String me = userId(r), other = r.params.getOrDefault("privateUserId", "");
        if (me.isEmpty()) return LocalServer.reply(FAIL, "not logged in", null);
        Map<String, Object> data = new HashMap<>();
        data.put("currentTime", System.currentTimeMillis());
        Order last = null;
        for (Order o : orders.values())
            if (o.placeUserId.equals(me) && o.godUserId.equals(other) || o.placeUserId.equals(other) && o.godUserId.equals(me)) last = o;
        if (last != null) {
            Map<String, Object> item = new HashMap<>();
            item.put("skillIcon", "");
            item.put("diamonds", last.price);
            item.put("quantity", last.quantity);
            Map<String, Object> order = new HashMap<>();
            order.put("orderSn", last.orderSn);
            order.put("orderItem", item);
            order.put("createTime", last.createTime);
            order.put("effectiveTime", EFFECTIVE_MINUTES);
            order.put("orderStatus", last.orderStatus);
            order.put("placeUserId", last.placeUserId);
            order.put("targetUserId", last.godUserId);
            data.put("orderInfo", order);
        }
        List<Map<String, Object>> godSkills = new ArrayList<>();
        for (Map.Entry<Integer, Skill> e : skills().entrySet()) {
            if (!e.getValue().godUserId.equals(other)) continue;
            Map<String, Object> skill = new HashMap<>();
            skill.put("skillId", e.getKey());
            skill.put("skillName", e.getValue().name);
            skill.put("skillIcon", "");
            godSkills.add(skill);
        }
        if (!godSkills.isEmpty()) {
            AccountApi.User god = LocalServer.account.byId(other);
            Map<String, Object> godInfo = new HashMap<>();
            godInfo.put("skills", godSkills);
            godInfo.put("online", 1);
            godInfo.put("introduce", god == null ? "" : god.signature);
            godInfo.put("totalComplete", select(o -> o.godUserId.equals(other) && o.orderStatus == COMPLETED).size());
            data.put("godInfo", godInfo);
        }
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    /** A user asks for a god of skillName for quantity rounds; returns the dispatchId. */
    public synchronized String postDispatch(String userId, String skillName, int quantity, String remark) {
        Dispatch d = new Dispatch();
        d.dispatchId = "d" + (dispatches.size() + 1);
        d.placeUserId = userId;
        d.skillName = skillName;
        d.quantity = quantity;
        d.remark = remark;
        d.createTime = new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date());
        dispatches.add(d);
        return d.dispatchId;
    }

    /** The caller's skill of that name, or null when he offers none. */
    private Integer skillOf(String godUserId, String skillName) {
        for (Map.Entry<Integer, Skill> e : skills.entrySet())
            if (e.getValue().godUserId.equals(godUserId) && e.getValue().name.equals(skillName)) return e.getKey();
        return null;
    }

    /** A dispatch as the app reads it (DispatchMessageBean). */
    private static Map<String, Object> dispatchItem(Dispatch d) {
        Map<String, Object> m = new HashMap<>();
        m.put("dispatchId", d.dispatchId);
        m.put("userInfo", simpleUser(d.placeUserId));
        m.put("skillName", d.skillName);
        m.put("orderInfo", d.quantity + "局" + (d.remark.isEmpty() ? "" : "，" + d.remark));
        m.put("createTime", d.createTime);
        m.put("status", d.status);
        return m;
    }

    /** The dispatches of the games the caller offers, newest page first ("0"), each page oldest first. */
    private synchronized Object dispatchMessages(LocalServer.Request r) {
        String me = userId(r);
        List<Dispatch> mine = new ArrayList<>();
        for (Dispatch d : dispatches) if (skillOf(me, d.skillName) != null) mine.add(d);
        String start = r.params.getOrDefault("start", "0");
        int skip = start.isEmpty() ? 0 : Integer.parseInt(start);
        int size = Integer.parseInt(r.params.getOrDefault("pageSize", "10"));
        int to = Math.max(0, mine.size() - skip), from = Math.max(0, to - size);
        List<Map<String, Object>> page = new ArrayList<>();
        for (Dispatch d : mine.subList(from, to)) page.add(dispatchItem(d));
        Map<String, Object> reply = LocalServer.reply(LocalServer.OK, "", page);
        reply.put("more", from > 0 ? 1 : 0);
        reply.put("next", String.valueOf(skip + page.size()));
        return reply;
    }

    /** A god grabs a dispatch: it becomes his order, taken, on his skill of that game, paid by the asker. */
    private synchronized Object grab(LocalServer.Request r) {
        String god = userId(r);
        Dispatch d = null;
        for (Dispatch x : dispatches) if (x.dispatchId.equals(r.params.get("dispatchId"))) d = x;
        if (god.isEmpty()) return LocalServer.reply(FAIL, "not logged in", null);
        if (d == null) return LocalServer.reply(FAIL, "no such dispatch", null);
        if (d.placeUserId.equals(god)) return LocalServer.reply(FAIL, "cannot grab own dispatch", null);
        if (d.status == 1) return LocalServer.reply(FAIL, "already grabbed", null);
        Integer skillId = skillOf(god, d.skillName);
        if (skillId == null) return LocalServer.reply(FAIL, "no such skill", null);
        int price = skills.get(skillId).price * d.quantity;
        if (balance(d.placeUserId) < price) return LocalServer.reply(FAIL, "balance too low", null);
        balances.put(d.placeUserId, balance(d.placeUserId) - price);
        d.status = 1;
        Order o = new Order();
        o.orderSn = String.valueOf(nextSn++);
        o.placeUserId = d.placeUserId;
        o.godUserId = o.targetUserId = god;
        o.skillId = skillId;
        o.skillName = d.skillName;
        o.quantity = d.quantity;
        o.price = price;
        o.remark = d.remark;
        o.orderStatus = TAKEN;
        o.confirmTime = String.valueOf(System.currentTimeMillis());
        orders.put(o.orderSn, o);
        return LocalServer.reply(LocalServer.OK, "", o);
    }

    private synchronized List<Order> select(Predicate<Order> which) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) if (which.test(o)) list.add(o);
        return list;
    }

    /** A user's orders, newest first; status -1 or absent means every status. */
    private Object list(LocalServer.Request r, Predicate<Order> whose) {
        int status = Integer.parseInt(r.params.getOrDefault("status", "-1"));
        List<Order> list = select(o -> whose.test(o) && (status < 0 || o.orderStatus == status));
        java.util.Collections.reverse(list);
        List<Object> views = new ArrayList<>();
        for (Order o : list) views.add(view(o, userId(r)));
        return LocalServer.reply(LocalServer.OK, "", views);
    }

    /**
     * An order as the viewer's order cards show it: the other side of the order (userInfo, and its name and
     * gender in orderItem), the skill bought, and what was paid, taken off by a coupon and earned by the god.
     */
    private Object view(Order o, String viewer) {
        JsonObject m = LocalServer.GSON.toJsonTree(o).getAsJsonObject();
        Map<String, Object> other = simpleUser(viewer.equals(o.godUserId) ? o.placeUserId : o.godUserId);
        m.add("userInfo", LocalServer.GSON.toJsonTree(other));
        Map<String, Object> item = new HashMap<>();
        item.put("skillId", o.skillId);
        item.put("skillName", o.skillName);
        item.put("quantity", o.quantity);
        item.put("diamonds", (o.price + o.discount) / Math.max(1, o.quantity));
        item.put("unit", "局");
        item.put("nickname", other.get("nickname"));
        item.put("gender", other.get("gender"));
        m.add("orderItem", LocalServer.GSON.toJsonTree(item));
        m.addProperty("totalDiamonds", o.price);
        m.addProperty("paidDiamonds", o.price);
        m.addProperty("discountDiamonds", o.discount);
        List<Object> used = new ArrayList<>();
        if (o.discount > 0) {
            Map<String, Object> coupon = new HashMap<>();
            coupon.put("title", "大神券");
            coupon.put("type", 1);
            coupon.put("usedAmount", o.discount);
            used.add(coupon);
        }
        m.add("coupons", LocalServer.GSON.toJsonTree(used));
        return m;
    }

    /** Applies change to the order named by orderSn when the caller is its god (byGod true), its buyer (false) or either (null), and allowed holds. */
    private synchronized Object act(LocalServer.Request r, Boolean byGod, Predicate<Order> allowed, java.util.function.Consumer<Order> change) {
        Order o = orders.get(r.params.get("orderSn"));
        if (o == null) return LocalServer.reply(FAIL, "no such order", null);
        String user = userId(r);
        if (byGod == null ? !user.equals(o.godUserId) && !user.equals(o.placeUserId) : !user.equals(byGod ? o.godUserId : o.placeUserId))
            return LocalServer.reply(FAIL, "not your order", null);
        if (!allowed.test(o)) return LocalServer.reply(FAIL, "order is in status " + o.orderStatus, null);
        change.accept(o);
        return LocalServer.reply(LocalServer.OK, "", view(o, user));
    }

    /** Gives the price back to the buyer. */
    private void refund(Order o) {
        balances.merge(o.placeUserId, o.price, Integer::sum);
        o.orderStatus = CANCELLED;
        o.isApplyCancelOrder = false;
    }

    /** The buyer confirms the service: the god earns the price. */
    private void complete(Order o) {
        balances.merge(o.godUserId, o.price, Integer::sum);
        o.orderStatus = COMPLETED;
        o.completeTime = String.valueOf(System.currentTimeMillis());
    }

    private synchronized Object evaluate(LocalServer.Request r) {
        int score = Integer.parseInt(r.params.getOrDefault("score", "0"));
        if (score < 1 || score > 5) return LocalServer.reply(FAIL, "score must be 1 to 5", null);
        return act(r, false, o -> o.orderStatus == COMPLETED && o.evaluation == null, o -> {
            o.evaluation = new HashMap<>();
            o.evaluationStatus = 1;
            o.evaluation.put("score", score);
            o.evaluation.put("content", r.params.getOrDefault("content", ""));
        });
    }

    /** An appeal (appealType 0) of a completed or cancelled order, or the buyer's message to customer service (1) about an appealed one: a step of its progress. */
    private synchronized Object appeal(LocalServer.Request r) {
        if (r.params.getOrDefault("content", "").isEmpty()) return LocalServer.reply(FAIL, "appeal content is empty", null);
        boolean contact = "1".equals(r.params.get("appealType"));
        return act(r, false, o -> contact ? o.orderStatus == APPEALED && o.customerStatus == 0 : o.orderStatus == COMPLETED || o.orderStatus == CANCELLED, o -> {
            Map<String, Object> step = new HashMap<>();
            step.put("title", contact ? "已联系客服" : "申诉已提交");
            step.put("content", r.params.get("content"));
            step.put("createTime", new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.ROOT).format(new java.util.Date()));
            step.put("status", 1);
            step.put("urls", new com.google.gson.Gson().fromJson(r.params.getOrDefault("appealUrls", "[]"), List.class));
            if (contact) {
                o.customerStatus = 1;
            } else {
                o.orderStatus = APPEALED;
                o.appeal = new HashMap<>();
                o.appeal.put("appealType", r.params.get("appealType"));
                o.appeal.put("progressRates", new ArrayList<Object>());
            }
            ((List<Object>) o.appeal.get("progressRates")).add(step);
        });
    }
}
