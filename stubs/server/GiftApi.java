// Stand-in for the app's server, gift and wallet area (not the real service): the gifts (rest/channel/presents) and lucky
// bags on sale, the backpack gifts each user owns and the gifts each received (rest/user/receiveGifts), the wallet (diamonds are OrderApi's balances, game
// coins and the crystals that received gifts bring are kept here), sending gifts in a room (rest/channel/operate 306, 312, 314, and their records, 317/318/320, handed here by the
// room area's operate handler; the room's chat room is told of each, as the IM server relays it, and its value adds to the
// receivers' love counts there; the diamonds spent on them make the sender's wealth level), the capsule game (rest/active/capsule_toys/*) and payment orders
// (rest/payment/order). Data lives in memory; the user is the one the request names or the one its
// access token belongs to. Gifts and lucky bags are published outside the app (addGift, addLuckyBag).
// Payment is a billing stand-in: an order stays unpaid until a test calls pay(), and only a paid
// order adds diamonds.
package server;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class GiftApi {
    static final int FAIL = 1;
    /** Game coins a capsule play costs, by gameType (0 common, 1 diamond); diamonds per game coin. */
    static final int[] PLAY_PRICE = {1, 10};
    static final int COIN_PRICE = 20;
    /** Diamonds a paid order adds per yuan of its price. */
    static final int DIAMONDS_PER_YUAN = 10;

    static final class Gift {
        int id, price;
        String name;
    }

    static final class PaymentOrder {
        String orderNo, userId;
        int diamonds;
        boolean paid;
    }

    private final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    private final Map<Integer, Gift> luckyBags = new LinkedHashMap<>();
    /** userId -> giftId -> count. */
    private final Map<String, Map<Integer, Integer>> backpacks = new HashMap<>();
    /** userId -> giftId -> count received. */
    private final Map<String, Map<Integer, Integer>> received = new HashMap<>();
    /** userId -> crystals: the diamonds' worth of the gifts received (the myself tab's 水晶). */
    private final Map<String, Integer> crystals = new HashMap<>();
    private final Map<String, Integer> gameCoins = new HashMap<>();
    /** Diamonds each user spent on gifts and lucky bags: their wealth level is one per WEALTH_STEP. */
    private final Map<String, Integer> spent = new HashMap<>();
    static final int WEALTH_STEP = 100;
    /** Every gift sent in a room, oldest first: channelId, userId (the sender), targetId, gift, count, time. */
    private final List<Map<String, Object>> records = new ArrayList<>();
    private final List<Map<String, Object>> capsulePlays = new ArrayList<>();
    private final Map<String, PaymentOrder> payments = new LinkedHashMap<>();
    private final Random random = new Random(7);
    private boolean capsuleOpen = true;
    /** When the gifts on sale last changed, in seconds: the gift list's timestamp. */
    private int catalogueTime;
    private int nextId = 1;

    void register() {
        LocalServer.route("rest/user/myWallet", LocalServer.CHANNEL_FAIL, r -> channel(wallet(user(r))));
        LocalServer.route("rest/user/receiveGifts", FAIL, r -> LocalServer.reply(LocalServer.OK, "", receivedGifts(r.params.get("targetId"))));
        LocalServer.route("rest/user/1.1/my_backpack_gifts", LocalServer.CHANNEL_FAIL, r -> channel(page(r, backpack(user(r)))));
        LocalServer.route("rest/channel/presents", LocalServer.CHANNEL_FAIL, r -> channel(presents(r)));
        LocalServer.route("rest/channel/1.3/lucky_bag", LocalServer.CHANNEL_FAIL, r -> channel(page(r, catalogue(luckyBags))));
        LocalServer.route("rest/active/capsule_toys/play", FAIL, this::play);
        // The channel API client (ChannelApiClient) sends channelId and reads its own success code.
        LocalServer.route("rest/active/capsule_toys/rankings", FAIL, r ->
                LocalServer.reply(r.params.containsKey("channelId") ? LocalServer.CHANNEL_OK : LocalServer.OK, "", page(r, rankings(r))));
        LocalServer.route("rest/active/capsule_toys/my_history", LocalServer.CHANNEL_FAIL, r -> channel(page(r, history(user(r), r.params.get("gameType")))));
        LocalServer.route("rest/active/capsule_toys/status", LocalServer.CHANNEL_FAIL, r -> channel(capsuleOpen));
        LocalServer.route("rest/active/capsule_toys/exchange_coin", LocalServer.CHANNEL_FAIL, this::exchange);
        LocalServer.route("rest/payment/order", LocalServer.OK, this::order);
    }

    /** Puts a gift on sale at a price in diamonds. */
    public synchronized void addGift(int id, String name, int price) {
        gifts.put(id, gift(id, name, price));
        catalogueTime = (int) (System.currentTimeMillis() / 1000);
    }

    public synchronized void addLuckyBag(int id, String name, int price) {
        luckyBags.put(id, gift(id, name, price));
    }

    /** Puts count of a gift into a user's backpack, as an activity or a capsule prize does. */
    public synchronized void grant(String userId, int giftId, int count) {
        backpacks.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
    }

    public synchronized int received(String userId, int giftId) {
        return received.getOrDefault(userId, new HashMap<>()).getOrDefault(giftId, 0);
    }

    public synchronized int gameCoins(String userId) {
        return gameCoins.getOrDefault(userId, 0);
    }

    /** The billing service's answer for an order: it stays unpaid unless a test calls this. */
    public synchronized void pay(String orderNo) {
        PaymentOrder o = payments.get(orderNo);
        if (o == null || o.paid) return;
        o.paid = true;
        LocalServer.order.credit(o.userId, o.diamonds);
    }

    public synchronized List<String> unpaidOrders(String userId) {
        List<String> list = new ArrayList<>();
        for (PaymentOrder o : payments.values()) if (!o.paid && o.userId.equals(userId)) list.add(o.orderNo);
        return list;
    }

    /**
     * Sends a gift in a room (operate 306 gift, 312 backpack gift, 314 lucky bag) for userId, with
     * giftId, giftCount (-1: the whole backpack stack) and targetIds (a JSON array or one id). A
     * gift's price times count times receivers comes out of the sender's diamonds.
     */
    public static Object operate(String operateType, Map<String, String> params, String userId) {
        return LocalServer.gift.send(operateType, params, userId);
    }

    private synchronized Object send(String operateType, Map<String, String> params, String userId) {
        List<String> targets = new ArrayList<>();
        String ids = params.getOrDefault("targetIds", "");
        if (ids.startsWith("[")) {
            JsonParser.parseString(ids).getAsJsonArray().forEach(e -> targets.add(e.getAsString()));
        } else if (!ids.isEmpty()) {
            targets.add(ids);
        }
        int giftId = Integer.parseInt(params.getOrDefault("giftId", "0"));
        int count = Integer.parseInt(params.getOrDefault("giftCount", "0"));
        if (targets.isEmpty() || count == 0) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "请先选择赠送对象", null);
        if ("312".equals(operateType)) {
            Map<Integer, Integer> bag = backpacks.computeIfAbsent(userId, k -> new LinkedHashMap<>());
            int owned = bag.getOrDefault(giftId, 0);
            if (count == -1) count = owned;
            if (owned == 0 || count * targets.size() > owned) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "背包礼物不足", null);
            bag.put(giftId, owned - count * targets.size());
            if (bag.get(giftId) == 0) bag.remove(giftId);
        } else {
            Gift gift = ("314".equals(operateType) ? luckyBags : gifts).get(giftId);
            if (gift == null) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "礼物不存在", null);
            int price = gift.price * count * targets.size();
            if (LocalServer.order.balance(userId) < price) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "钻石不够", null);
            LocalServer.order.credit(userId, -price);
            spent.merge(userId, price, Integer::sum);
        }
        for (String target : targets) received.computeIfAbsent(target, k -> new HashMap<>()).merge(giftId, count, Integer::sum);
        Gift sent = ("314".equals(operateType) ? luckyBags : gifts).get(giftId);
        for (String target : targets) {
            Map<String, Object> record = new HashMap<>();
            record.put("channelId", params.get("channelId"));
            record.put("userId", userId);
            record.put("targetId", target);
            record.put("giftName", sent == null ? "礼物" : sent.name);
            record.put("giftNum", count);
            record.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            records.add(record);
        }
        if (sent != null) for (String target : targets) {
            LocalServer.room.addLove(params.get("channelId"), target, sent.price * count);
            crystals.merge(target, sent.price * count, Integer::sum);
        }
        // The answer (SendGiftResponse, SendLuckyBagResponse) and the room's gift message ("ayby", or "zsfd" for a lucky bag)
        // tell the gift, the love it brings each receiver, the seats afterwards and the sender's wealth level.
        Map<String, Object> data = new HashMap<>();
        data.put("diamondsAmount", LocalServer.order.balance(userId));
        data.put("lovenum", sent == null ? 0 : sent.price * count);
        data.put("allSeat", Integer.parseInt(params.getOrDefault("allSeat", "0")));
        data.put("userInSeats", LocalServer.room.seatedUsers(params.get("channelId")));
        data.put("levelInfo", levelInfo(userId));
        Map<String, Object> gift = new HashMap<>();
        gift.put("id", giftId);
        gift.put("name", sent == null ? "礼物" : sent.name);
        gift.put("iconUrl", "");
        gift.put("giftNum", count);
        if ("314".equals(operateType)) {
            gift.put("quantity", count);
            Map<String, Object> bag = new HashMap<>();
            bag.put("luckyBagInfo", gift);
            bag.put("senderInfo", incompleteUser(userId));
            List<Object> receivers = new ArrayList<>();
            for (String target : targets) receivers.add(java.util.Collections.singletonMap("targetInfo", incompleteUser(target)));
            bag.put("luckyBagGiftInfos", receivers);
            data.put("luckyBagInfo", bag);
            RoomApi.deliver(params.get("channelId"), "zsfd", userId, data);
        } else {
            data.put("gift", gift);
            Map<String, Object> told = new HashMap<>();
            told.put("userId", userId);
            told.put("userName", nickname(userId));
            List<Object> receivers = new ArrayList<>();
            for (String target : targets) {
                Map<String, Object> t = incompleteUser(target);
                t.put("userName", nickname(target));
                receivers.add(t);
            }
            told.put("targets", receivers);
            told.put("id", giftId);
            told.put("giftName", gift.get("name"));
            told.put("giftUrl", "");
            told.put("giftNum", count);
            told.put("lovenum", data.get("lovenum"));
            told.put("allSeat", data.get("allSeat"));
            told.put("seatedUsers", data.get("userInSeats"));
            RoomApi.deliver(params.get("channelId"), "ayby", userId, told);
        }
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }

    /** userId's wealth level: one per WEALTH_STEP diamonds spent on gifts (titleId 1, 游侠, from the first). */
    public synchronized Map<String, Object> levelInfo(String userId) {
        int consumption = spent.getOrDefault(userId, 0);
        Map<String, Object> m = new HashMap<>();
        m.put("titleId", consumption / WEALTH_STEP);
        m.put("level", consumption / WEALTH_STEP);
        m.put("totalConsumption", consumption);
        return m;
    }

    /** A user as a gift's message names them: id, nickname and, while seated, their seat. */
    private static Map<String, Object> incompleteUser(String userId) {
        Map<String, Object> m = new HashMap<>();
        m.put("userId", userId);
        m.put("nickName", nickname(userId));
        String channelId = LocalServer.room.channelOf(userId);
        RoomApi.State s = channelId == null ? null : LocalServer.room.state(channelId);
        int seat = s == null ? -1 : java.util.Arrays.asList(s.seats).indexOf(userId);
        if (seat >= 0) m.put("seat", seat);
        return m;
    }

    /**
     * The gift records of a room (operate 317), of those userId received there (318) or sent there
     * (320), newest first, 20 from the index "start" on; "next" is where the following page starts.
     */
    public static Object records(String operateType, Map<String, String> params, String userId) {
        return LocalServer.gift.recordPage(operateType, params, userId);
    }

    private synchronized Object recordPage(String operateType, Map<String, String> params, String userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> r = records.get(i);
            if (!r.get("channelId").equals(params.get("channelId"))) continue;
            if ("318".equals(operateType) && !r.get("targetId").equals(userId)) continue;
            if ("320".equals(operateType) && !r.get("userId").equals(userId)) continue;
            Map<String, Object> item = new HashMap<>(r);
            AccountApi.User sender = LocalServer.account.byId((String) r.get("userId"));
            item.put("nickname", nickname((String) r.get("userId")));
            item.put("avatarUrl", sender == null ? "" : sender.avatarUrl);
            item.put("targetNickname", nickname((String) r.get("targetId")));
            list.add(item);
        }
        int start = Integer.parseInt(params.getOrDefault("start", "0")), end = Math.min(list.size(), start + 20);
        Map<String, Object> m = LocalServer.reply(LocalServer.OK, "", start < end ? list.subList(start, end) : new ArrayList<>());
        m.put("next", String.valueOf(end));
        m.put("more", end < list.size() ? 1 : 0);
        return m;
    }

    private static String nickname(String userId) {
        AccountApi.User user = LocalServer.account.byId(userId);
        return user == null ? userId : user.nickname;
    }

    private static Gift gift(int id, String name, int price) {
        Gift g = new Gift();
        g.id = id;
        g.name = name;
        g.price = price;
        return g;
    }

    private static String user(LocalServer.Request r) {
        String userId = r.params.get("userId");
        return userId != null ? userId : LocalServer.account.userIdOf(r.accessToken);
    }

    private static Object channel(Object data) {
        return LocalServer.reply(LocalServer.CHANNEL_OK, "", data);
    }

    private synchronized Map<String, Object> wallet(String userId) {
        Map<String, Object> m = new HashMap<>();
        m.put("diamondsAmount", LocalServer.order.balance(userId));
        m.put("gameCoin", gameCoins(userId));
        m.put("crystalAmount", crystals.getOrDefault(userId, 0));
        return m;
    }

    /** The gifts userId received, each with its count (a user page's gift wall). */
    private synchronized Map<String, Object> receivedGifts(String userId) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : received.getOrDefault(userId, new HashMap<>()).entrySet()) {
            Gift g = gifts.getOrDefault(e.getKey(), luckyBags.get(e.getKey()));
            Map<String, Object> m = new HashMap<>();
            m.put("giftName", g == null ? "礼物" : g.name);
            m.put("giftImage", "");
            m.put("giftNum", e.getValue());
            list.add(m);
        }
        return java.util.Collections.singletonMap("list", list);
    }

    private synchronized List<Object> backpack(String userId) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : backpacks.getOrDefault(userId, new HashMap<>()).entrySet()) {
            Map<String, Object> m = describe(gifts.get(e.getKey()), e.getKey());
            m.put("count", e.getValue());
            list.add(m);
        }
        return list;
    }

    private synchronized List<Object> catalogue(Map<Integer, Gift> from) {
        List<Object> list = new ArrayList<>();
        for (Gift g : from.values()) {
            Map<String, Object> m = describe(g, g.id);
            m.put("gameDescription", g.name + "：" + g.price + "钻石");
            list.add(m);
        }
        return list;
    }

    private static Map<String, Object> describe(Gift g, int id) {
        Map<String, Object> m = new HashMap<>();
        m.put("id", id);
        m.put("giftId", id);
        m.put("name", g == null ? "" : g.name);
        m.put("iconUrl", "");
        m.put("value", g == null ? 0 : g.price);
        m.put("type", 0);
        m.put("isTimeLimit", 0);
        return m;
    }

    /** The gifts on sale (channel API gift list): a page of them and the time they last changed. */
    private synchronized Map<String, Object> presents(LocalServer.Request r) {
        Map<String, Object> m = page(r, catalogue(gifts));
        m.put("timestamp", catalogueTime);
        return m;
    }

    /** One page (current from 1, size) of list, in the PageBean shape. */
    static Map<String, Object> page(LocalServer.Request r, List<?> list) {
        int current = Math.max(1, Integer.parseInt(r.params.getOrDefault("current", "1")));
        int size = Math.max(1, Integer.parseInt(r.params.getOrDefault("size", "20")));
        int from = Math.min(list.size(), (current - 1) * size);
        Map<String, Object> m = new HashMap<>();
        m.put("records", list.subList(from, Math.min(list.size(), from + size)));
        m.put("current", current);
        m.put("size", size);
        m.put("total", list.size());
        m.put("pages", (list.size() + size - 1) / size);
        return m;
    }

    /** Plays the capsule machine times times: game coins out, one gift of the catalogue per play into the backpack. */
    private synchronized Object play(LocalServer.Request r) {
        String userId = user(r);
        int gameType = "1".equals(r.params.get("gameType")) ? 1 : 0;
        int times = Integer.parseInt(r.params.getOrDefault("times", "0"));
        if (!capsuleOpen) return LocalServer.reply(FAIL, "扭蛋机未开放", null);
        if (times <= 0 || gifts.isEmpty()) return LocalServer.reply(FAIL, "暂无奖品", null);
        if (gameCoins(userId) < times * PLAY_PRICE[gameType]) return LocalServer.reply(FAIL, "游戏币不足，请先兑换", null);
        gameCoins.put(userId, gameCoins(userId) - times * PLAY_PRICE[gameType]);
        List<Gift> pool = new ArrayList<>(gifts.values());
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < times; i++) won.merge(pool.get(random.nextInt(pool.size())).id, 1, Integer::sum);
        List<Object> result = new ArrayList<>();
        List<Object> prizes = new ArrayList<>();
        AccountApi.User user = LocalServer.account.byId(userId);
        for (Map.Entry<Integer, Integer> e : won.entrySet()) {
            Gift g = gifts.get(e.getKey());
            grant(userId, g.id, e.getValue());
            Map<String, Object> m = describe(g, g.id);
            m.put("count", e.getValue());
            result.add(m);
            Map<String, Object> p = new HashMap<>();
            p.put("prizeName", g.name);
            p.put("prizeCount", e.getValue());
            p.put("prizeValue", g.price * e.getValue());
            prizes.add(p);
            Map<String, Object> ranking = new HashMap<>(p);
            ranking.put("id", nextId++);
            ranking.put("userId", userId);
            ranking.put("nickname", user == null ? userId : user.nickname);
            ranking.put("times", times);
            ranking.put("gameType", gameType);
            ranking.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            ranking.put("prizes", prizes);
            capsulePlays.add(ranking);
        }
        return LocalServer.reply(LocalServer.OK, "", result);
    }

    /** Prize records of a gameType, newest or most valuable first (sidx createTime / prizeValue). */
    private synchronized List<Object> rankings(LocalServer.Request r) {
        String type = r.params.getOrDefault("gameType", "0");
        String key = "prizeValue".equals(r.params.get("sidx")) ? "prizeValue" : "id";
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : capsulePlays) if (type.equals(String.valueOf(m.get("gameType")))) list.add(m);
        list.sort((a, b) -> Integer.compare(Integer.parseInt(String.valueOf(((Map<?, ?>) b).get(key))),
                Integer.parseInt(String.valueOf(((Map<?, ?>) a).get(key)))));
        return list;
    }

    private synchronized List<Object> history(String userId, String gameType) {
        List<Object> list = new ArrayList<>();
        Object last = null;
        for (int i = capsulePlays.size() - 1; i >= 0; i--) {
            Map<String, Object> m = capsulePlays.get(i);
            // One play writes one record per prize, all holding the same prizes list.
            if (m.get("prizes") == last || !userId.equals(m.get("userId"))) continue;
            if (gameType != null && !gameType.equals(String.valueOf(m.get("gameType")))) continue;
            last = m.get("prizes");
            list.add(m);
        }
        return list;
    }

    /** Buys game coins with diamonds at COIN_PRICE each. */
    private synchronized Object exchange(LocalServer.Request r) {
        String userId = user(r);
        int amount = Integer.parseInt(r.params.getOrDefault("amount", "0"));
        if (amount <= 0) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "请输入兑换数量", null);
        if (LocalServer.order.balance(userId) < amount * COIN_PRICE) return LocalServer.reply(LocalServer.CHANNEL_FAIL, "钻石不够", null);
        LocalServer.order.credit(userId, -amount * COIN_PRICE);
        gameCoins.merge(userId, amount, Integer::sum);
        return channel(String.valueOf(gameCoins(userId)));
    }

    /** Records an unpaid payment order and answers the parameters the WeChat payment call takes. */
    private synchronized Object order(LocalServer.Request r) {
        String userId = r.params.getOrDefault("cliBuyerId", "");
        double price;
        try {
            price = Double.parseDouble(r.params.getOrDefault("cpPrice", ""));
        } catch (NumberFormatException e) {
            return LocalServer.reply(FAIL, "价格错误", null);
        }
        if (userId.isEmpty() || price <= 0) return LocalServer.reply(FAIL, "订单信息不完整", null);
        PaymentOrder o = new PaymentOrder();
        o.orderNo = "P" + (nextId++);
        o.userId = userId;
        o.diamonds = (int) Math.round(price * DIAMONDS_PER_YUAN);
        payments.put(o.orderNo, o);
        Map<String, Object> pay = new HashMap<>();
        pay.put("appId", "local");
        pay.put("partnerId", "local");
        pay.put("prepayId", o.orderNo);
        pay.put("packageValue", "Sign=WXPay");
        pay.put("nonceStr", Integer.toHexString(random.nextInt()));
        pay.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.put("sign", LocalServer.sign(new HashMap<>()));
        Map<String, Object> data = new HashMap<>();
        data.put("orderNo", o.orderNo);
        data.put("result", pay);
        return LocalServer.reply(LocalServer.OK, "", data);
    }
}
