/*
 * Checks GiftListLoader against the local server's gift list: a first load stores the list as JSON
 * text and the list's update time in the present preferences, and a second load while that time is
 * unchanged leaves the stored text as it was.
 */
package app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.room.gift.GiftListLoader;
import app.util.PresentPrefsKt;
import app.viewmodel.UserTestSession;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

/** The room's gift list (numbered API 22, rest/channel/presents): GiftListLoader keeps the server's list while its timestamp holds. */
@RunWith(RobolectricTestRunner.class)
public class GiftListLoadTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    /**
     * Polls at most 500 times, 10 ms apart with the main looper idled, about five seconds, until
     * the stored time equals timestamp; it never fails itself, leaving that to the caller's
     * assertEquals.
     */
    private static void awaitUpdateTime(int timestamp) throws InterruptedException {
        for (int i = 0; i < 500 && PresentPrefsKt.getPresentUpdateTime() != timestamp; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void giftListIsCachedUntilTheServersListChanges() throws Exception {
        UserTestSession.selectLocalEnvironment();
        LocalServer.gift.addGift(1, "玫瑰", 10);
        // The expected update time is the current time in whole seconds, taken right after the
        // gift is added.
        int published = (int) (System.currentTimeMillis() / 1000);
        new GiftListLoader().loadGifts();
        awaitUpdateTime(published);
        assertEquals(published, PresentPrefsKt.getPresentUpdateTime());
        assertTrue(PresentPrefsKt.getPresentListInfo().startsWith("[{"));

        // Same timestamp: the cached list is kept as it is.
        PresentPrefsKt.setPresentListInfo("kept");
        new GiftListLoader().loadGifts();
        // With nothing to wait for, the loop just gives the second load about half a second of
        // idling before the cache is checked.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("kept", PresentPrefsKt.getPresentListInfo());
        PresentPrefsKt.setPresentListInfo(""); // the room's gift panel reads this cache in later tests
    }
}
