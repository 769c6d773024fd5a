/*
 * Runs the whole log-off path once against a local server. It goes from the account security
 * screen into LogOffActivity, through the agreement check and SMS code verification, to the
 * pending page, sign-out, and a new sign-in that withdraws the application. All steps share one
 * account and its server state, so their order matters: a closing date exists only after the good
 * code, the second LogOffActivity sees the application pending, and the last one sees it
 * withdrawn. waitFor and nextStarted come from UserTestSession; current reads whichever fragment
 * fills the log-off container.
 */
package app.account;

import static app.viewmodel.UserTestSession.waitFor;
import static app.viewmodel.UserTestSession.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import app.channel.AppSession;
import app.channel.AppSettings;
import app.channel.ChannelApi;
import app.viewmodel.UserTestSession;
import com.example.netframe.NetFrameConfig;
import com.weltaza.voice.R;
import com.welvavan.potato.activity.AccountSecurityActivity;
import com.welvavan.potato.activity.LogOffActivity;
import com.welvavan.potato.fragment.LogoutFragment;
import com.welvavan.potato.fragment.VerifyCodeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** Account security's log-off row and log off, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LogOffFlowTest {
    private static final String PHONE = "13800000302";

    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void logOffClosesTheAccountOnTheServerAndSignsOut() throws Exception {
        ChannelApi api = UserTestSession.selectLocalEnvironment();
        // Copies the base URL that NetFrameConfig holds after selectLocalEnvironment into
        // AppSession, so both clients point at one address.
        AppSession.Companion.setBaseUrl(NetFrameConfig.getBaseUrl());
        UserTestSession.onLogin = info -> AppSession.Companion.getStateStore().applyLoginInfo(info);
        // The returned id is the key for the server's security records checked below.
        String me = UserTestSession.login(api, PHONE);

        // Account security shows the bound phone and opens log off.
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        TextView phone = security.findViewById(R.id.tv_phone_number);
        // contentEquals compares against the CharSequence without converting it first.
        waitFor(() -> PHONE.contentEquals(phone.getText()));
        assertEquals(PHONE, phone.getText().toString());
        security.findViewById(R.id.ll_logoff).performClick();
        // The intent the row started, used below to build the log-off screen.
        Intent logOff = nextStarted();
        assertEquals(LogOffActivity.class.getName(), logOff.getComponent().getClassName());

        LogOffActivity activity = Robolectric.buildActivity(LogOffActivity.class, logOff).setup().get();
        android.widget.ImageView registerTime = activity.findViewById(R.id.iv_register_time_status);
        // The register-time icon turning into the ok drawable marks the conditions as loaded from
        // the server.
        waitFor(() -> shadowOf(registerTime.getDrawable()).getCreatedFromResId() == R.drawable.ic_status_ok);
        // The conditions and the button show their words; without the agreement ticked the application goes no further.
        assertEquals("账号注册时间", ((TextView) activity.findViewById(R.id.tv_register_time)).getText().toString());
        assertEquals("申请注销", ((TextView) activity.findViewById(R.id.tv_apply_logoff)).getText().toString());
        // Tapped before the agreement is ticked: only a hint toast follows.
        activity.findViewById(R.id.tv_apply_logoff).performClick();
        assertEquals(activity.getString(R.string.lo_agree_agreement_hint), ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_agree)).setChecked(true);
        activity.findViewById(R.id.tv_apply_logoff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the agreement ticked, the container moves on to the code step.
        assertTrue(current(activity) instanceof VerifyCodeFragment);

        assertEquals("获取验证码", ((TextView) activity.findViewById(R.id.tv_countdown)).getText().toString());
        // Requesting a code makes the server record one for the phone.
        activity.findViewById(R.id.tv_countdown).performClick();
        waitFor(() -> LocalServer.account.lastSmsCode(PHONE) != null);
        EditText code = activity.findViewById(R.id.et_verification_code);
        // A wrong code closes nothing.
        code.setText("000000".equals(LocalServer.account.lastSmsCode(PHONE)) ? "111111" : "000000");
        // The wrong code must fail with the error toast and leave no closing date on the server.
        activity.findViewById(R.id.tv_verify).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LocalServer.security.closingDate(me));

        // The real code is read back from the server.
        code.setText(LocalServer.account.lastSmsCode(PHONE));
        activity.findViewById(R.id.tv_verify).performClick();
        // The countdown's next second falls due behind the good code's answer: no tick runs on the result page.
        for (int i = 0; i < 500 && LocalServer.security.closingDate(me) == null; i++) Thread.sleep(10);
        // The short real-time sleep leaves room for the reply to be posted before the Robolectric
        // clock is moved.
        Thread.sleep(200);
        // Moving the clock one second makes the countdown's tick fall due once the result page has
        // replaced the code step.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        waitFor(() -> current(activity) instanceof LogoutFragment);
        // The date the server saved, matched later against the result page's expected log-off
        // text.
        String day = LocalServer.security.closingDate(me);
        assertNotNull(day);
        // With the application pending a condition is not met: a user who is no anchor is told the plain reason.
        LogOffActivity pending = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        android.widget.ImageView pendingTime = pending.findViewById(R.id.iv_register_time_status);
        waitFor(() -> shadowOf(pendingTime.getDrawable()).getCreatedFromResId() == R.drawable.ic_status_ok);
        pending.findViewById(R.id.tv_apply_logoff).performClick();
        // The pending application leaves a condition unmet, so applying only shows the
        // lack-of-conditions toast.
        assertEquals(pending.getString(R.string.lo_conditions_lack), ShadowToast.getTextOfLatestToast());
        // The first screen's result page names the closing date the server saved.
        assertTrue(((TextView) activity.findViewById(R.id.tv_expect_logoff_time)).getText().toString().contains(day));

        // Logging out clears the stored token and starts the launcher activity.
        activity.findViewById(R.id.tv_logout).performClick();
        waitFor(() -> AppSettings.Companion.getUserToken() == null);
        assertNull(AppSettings.Companion.getUserToken());
        assertTrue(nextStarted().getCategories().contains(Intent.CATEGORY_LAUNCHER));

        // Signing in again within the cool-off withdraws the application: the log-off page offers a new one.
        UserTestSession.login(api, PHONE);
        // Built after the new sign-in, this screen lets the ticked agreement and a tap reach the
        // code step again.
        LogOffActivity again = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        android.widget.ImageView registerTimeAgain = again.findViewById(R.id.iv_register_time_status);
        waitFor(() -> shadowOf(registerTimeAgain.getDrawable()).getCreatedFromResId() == R.drawable.ic_status_ok);
        ((CheckBox) again.findViewById(R.id.cb_agree)).setChecked(true);
        again.findViewById(R.id.tv_apply_logoff).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(again) instanceof VerifyCodeFragment);
    }

    /**
     * Fragment in the log-off container, or null when there is none.
     */
    private static androidx.fragment.app.Fragment current(LogOffActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
