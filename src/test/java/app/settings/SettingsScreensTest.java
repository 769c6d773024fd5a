/*
 * Checks screens reached from settings, each test building its own activity with Robolectric
 * against LocalServer, which the class starts once and stops at the end. Only the environment test
 * logs in, and it sets the server environment back to TEST_LOCAL before its final server call.
 * Tests either poll the main looper while sleeping until an asynchronous result arrives, or idle
 * it once when the work is posted to the main thread.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import app.channel.AppSession;
import app.channel.AppSettings;
import app.channel.BuildVariant;
import app.channel.ChannelApi;
import app.environment.map.RequestUtils;
import app.media.jsbridge.BridgeMessage;
import app.util4.Md5Signer;
import app.viewmodel.UserTestSession;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weltaza.voice.R;
import com.weltaza.voice.appUtil.jsbridge.BridgeWebView;
import com.welvavan.potato.activity.CustomerServiceActivity;
import com.welvavan.potato.activity.DevActivity;
import com.welvavan.potato.activity.viewimage.ViewImageActivity;
import com.welvavan.potato.view.dialog.viewimage.SaveDialogFragment;
import com.welvavan.potato.update.UpdateDialog;
import e.x.a.d.a.processor.FinishWebActivityProcessor;
import e.x.a.d.a.registry.ProcessorTypes;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LocalServer;

/** The environment screen, the web pages' bridge, the update dialog and the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Test
    public void environmentScreenStoresTheChosenServerAndSignsOut() throws Exception {
        // The client for the local server; logging in with it stores the token that switching
        // environments must clear.
        ChannelApi api = UserTestSession.selectLocalEnvironment();
        UserTestSession.onLogin = info -> AppSession.Companion.getStateStore().applyLoginInfo(info);
        UserTestSession.login(api, "13800000302");
        // Kept so the old token can be replayed after the sign-out.
        String token = AppSettings.Companion.getUserToken();

        DevActivity dev = Robolectric.buildActivity(DevActivity.class).setup().get();
        // The page shows the server's environment and address, one under the other.
        dev.getWindow().getDecorView().measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        dev.getWindow().getDecorView().layout(0, 0, 1080, 1920);
        TextView env = dev.findViewById(R.id.tv_server_env), address = dev.findViewById(R.id.tv_server_current);
        // TEST_LOCAL is the environment selectLocalEnvironment chose; the address must be the base
        // URL the network layer uses.
        assertEquals("TEST_LOCAL", env.getText().toString());
        assertEquals(com.example.netframe.NetFrameConfig.getBaseUrl(), address.getText().toString());
        // The address starting at or below the environment's bottom edge is what one under the
        // other means here.
        assertTrue(env.getWidth() > 0 && address.getWidth() > 0 && address.getTop() >= env.getBottom());
        // The row opens a bottom sheet; its release entry switches the environment, which signs
        // the user out.
        dev.findViewById(R.id.cl_server_env).performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_env_release).performClick();
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds, until
        // the token is cleared; the asserts below report it if that never happens.
        for (int i = 0; i < 500 && AppSettings.Companion.getUserToken() != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(BuildVariant.RELEASE, AppSettings.Companion.getServerEnvType());
        assertFalse(sheet.isShowing());
        // Choosing an environment both closes the sheet and finishes the page.
        assertTrue(dev.isFinishing());
        assertNull(AppSettings.Companion.getUserToken());
        assertNull(AppSession.Companion.getStateStore().getAccount());
        // rest/logout ended the old session on the server.
        AppSettings.Companion.setServerEnvType(BuildVariant.TEST_LOCAL);
        AppSettings.Companion.setUserToken(token);
        // A timestamp in seconds and its MD5 sign, the same signed request as in the sign-out
        // test.
        Map<String, String> info = Collections.singletonMap("timestamp", RequestUtils.INSTANCE.currentTimeSeconds());
        Map<String, String> sign = Collections.singletonMap("sign", Md5Signer.INSTANCE.sign(info));
        // The local server's failure code for the old token shows the logout reached it.
        assertEquals(LocalServer.CHANNEL_FAIL, api.getUserInfo(sign, info).toBlocking().first().getCode());
    }

    /** A page's queued messages reach the processor of their handler; unnamed ones get the default answer. */
    @Test
    public void bridgeRunsThePageMessagesOnTheirProcessors() throws Exception {
        CustomerServiceActivity host = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // Hosted by CustomerServiceActivity, whose finishing shows that the FINISH_WEB_ACTIVITY
        // processor ran.
        BridgeWebView view = new BridgeWebView(host);
        view.registerHandlerById(ProcessorTypes.FINISH_WEB_ACTIVITY, new FinishWebActivityProcessor(host));
        // The client is driven directly with bridge URLs; no page is loaded.
        android.webkit.WebViewClient client = view.createWebViewClient();

        // The queue-message URL is intercepted, and true means the WebView does not load it.
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/"));
        // Two messages: one naming a handler with empty JSON data, one with no handler but a
        // callback id.
        String queue = "[{\"handlerName\":\"4\",\"data\":\"{}\"},{\"data\":\"hello\",\"callbackId\":\"cb_7\"}]";
        // The return URL carries the queue, URL-encoded, after _fetchQueue/.
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + URLEncoder.encode(queue, "UTF-8")));

        assertTrue(host.isFinishing());
        // Messages bound for the page collect in getStartupMessage; the one entry is the default
        // answer, and its responseId is the callback id cb_7.
        List<BridgeMessage> toPage = view.getStartupMessage();
        assertEquals(1, toPage.size());
        assertEquals("cb_7", toPage.get(0).getResponseId());
        assertTrue(view.responseCallbacks.isEmpty());
    }

    /** "Skip this version" stores the version, so the dialog of that version closes at once the next time. */
    @Test
    public void skippedVersionIsNotOfferedAgain() {
        // -1 clears any skipped version so the first dialog shows.
        AppSettings.Companion.setVersion(-1);
        DevActivity host = Robolectric.buildActivity(DevActivity.class).setup().get();
        // Built for version 30; the getVersion check below expects exactly that number to be
        // stored.
        UpdateDialog first = UpdateDialog.Companion.newInstance(30, 1, "http://127.0.0.1:8080/app.apk", "new", false);
        first.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.getDialog().isShowing());
        // cancel is the skip action: it stores the version and dismisses the dialog.
        first.getDialog().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30, AppSettings.Companion.getVersion());
        assertFalse(first.isAdded());

        UpdateDialog again = UpdateDialog.Companion.newInstance(30, 1, "http://127.0.0.1:8080/app.apk", "new", false);
        again.show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // The second dialog for the same version removes itself once shown, so after idling it is
        // not added.
        assertFalse(again.isAdded());
    }

    @Test
    public void viewerOpensAtTheTappedPictureAndCountsThem() {
        DevActivity host = Robolectric.buildActivity(DevActivity.class).setup().get();
        // Three URLs with start index 2, so the viewer opens on the third picture.
        ViewImageActivity.Companion.start(host,
                new ArrayList<>(Arrays.asList("http://127.0.0.1:8080/a.jpg", "http://127.0.0.1:8080/b.jpg", "http://127.0.0.1:8080/c.jpg")),
                2, "100001", 7, 5L);
        // start only fires the intent; the viewer is built from that intent so its extras reach
        // it.
        Intent open = shadowOf(host).getNextStartedActivity();
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, open).setup().get();
        TextView indicator = viewer.findViewById(R.id.tv_indicator);
        // The indicator reads position plus one over the count: index 2 of 3 gives 3/3, and item 0
        // gives 1/3.
        assertEquals("3/3", indicator.getText().toString());
        ((ViewPager) viewer.findViewById(R.id.vp)).setCurrentItem(0);
        assertEquals("1/3", indicator.getText().toString());

        viewer.findViewById(R.id.tv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The download button shows the save sheet, found by its tag save after the looper has
        // run.
        SaveDialogFragment sheet = (SaveDialogFragment) viewer.getSupportFragmentManager().findFragmentByTag("save");
        assertEquals("保存到相册", ((TextView) sheet.getDialog().findViewById(R.id.tv_save)).getText().toString());
        assertEquals("取消", ((TextView) sheet.getDialog().findViewById(R.id.tv_cancel)).getText().toString());
        sheet.getDialog().findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel dismisses the sheet without saving.
        assertFalse(sheet.isAdded());
    }

    /** The saved picture reaches the album (a MediaStore entry), as the toast says. */
    @Test
    public void savedPictureReachesTheAlbum() throws Exception {
        DevActivity host = Robolectric.buildActivity(DevActivity.class).setup().get();
        // One picture at index 0, fetched from the local server's cover path.
        ViewImageActivity.Companion.start(host, new ArrayList<>(Collections.singletonList("http://127.0.0.1:8080/cover/1.png")), 0, "100001", 7, 0L);
        ViewImageActivity viewer = Robolectric.buildActivity(ViewImageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        viewer.findViewById(R.id.tv_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SaveDialogFragment sheet = (SaveDialogFragment) viewer.getSupportFragmentManager().findFragmentByTag("save");
        sheet.getDialog().findViewById(R.id.tv_save).performClick();
        // Saving happens away from the click, so the test waits for the toast.
        UserTestSession.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // The content resolver's recorded inserts must include one into the external images
        // collection.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> insert.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
    }
}
