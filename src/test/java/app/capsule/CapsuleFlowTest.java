/*
 * Robolectric tests of the capsule game through CapsuleViewModel and the channel api against a
 * local server. The server starts once per class with two gifts, which make up the prize
 * catalogue, and each test logs in the same account first. Diamonds buy game coins at 20 each (400
 * − 10 × 20 = 200 left), and plays spend one coin each. The first test ends with 0 coins, so the
 * refusal test finds no coins whichever order they run in.
 */
package app.capsule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.channel.ChannelApi;
import app.channel.ServiceLocator;
import app.http.response.ApiFailureResponse;
import app.http.response.ApiResponse;
import app.http.response.ApiSuccessResponse;
import app.viewmodel.UserTestSession;
import app.viewmodel.room.CapsuleViewModel;
import com.welvavan.http.model.room.capsule.CapsuleRankingsBean;
import com.welvavan.http.model.room.capsule.CapsuleResultGiftBean;
import com.welvavan.http.response.room.capsule.CapsuleRankingsPageBeanResponse;
import com.welvavan.http.response.room.capsule.CapsuleResultGiftBeanListResponse;
import com.welvavan.http.response.room.capsule.UserWalletBeanResponse;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

/** The capsule game: game coins bought with diamonds, plays through the capsule dialog's view model, prizes, wallet and rankings. */
@RunWith(RobolectricTestRunner.class)
public class CapsuleFlowTest {
    /**
     * The logged-in user's id, set by login before each test and used for credit, plays and wallet
     * reads.
     */
    private String me;
    /**
     * JUnit makes a new test instance per test, so each test gets its own view model.
     */
    private final CapsuleViewModel viewModel = new CapsuleViewModel();

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
        // The prize catalogue: a play can only yield gifts the server knows.
        LocalServer.gift.addGift(1, "玫瑰", 10);
        LocalServer.gift.addGift(2, "跑车", 500);
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Before
    public void login() {
        ChannelApi api = UserTestSession.selectLocalEnvironment();
        // Each login's info is applied to the app's user model, so the view model's requests run
        // as this user.
        UserTestSession.onLogin = ServiceLocator.Companion.userModel()::applyLoginInfo;
        me = UserTestSession.login(api, "13800000501");
    }

    @Test
    public void tenPlaysTakeTenCoinsAndWinTenPrizes() throws Exception {
        LocalServer.order.credit(me, 400);
        // The reference stays null until the callback answers, which is what the polling loop
        // below waits for.
        AtomicReference<Boolean> exchanged = new AtomicReference<>();
        // The callback is a Kotlin function type, so the Java lambda returns null for its Unit
        // result.
        ServiceLocator.Companion.api().rechargeGameCoin2("1", 10, (ok, message) -> {
            exchanged.set(ok);
            return null;
        });
        // Polls up to 500 rounds of idling the looper and sleeping 10 ms while background threads
        // deliver the reply.
        for (int i = 0; i < 500 && exchanged.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(exchanged.get());

        // The cast below assumes success; a failure reply would end the test with a
        // ClassCastException.
        ApiResponse<CapsuleResultGiftBeanListResponse> play = UserTestSession.await(viewModel.requestCapsuleToysPlay(me, "1", 10, 0));
        int won = 0;
        // Counts are summed, not entries, since one entry can carry several of the same gift; ten
        // plays must give ten prizes.
        for (CapsuleResultGiftBean gift : ((ApiSuccessResponse<CapsuleResultGiftBeanListResponse>) play).getBody().getData()) {
            won += gift.getCount();
        }
        assertEquals(10, won);

        UserWalletBeanResponse wallet = ((ApiSuccessResponse<UserWalletBeanResponse>) UserTestSession.await(viewModel.requestUserWalletInfo(me))).getBody();
        assertEquals(0, wallet.getData().getGameCoin());
        // 400 − 10 × 20 = 200: the ten coins cost 200 diamonds, and the plays themselves cost no
        // diamonds.
        assertEquals(400 - 10 * 20, wallet.getData().getDiamondsAmount());

        CapsuleRankingsPageBeanResponse rankings = ((ApiSuccessResponse<CapsuleRankingsPageBeanResponse>)
                UserTestSession.await(viewModel.requestCapsuleToysRankings("createTime", 0))).getBody();
        // Every ranking record must show 10 plays, the count of the single play request above, and
        // there must be at least one.
        assertFalse(rankings.getData().getRecords().isEmpty());
        for (CapsuleRankingsBean record : rankings.getData().getRecords()) {
            assertEquals(10, record.getTimes());
        }
    }

    @Test
    public void playWithoutGameCoinsIsRefused() throws Exception {
        // No coins were bought in this test, so the server refuses a play of one; the cast to
        // failure reads its message.
        ApiResponse<CapsuleResultGiftBeanListResponse> play = UserTestSession.await(viewModel.requestCapsuleToysPlay(me, "1", 1, 1));
        assertEquals("游戏币不足，请先兑换", ((ApiFailureResponse<CapsuleResultGiftBeanListResponse>) play).getMsg());
    }
}
