/*
 * Drives teenager mode, the teenager appeal page, user reports, the push switch and the update
 * check against LocalServer, which is started once for the class and stopped after it. Before each
 * test a fresh ChannelApi pointed at the local environment is chosen. Tests sign users in through
 * UserTestSession, call the app's API, view model or helper, then check both the reply and the
 * state the server kept. Asynchronous answers are awaited by idling the main looper in bounded
 * loops.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.channel.ChannelApi;
import app.environment.map.RequestUtils;
import app.http.response.ApiFailureResponse;
import app.http.response.ApiResponse;
import app.http.response.ApiSuccessResponse;
import app.util4.Md5Signer;
import app.update.UpdateHelper;
import app.viewmodel.SettingViewModel;
import app.viewmodel.UserTestSession;
import app.viewmodel.report.ReportViewModel;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternAppealActivity;
import com.weltaza.voice.R;
import org.robolectric.Robolectric;
import com.garlerix.model.ServerResponse;
import com.welvavan.potato.update.AppUpdateInfo;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.shadows.ShadowToast;
import com.welvavan.http.response.SimpleResponse;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.LocalServer;

/** Teenager mode, report and the push switch, through the app's APIs and view models against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MiscFlowTest {
    /**
     * Replaced before every test, so no test reuses a client built for another environment.
     */
    private ChannelApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Before
    public void selectLocalEnvironment() {
        api = UserTestSession.selectLocalEnvironment();
    }

    /** The request ChannelApiClient.verifyPin makes: userId and pin, signed; on selects set or unset. */
    private ServerResponse<Object> verifyPin(String userId, String pin, boolean on) {
        // The sign is computed over userId, pin and timestamp, and that same map becomes the JSON
        // body, so the body and the sign always match; a key added after signing would not be
        // covered.
        Map<String, String> p = new HashMap<>();
        p.put("userId", userId);
        p.put("pin", pin);
        p.put("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        Map<String, String> sign = Collections.singletonMap("sign", Md5Signer.INSTANCE.sign(p));
        // toBlocking().first() waits on the calling thread for the single reply, so the test reads
        // the code synchronously instead of idling the looper.
        return (on ? api.setUserTeen(sign, RequestUtils.INSTANCE.createJsonBody(p)) : api.unsetUserTeen(sign, RequestUtils.INSTANCE.createJsonBody(p)))
                .toBlocking().first();
    }

    @Test
    public void teenagerModeOnThenOffOnlyWithItsPassword() {
        String me = UserTestSession.login(api, "13800000101");
        // Set with 0707, turning off with 1234 is refused with 密码错误 and leaves the mode on; only
        // the same 0707 turns it off again.
        assertEquals(LocalServer.CHANNEL_OK, verifyPin(me, "0707", true).getCode());
        assertTrue(LocalServer.misc.isTeenMode(me));

        ServerResponse<Object> wrong = verifyPin(me, "1234", false);
        assertEquals(LocalServer.CHANNEL_FAIL, wrong.getCode());
        assertEquals("密码错误", wrong.getMsg());
        assertTrue(LocalServer.misc.isTeenMode(me));

        assertEquals(LocalServer.CHANNEL_OK, verifyPin(me, "0707", false).getCode());
        assertFalse(LocalServer.misc.isTeenMode(me));
    }

    @Test
    public void appealPageCopiesTheMailAddress() {
        TeenagerPatternAppealActivity activity = Robolectric.buildActivity(TeenagerPatternAppealActivity.class).setup().get();
        TextView hint = activity.findViewById(R.id.tv_hint);
        Spanned text = (Spanned) hint.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The hint's first clickable span is clicked directly rather than by tapping text, so its
        // handler copies the address and shows the toast.
        spans[0].onClick(hint);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("appeal@support.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("申诉邮箱已复制到粘贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportUserIsStoredAndUnknownUserIsRefused() throws Exception {
        String target = UserTestSession.login(api, "13800000102");
        String me = UserTestSession.login(api, "13800000103");
        ReportViewModel viewModel = new ReportViewModel();
        ApiResponse<SimpleResponse> reply = UserTestSession.await(viewModel.reportUser(target, "色情低俗", "bad words"));
        assertTrue(reply instanceof ApiSuccessResponse);
        // Reports are appended in order, so the last entry is the one just made; me signed in
        // after target, so the session reports as me.
        Map<String, String> stored = LocalServer.misc.reports.get(LocalServer.misc.reports.size() - 1);
        assertEquals("1", stored.get("operateType"));
        assertEquals(target, stored.get("targetId"));
        assertEquals(me, stored.get("reporter"));

        // No user has id 999, so the view model yields an ApiFailureResponse carrying the server's
        // 用户不存在.
        ApiResponse<SimpleResponse> refused = UserTestSession.await(viewModel.reportUser("999", "色情低俗", ""));
        assertEquals("用户不存在", ((ApiFailureResponse<SimpleResponse>) refused).getMsg());
    }

    @Test
    public void pushSwitchIsStored() throws Exception {
        String me = UserTestSession.login(api, "13800000104");
        ApiResponse<SimpleResponse> reply = UserTestSession.await(new SettingViewModel().setPush(false));
        assertTrue(reply instanceof ApiSuccessResponse);
        assertFalse(LocalServer.misc.isPushEnabled(me));
    }

    /** UpdateHelper's answer for the server's latest version: [needUpdate, info]. */
    private static Object[] checkUpdate(int latestVersionCode) throws InterruptedException {
        // versionCode is shared server state that outlives this call; the update test sets it back
        // to 20 when it ends.
        LocalServer.config.versionCode = latestVersionCode;
        AtomicReference<Object[]> result = new AtomicReference<>();
        // The callback arrives through the main looper, so the loop idles it up to 500 times at 10
        // ms, about 5 seconds; if nothing came, null is returned.
        UpdateHelper.Companion.getInstance().checkUpdate(true, (need, info) -> {
            result.set(new Object[]{need, info});
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() throws Exception {
        // With the server at 21 an update is offered and its info carries 21; at 20 none is
        // offered and the info is null.
        Object[] newer = checkUpdate(21);
        assertEquals(true, newer[0]);
        assertEquals(21, ((AppUpdateInfo) newer[1]).getVersionCode());

        Object[] same = checkUpdate(20);
        assertEquals(false, same[0]);
        assertNull(same[1]);
        // The 当前已是最新版本 toast may be posted after the callback, so the looper is idled up to about
        // 1 second more until one appears.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        LocalServer.config.versionCode = 20;
    }
}
