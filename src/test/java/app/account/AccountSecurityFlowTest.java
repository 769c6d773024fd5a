/*
 * Drives the account security screen under Robolectric against a local server started once per
 * class. It checks that a partner-app account can be bound and unbound, and that the bound phone
 * changes only after the old one is verified. signIn logs in a phone number no earlier test in
 * this class used, so each test starts from its own account. Each helper acts on a view and then
 * idles the main looper until the screen shows the awaited state, because server replies arrive
 * asynchronously. open builds a new screen, so asserts on it check what the server stored, not
 * what one screen remembers.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.channel.AppSession;
import app.channel.ChannelApi;
import app.viewmodel.UserTestSession;
import auth.AuthConstants;
import com.weltaza.voice.R;
import com.welvavan.potato.activity.AccountSecurityActivity;
import com.welvavan.potato.fragment.BindPhoneFragment;
import com.welvavan.potato.hlxlogin.HlxAuthActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** Account security: associating and untying a third-party account, and changing the bound phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityFlowTest {
    /**
     * Static, so it lives across test instances within one class run: the first test to run signs
     * in 13800000350 and the next 13800000351.
     */
    private static int next = 0;
    /**
     * Number signed in for the current test; the phone test checks the screen and the change flow
     * against it.
     */
    private String phone;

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
        // onLogin is assigned before login is called, so login has a hook that hands its info to
        // the state store the screens read.
        ChannelApi api = UserTestSession.selectLocalEnvironment();
        UserTestSession.onLogin = info -> AppSession.Companion.getStateStore().applyLoginInfo(info);
        // Post-increment: the number uses the counter's value before it moves on.
        phone = "1380000035" + next++;
        UserTestSession.login(api, phone);
    }

    /**
     * Polls for up to 500 rounds. Each round idles the main looper so callbacks posted by network
     * replies run, then sleeps 10 ms, about five seconds in all. It returns quietly when time runs
     * out, so each caller asserts the condition again afterwards.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The phone number view getting text shows the account data has loaded, so callers may read
     * the screen at once.
     */
    private AccountSecurityActivity open() {
        AccountSecurityActivity activity = Robolectric.buildActivity(AccountSecurityActivity.class).setup().get();
        TextView number = activity.findViewById(R.id.tv_phone_number);
        waitFor(() -> number.getText().length() > 0);
        return activity;
    }

    /** A click past the rows' one-second guard against double taps. */
    private static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(1100);
        activity.findViewById(id).performClick();
        // Idling afterwards runs whatever the click posted, such as a dialog being shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void platformAccountIsAssociatedThenUntied() throws Exception {
        AccountSecurityActivity activity = open();
        // Label of the unbound state; the row starts with it because the new user has no partner
        // account.
        String bind = activity.getString(R.string.as_bind);
        assertEquals(bind, text(activity, R.id.tv_welvavan_bind));
        // Without the partner app nothing is asked of it.
        activity.findViewById(R.id.ll_welvavan).performClick();
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast());

        // Registers a package with the partner's name at the version code the auth constants give
        // as the minimum, so the screen finds the partner installed.
        PackageInfo partner = new PackageInfo();
        partner.packageName = AuthConstants.GAMETOOLS_PACKAGE;
        partner.versionCode = AuthConstants.MIN_GAMETOOLS_VERSION;
        shadowOf(activity.getPackageManager()).installPackage(partner);
        click(activity, R.id.ll_welvavan);
        // The partner app answers with its broadcast; the confirm screen returns the code.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("welvavan.login.receiver.10001")
                .putExtra("hlxAuthResp", "{\"errCode\":0,\"code\":\"partner-" + phone + "\",\"nick\":\"Tester\"}"));
        // Idling delivers the broadcast to the screen's receiver, which then starts the confirm
        // activity for a result.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(HlxAuthActivity.class.getName(), request.intent.getComponent().getClassName());
        // Robolectric does not run a started activity by itself, so the confirm screen is built
        // from the captured intent and its result is handed back by hand.
        HlxAuthActivity confirm = Robolectric.buildActivity(HlxAuthActivity.class, request.intent).setup().get();
        assertEquals("Tester", text(confirm, R.id.tv_nick));
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Passes the confirm screen's result code and data to the security screen as if it had
        // returned, which sets off the bind request.
        shadowOf(activity).receiveResult(request.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        String bound = activity.getString(R.string.as_bound);
        // The label changes only after the server answers, so it is polled before the assert.
        waitFor(() -> bound.equals(text(activity, R.id.tv_welvavan_bind)));
        assertEquals(bound, text(activity, R.id.tv_welvavan_bind));
        // The server keeps it: a new screen reads it back.
        assertEquals(bound, text(open(), R.id.tv_welvavan_bind));

        // Unbinding asks first; cancel keeps it.
        click(activity, R.id.ll_welvavan);
        // The confirmation is found by the tag the screen shows it under; cancel must leave the
        // label bound.
        DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("unBindWelvavan");
        ask.requireView().findViewById(R.id.tv_cancel).performClick();
        assertEquals(bound, text(activity, R.id.tv_welvavan_bind));
        click(activity, R.id.ll_welvavan);
        // Looked up again because cancel dismissed the first dialog and the second click shows a
        // new one.
        ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("unBindWelvavan");
        ask.requireView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> bind.equals(text(activity, R.id.tv_welvavan_bind)));
        assertEquals(bind, text(activity, R.id.tv_welvavan_bind));
        // A new screen confirms the unbind reached the server.
        assertEquals(bind, text(open(), R.id.tv_welvavan_bind));
    }

    @Test
    public void boundPhoneChangesAfterTheOldOneIsChecked() {
        AccountSecurityActivity activity = open();
        assertEquals(phone, text(activity, R.id.tv_phone_number));
        activity.findViewById(R.id.ll_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The hint ends with the current number.
        assertTrue(text(activity, R.id.tv_bind_phone_hint).endsWith(phone));
        activity.findViewById(R.id.tv_change_bind_phone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Changing the phone swaps BindPhoneFragment into the container; its first step verifies
        // the old phone.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof BindPhoneFragment);

        // Opening the change sends a code to the bound phone; it must come back before the new phone.
        waitFor(() -> LocalServer.account.lastSmsCode(phone) != null);
        EditText number = activity.findViewById(R.id.et_phone);
        EditText code = activity.findViewById(R.id.et_verification_code);
        TextView next = activity.findViewById(R.id.tv_bind);
        code.setText(LocalServer.account.lastSmsCode(phone));
        next.performClick();
        // The number field being cleared marks the move from old-phone verification to the
        // new-phone step.
        waitFor(() -> number.getText().length() == 0);

        // Keeps the old number's tail under a 139 prefix: 13800000351 gives substring 00000351 and
        // so 13900000351.
        String newPhone = "139" + phone.substring(3);
        // Only the first ten digits, for example 1390000035, are entered to see the bind button
        // stay disabled.
        number.setText(newPhone.substring(0, 10));
        activity.findViewById(R.id.tv_countdown).performClick();
        // A ten-digit number cannot be bound.
        code.setText("123456");
        // Even with a six-digit code the button stays off while the number is short.
        assertFalse(next.isEnabled());
        number.setText(newPhone);
        activity.findViewById(R.id.tv_countdown).performClick();
        waitFor(() -> LocalServer.account.lastSmsCode(newPhone) != null);
        code.setText(LocalServer.account.lastSmsCode(newPhone));
        assertTrue(next.isEnabled());
        next.performClick();
        // Success finishes the activity; isFinishing is polled and then asserted, since waitFor
        // gives up without failing.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // A new screen reads the changed number back from the server.
        assertEquals(newPhone, text(open(), R.id.tv_phone_number));
    }
}
