/*
 * Sends gifts and backpack gifts through ChannelApiClient to LocalServer, and checks the results
 * against LocalServer's own records. The server starts once for the class with gift 1 added.
 * Before each test, two users log in and the client is taken from ServiceLocator. send builds a
 * SendGiftBean and picks sendGift or sendSeatGift from operateType. Success and failure both land
 * in one AtomicReference, which await polls while idling the main looper. Each test reads balances
 * and received counts from LocalServer before and after, because that state carries over between
 * tests in the class.
 */
package app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.channel.ChannelApiClient;
import app.channel.ServiceLocator;
import app.viewmodel.UserTestSession;
import com.garlerix.model.BackpackGiftBean;
import com.garlerix.model.PageBean;
import com.garlerix.model.SendGiftResponse;
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.SendGiftBean;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

/** Gifts in a room: gift and backpack-gift sends as the gift dialog makes them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GiftSendFlowTest {
    /**
     * other is the receiver of every send. me is the sender, whose id goes into each SendGiftBean
     * and whose diamonds and backpack the tests read.
     */
    private String me, other;
    /**
     * The client is fetched again after each pair of logins, so every test uses the one
     * ServiceLocator holds at that point.
     */
    private ChannelApiClient api;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
        // The third argument acts as gift 1's price in the first test: a balance of 25 minus two
        // gifts leaves 5, so each gift costs 10.
        LocalServer.gift.addGift(1, "玫瑰", 10);
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after both tests, so nothing restores LocalServer's state between them.
        LocalServer.stop();
    }

    @Before
    public void login() {
        // other logs in before onLogin is assigned in this method, and me logs in after it, so
        // me's login info is the last one applied to the user model.
        other = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800000601");
        // The method reference binds to the user model that ServiceLocator returns at this moment.
        UserTestSession.onLogin = ServiceLocator.Companion.userModel()::applyLoginInfo;
        me = UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800000602");
        api = ServiceLocator.Companion.api();
    }

    /**
     * Gives up to 500 rounds. Each round runs the main looper's pending work, so callbacks posted
     * there fire, then sleeps 10 ms. The result is null if nothing arrived, and the caller's cast
     * or assertion then fails.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    /**
     * Sends count of gift 1 to other as RoomGiftDialog does: the signed map from ChannelApiClient, the body a SendGiftBean.
     * The body's timestamp is a second behind the clock, as when the dialog builds the bean just before a second turns.
     */
    private Object send(String operateType, int count) throws InterruptedException {
        // A single reference holds either the response on success or the message string on
        // failure, which is why its type is Object.
        AtomicReference<Object> result = new AtomicReference<>();
        // The timestamp is whole seconds minus one. For example, a clock reading of 1000.7 s
        // yields "999".
        SendGiftBean bean = new SendGiftBean(me, "1", "1", String.valueOf(count), "0", operateType,
                String.valueOf(System.currentTimeMillis() / 1000 - 1), new String[]{other});
        // The same single receiver goes in both the array inside the bean and this list.
        List<String> targets = Collections.singletonList(other);
        // "306" goes to sendGift. Every other type, which here means "312", goes to sendSeatGift.
        if (operateType.equals("306")) {
            // The failure callback stores only msg and drops code, so the tests compare the
            // refusal by its text.
            api.sendGift("1", "1", count, false, targets, r -> { result.set(r); return null; }, (code, msg) -> { result.set(msg); return null; }, bean);
        } else {
            api.sendSeatGift("1", "1", count, false, targets, r -> { result.set(r); return null; }, (code, msg) -> { result.set(msg); return null; }, bean);
        }
        return await(result);
    }

    @Test
    public void giftPriceComesOutOfTheSendersDiamonds() throws Exception {
        // Credits the difference between 25 and the current balance, so the balance is exactly 25
        // whatever came before. A balance of 40 would be credited -15.
        LocalServer.order.credit(me, 25 - LocalServer.order.balance(me));
        // Taken as a baseline because received counts keep growing across tests.
        int received = LocalServer.gift.received(other, 1);
        // Two gifts at 10 each take 20 from 25. The response reports the 5 left.
        assertEquals(5, ((SendGiftResponse) send("306", 2)).getDiamondsAmount());
        assertEquals(received + 2, LocalServer.gift.received(other, 1));

        // The gift dialog opens the recharge prompt on exactly this message.
        assertEquals("钻石不够", send("306", 1));
        // The refused send of one gift at 10 against 5 diamonds leaves the balance unchanged.
        assertEquals(5, LocalServer.order.balance(me));
    }

    @Test
    public void backpackGiftsLeaveTheBackpack() throws Exception {
        // Puts three of gift 1 into me's backpack.
        LocalServer.gift.grant(me, 1, 3);
        int received = LocalServer.gift.received(other, 1);
        // Each test keeps its own reference, so waiting here cannot pick up a result left by send.
        AtomicReference<PageBean<BackpackGiftBean>> page = new AtomicReference<>();
        // Asks for page 1 with up to 100 records. The error callback stores nothing, so a failure
        // shows up as await returning null and the next line failing.
        api.getBackpackGifts(1, 100, p -> { page.set(p); return null; }, msg -> null);
        // The first record holds the three gifts granted above.
        assertEquals(3, await(page).getRecords().get(0).getCount());

        // Sending all three through sendSeatGift empties the backpack.
        assertTrue(send("312", 3) instanceof SendGiftResponse);
        assertEquals(received + 3, LocalServer.gift.received(other, 1));
        // With none left, a fourth gift is refused with this message.
        assertEquals("背包礼物不足", send("312", 1));
    }
}
