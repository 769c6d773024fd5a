// Stand-in for the app's server, start area: the daily sign-in that MainActivity offers after login
// (rest/user/1.1/sign_list, rest/user/sign). Each user's sign-in days live in memory, keyed by
// the user the access token belongs to; a week runs from day 1 to day 7, then starts again.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StartApi {
    /** Coins for each day of the week, day 1 first. */
    private static final int[] REWARDS = {10, 20, 30, 40, 50, 60, 100};
    private static final String[] DAY_NAMES = {"one", "two", "three", "four", "five", "six", "seven"};

    private static final class Signs {
        int days;
        LocalDate last;
    }

    private final Map<String, Signs> signsByUser = new ConcurrentHashMap<>();

    void register() {
        LocalServer.route("rest/user/1.1/sign_list", LocalServer.OK, this::signList);
        LocalServer.route("rest/user/sign", LocalServer.OK, this::sign);
    }

    /** Days signed in this week: none once a day was missed or a full week ended before today. */
    private static int runDays(Signs s, LocalDate today) {
        if (s.last == null || s.last.isBefore(today.minusDays(1))) return 0;
        return s.days == 7 && s.last.isBefore(today) ? 0 : s.days;
    }

    private Object signList(LocalServer.Request r) {
        String userId = LocalServer.account.userIdOf(r.accessToken);
        if (userId == null) return LocalServer.reply(1, "not logged in", null);
        Signs s = signsByUser.computeIfAbsent(userId, k -> new Signs());
        LocalDate today = LocalDate.now();
        int days = runDays(s, today);
        Map<String, Object> week = new HashMap<>();
        for (int i = 0; i < 7; i++) week.put(DAY_NAMES[i], i < days ? 1 : 0);
        Map<String, Object> data = new HashMap<>();
        data.put("signDays", days);
        data.put("todaySignStatus", today.equals(s.last) ? 1 : 0);
        data.put("userSignInfo", week);
        List<Map<String, Object>> awards = new ArrayList<>();
        for (int gold : REWARDS) awards.add(java.util.Collections.singletonMap("gold", gold));
        data.put("signAwardList", awards);
        return LocalServer.reply(LocalServer.OK, "", data);
    }

    private synchronized Object sign(LocalServer.Request r) {
        String userId = LocalServer.account.userIdOf(r.accessToken);
        if (userId == null) return LocalServer.reply(1, "not logged in", null);
        Signs s = signsByUser.computeIfAbsent(userId, k -> new Signs());
        LocalDate today = LocalDate.now();
        if (today.equals(s.last)) return LocalServer.reply(1, "already signed in today", null);
        s.days = runDays(s, today) + 1;
        s.last = today;
        Map<String, Object> data = new HashMap<>();
        data.put("currentDay", s.days);
        data.put("gold", REWARDS[s.days - 1]);
        return LocalServer.reply(LocalServer.OK, "", data);
    }
}
