/*
 * Drives the settings screen's sign-out, push, cache, local-switch and update actions under
 * Robolectric against LocalServer, which the class starts once before all tests and stops after
 * them. Before each test, signIn points the API at the local environment and makes every login
 * apply its info to the session state store. It then logs in a fixed phone number and keeps the
 * returned user id in me. Tests click views by id and use waitFor to poll until asynchronous
 * replies change state. They check the app side (AppSettings, the state store, started intents)
 * and the server side through LocalServer's records.
 */
package app.settings;

import static app.viewmodel.UserTestSession.waitFor;
import static app.viewmodel.UserTestSession.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.Switch;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.AccountUidProvider;
import app.channel.AppSession;
import app.channel.AppSettings;
import app.channel.ChannelApi;
import app.chat.db.DatabaseProxy;
import app.chat.db2.ChatInfo;
import app.environment.map.RequestUtils;
import app.room.RoomFlowTestKt;
import app.util4.Md5Signer;
import app.viewmodel.UserTestSession;
import com.example.netframe.NetFrameConfig;
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment;
import com.weltaza.voice.Activity.SettingActivity.SettingActivity;
import com.weltaza.voice.R;
import com.welvavan.potato.HlxContentFloatViewActivity;
import com.welvavan.potato.activity.dalvozo.AllCircleActivity;
import com.welvavan.potato.update.UpdateDialog;
import com.king.app.updater.service.DownloadService;
import im.zego.zegoexpress.ZegoExpressEngine;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LocalServer;

/** Settings and sign out, driven through the settings screen against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {
    /**
     * Client for the local environment, from selectLocalEnvironment; tests call it directly to see
     * how the server answers a request.
     */
    private ChannelApi api;
    /**
     * User id from the login; it keys LocalServer lookups such as the room state and the push
     * setting.
     */
    private String me;

    /**
     * Runs once per class, so all tests in it share one running LocalServer.
     */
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
        // Copies the base URL that selectLocalEnvironment just chose into the session, so requests
        // from app screens reach the same server as api.
        AppSession.Companion.setBaseUrl(NetFrameConfig.getBaseUrl());
        // Set before login so that the login's info is applied to the session state store that the
        // screens read.
        UserTestSession.onLogin = info -> AppSession.Companion.getStateStore().applyLoginInfo(info);
        me = UserTestSession.login(api, "13800000301");
    }

    @Test
    public void signOutEndsTheSessionAndOpensTheLauncher() throws Exception {
        // The user is on the host's seat of their own room and left it with back: it runs on, its floating view showing.
        me = RoomFlowTestKt.signInToApp("13800000301");
        // Reinstalled here so the second user's login later in this test also applies its info to
        // the state store.
        UserTestSession.onLogin = info -> AppSession.Companion.getStateStore().applyLoginInfo(info);
        // Gives the user a room on the server, keyed by their id, for enterRoom to open.
        LocalServer.home.addRoom(me, "Room of " + me, "owner", 0);
        RoomFlowTestKt.enterRoom(me).onBackPressed();
        // Kept so the old token can be replayed against the server after sign-out.
        String token = AppSettings.Companion.getUserToken();
        // The user's chat database, which the login opens (InitDbAction), holds a conversation.
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        ChatInfo chat = new ChatInfo();
        // A contact that the next user must not see in their message list.
        chat.setContactId("100999");
        DatabaseProxy.INSTANCE.chatInfoDao().insertChatInfo(chat);
        // setup() runs create, start and resume, so the logout view exists and takes clicks.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_logout).performClick();
        // The token is cleared asynchronously, so the test polls for it before asserting.
        waitFor(() -> AppSettings.Companion.getUserToken() == null);

        assertNull(AppSettings.Companion.getUserToken());
        assertNull(AppSession.Companion.getStateStore().getAccount());
        // The room was left first: the server has the user off its seat and out of it, their voice stopped.
        assertEquals(Collections.emptySet(), LocalServer.room.state(me).members);
        assertNull(LocalServer.room.state(me).seats[0]);
        // No published stream means the voice engine no longer sends the user's audio.
        assertNull(ZegoExpressEngine.getEngine().getPublishedStream());
        // nextStarted takes the next activity intent the app started; the launcher category
        // identifies the entry screen without naming a class.
        Intent launcher = nextStarted();
        assertNotNull(launcher);
        assertTrue(launcher.getCategories().contains(Intent.CATEGORY_LAUNCHER));
        // The server no longer knows the old token.
        AppSettings.Companion.setUserToken(token);
        Map<String, String> info = Collections.singletonMap("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        Map<String, String> sign = Collections.singletonMap("sign", Md5Signer.INSTANCE.sign(info));
        // toBlocking().first() waits for the single reply, which must carry LocalServer's failure
        // code.
        assertEquals(LocalServer.CHANNEL_FAIL, api.getUserInfo(sign, info).toBlocking().first().getCode());

        // The next user signed in on this device: their message tab lists only the system conversation, none of the last user's.
        UserTestSession.login(api, "13800000302");
        // Reopened after the second login, so it is bound to the account now signed in.
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        MessageItemFragment tab = MessageItemFragment.Companion.newInstance();
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView.Adapter<?> rows = ((RecyclerView) tab.requireView().findViewById(R.id.rv_message)).getAdapter();
        // The list fills asynchronously, so the test waits for the first row; a count of exactly
        // one then shows contact 100999 is absent.
        waitFor(() -> rows.getItemCount() > 0);
        assertEquals(1, rows.getItemCount());
        // Nor does any screen float the last user's room.
        assertNull(Robolectric.buildActivity(AllCircleActivity.class).setup().get().findViewById(android.R.id.content)
            .findViewWithTag(HlxContentFloatViewActivity.FLOAT_VIEW_TAG));
        // Closes the second user's database so later tests start with none open.
        UserTestSession.closeDatabase();
    }

    @Test
    public void pushSwitchIsStoredOnTheServer() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch push = activity.findViewById(R.id.sw_set_push);
        assertTrue(push.isChecked());
        // The row, not the switch itself, takes the click; the change shows up asynchronously,
        // hence the wait.
        activity.findViewById(R.id.ll_push).performClick();
        waitFor(() -> !push.isChecked());

        assertFalse(push.isChecked());
        // The setting is checked in three places: the switch, the server's record for me, and the
        // state store, where 0 means off.
        assertFalse(LocalServer.misc.isPushEnabled(me));
        assertEquals(0, AppSession.Companion.getStateStore().getPushEnabled());
    }

    /** Clearing the cache says so, and its loading is gone once the cache is cleared. */
    @Test
    public void clearingTheCacheLeavesNoLoadingUp() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.ll_clear_cache).performClick();
        // Checked right after the click with no looper idling, so the clearing and its toast
        // happen within the click.
        assertEquals("清除缓存完成", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The latest dialog is the loading dialog the clear showed; it must exist but no longer
        // show.
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** Each local switch writes its own setting, and the switch shows what was stored. */
    @Test
    public void localSwitchesKeepTheirOwnSettings() {
        // Known starting values, so each click's own effect and the untouched settings can both be
        // checked.
        AppSettings.Companion.setFloatBallHidden(false);
        AppSettings.Companion.setMessageNotifyOpen(true);
        AppSettings.Companion.setMuteAudioInChannel(false);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.findViewById(R.id.ll_floatball).performClick();
        assertTrue(AppSettings.Companion.isFloatBallHidden());
        // The switch shows the ball as not hidden, so once hidden it reads unchecked.
        assertFalse(((Switch) activity.findViewById(R.id.sw_floatball)).isChecked());
        assertTrue(AppSettings.Companion.isMessageNotifyOpen());

        activity.findViewById(R.id.ll_message_notify).performClick();
        assertFalse(AppSettings.Companion.isMessageNotifyOpen());
        assertFalse(((Switch) activity.findViewById(R.id.sw_message_notify)).isChecked());
        // Neither click touched the channel mute setting.
        assertFalse(AppSettings.Companion.isMuteAudioInChannel());
    }

    /** Settings' check update offers the newer version; "update now" downloads its package and hands it to the installer. */
    @Test
    public void checkUpdateDownloadsTheNewVersionForTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server advertises version 21 and serves its package under the name update_21.apk.
        LocalServer.config.versionCode = 21;
        LocalServer.config.packages.put("update_21.apk", "version 21".getBytes("UTF-8"));
        // Robolectric binds a service only to the binder it is given: the updater's own download service.
        DownloadService downloads = Robolectric.buildService(DownloadService.class).create().get();
        // Maps the service's component name to the binder from onBind, so the updater's bind call
        // reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), downloads.onBind(null));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.ll_check_update).performClick();
        // The dialog appears only after the version check returns, so the test waits for its
        // fragment tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        UpdateDialog dialog = (UpdateDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
        // R.id.reboot is clicked as the update-now action.
        dialog.getDialog().findViewById(R.id.reboot).performClick();
        // peekNextStartedActivity looks without consuming, so nextStarted below still gets the
        // installer intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Put back to 20 so later tests are not offered this update.
        LocalServer.config.versionCode = 20;

        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets a content URI under the updater's FileProvider authority, and the
        // file in the app's external apk directory must hold exactly the bytes the server served.
        assertEquals("com.weltaza.voice.AppUpdaterFileProvider", install.getData().getAuthority());
        assertEquals("update_21.apk", install.getData().getLastPathSegment());
        File apk = new File(app.getExternalFilesDir("apk"), "update_21.apk");
        assertEquals("version 21", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }
}
