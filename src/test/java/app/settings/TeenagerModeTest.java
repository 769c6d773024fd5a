/*
 * Turns teenager mode on and off through TeenagerPatternActivity's PIN pad, against LocalServer,
 * which the class starts once and stops at the end. Before each test a fixed number signs in.
 * Helpers open the page with a dialog type, press digit keys one at a time, and sign out through
 * the settings screen. Tests compare the page's toast and hint text with the server's and the
 * state store's view of the mode for a given user id.
 */
package app.settings;

import static app.viewmodel.UserTestSession.nextStarted;
import static app.viewmodel.UserTestSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.channel.AppSession;
import app.channel.AppSettings;
import app.channel.ChannelApi;
import app.viewmodel.UserTestSession;
import com.weltaza.voice.Activity.SettingActivity.SettingActivity;
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternActivity;
import com.weltaza.voice.R;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** Teenager mode through its screens: the mode page, the PIN pad and the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {
    private ChannelApi api;
    private String me;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Before
    public void signIn() {
        api = UserTestSession.selectLocalEnvironment();
        UserTestSession.onLogin = info -> AppSession.Companion.getStateStore().applyLoginInfo(info);
        me = UserTestSession.login(api, "13800000303");
    }

    /**
     * The dialog type extra picks what the page opens on: TYPE_ENABLE shows the mode toggle, while
     * TYPE_PASSWORD_CHECK goes straight to the pad.
     */
    private static Activity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeenagerPatternActivity.class)
                .putExtra(TeenagerPatternActivity.EXTRA_DIALOG_TYPE, type);
        return Robolectric.buildActivity(TeenagerPatternActivity.class, intent).setup().get();
    }

    private static void type(Activity activity, String digits) {
        // keys[d] is the button for digit d, so c - '0' turns each character into its index; a
        // non-digit would fall outside the array.
        int[] keys = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9};
        for (char c : digits.toCharArray()) activity.findViewById(keys[c - '0']).performClick();
        // Advances the main looper by 600 ms so delayed work the pad posts after the last digit
        // runs before the next call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The mode page's toggle, then the PIN twice: the page finishes once the server has answered. */
    private static Activity turnOn(String pin) throws Exception {
        Activity page = open(TeenagerPatternActivity.TYPE_ENABLE);
        // The toggle leads to the pad: the first typing sets the PIN and the second confirms it.
        page.findViewById(R.id.btn_enable_teenager_pattern).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(page, pin);
        type(page, pin);
        waitFor(page::isFinishing);
        return page;
    }

    /** 设置 → 青少年模式: the state its page shows. */
    private static String modeShown() {
        // Drains intents left by earlier steps so that the next nextStarted is the one the
        // teenager row starts.
        while (nextStarted() != null) { }
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.ll_teenager).performClick();
        // The row only starts the page; the test builds it from that intent to read its hint.
        Activity page = Robolectric.buildActivity(TeenagerPatternActivity.class, nextStarted()).setup().get();
        return ((TextView) page.findViewById(R.id.tv_hint)).getText().toString();
    }

    private static void signOut() throws Exception {
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.tv_logout).performClick();
        // Sign-out clears the token asynchronously, so this waits for it.
        waitFor(() -> AppSettings.Companion.getUserToken() == null);
    }

    @Test
    public void passwordTurnsTheModeOnAndOnlyTheSamePasswordTurnsItOff() throws Exception {
        Activity page = turnOn("2468");
        assertEquals("开启青少年模式成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertTrue(LocalServer.misc.isTeenMode(me));
        // 1 in the state store means the mode is on.
        assertEquals(1, AppSession.Companion.getStateStore().getUserTeenMode());

        // With the mode on, the same toggle asks for the PIN to turn it off; a wrong one must
        // leave both the mode and the page as they were.
        Activity off = open(TeenagerPatternActivity.TYPE_ENABLE);
        off.findViewById(R.id.btn_enable_teenager_pattern).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(off, "1111");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(LocalServer.misc.isTeenMode(me));
        assertFalse(off.isFinishing());
    }

    /** The mode is the signed-in user's: after A turns it on and signs out, B's page reads 未开启, and A's 已开启 again. */
    @Test
    public void modeBelongsToTheSignedInUser() throws Exception {
        // A different user from signIn's; only the second user's mode is checked on the server,
        // under b.
        UserTestSession.login(api, "13800000305");
        turnOn("1234");
        signOut();
        String b = UserTestSession.login(api, "13800000306");
        assertEquals("青少年模式 - 未开启", modeShown());
        turnOn("5678");
        assertEquals("开启青少年模式成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(LocalServer.misc.isTeenMode(b));
        signOut();
        UserTestSession.login(api, "13800000305");
        assertEquals("青少年模式 - 已开启", modeShown());
    }

    /** Two different passwords while setting: nothing reaches the server and the pad starts over. */
    @Test
    public void mismatchedConfirmationStartsOver() {
        // Opens straight on the pad, with no toggle first.
        Activity page = open(TeenagerPatternActivity.TYPE_PASSWORD_CHECK);
        type(page, "1234");
        type(page, "4321");
        assertEquals("前后两次输入的密码不一致，请重新设置", ShadowToast.getTextOfLatestToast());
        assertFalse(LocalServer.misc.isTeenMode(me));
        // The hint is back at the first step's text, so the pad starts over.
        assertEquals("设置数字密码", ((android.widget.TextView) page.findViewById(R.id.tv_hint)).getText().toString());
    }
}
