/*
 * Follows a guild share from the guild's detail page under Robolectric, with the LocalServer setup
 * and the connect and idleUntil helpers of PrivateChatFlowTest. The sender follows a friend, opens
 * the share sheet, copies its text, and is refused and then allowed to share to a friend depending
 * on the wealth level in AppSession. The friend is picked in ShareFriendActivity and confirmed in
 * the hint dialog, then the card arrives as a private IM message and the server holds the share
 * report. Last, the sheet is opened again and the external share is tried with storage permission
 * granted.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.channel.AppSession;
import app.channel.UserModels;
import app.callback.AccountUidProvider;
import app.channel.ChannelApi;
import app.channel.ServiceLocator;
import app.chat.db.DatabaseProxy;
import app.viewmodel.UserTestSession;
import com.weltaza.voice.R;
import com.welvavan.potato.activity.share.ShareFriendActivity;
import com.welvavan.potato.activity.union.UnionDetailActivity;
import com.welvavan.potato.view.dialog.share.ShareDialog;
import com.welvavan.potato.view.dialog.share.ShareFriendHintDialog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import java.util.Map;
import org.junit.After;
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

/** Share: the guild page's share sheet copies its text and, from the first wealth level, hands the guild to the friend picker: a followed user is offered, the card goes to them as a private message and the share is reported. */
@RunWith(RobolectricTestRunner.class)
public class ShareFriendFlowTest {
    /**
     * Set before each test and used for every login.
     */
    private ChannelApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class.
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Before
    public void selectLocalEnvironment() {
        api = UserTestSession.selectLocalEnvironment();
        // Logins update the app's session through applyLoginInfo, as in PrivateChatFlowTest.
        UserTestSession.onLogin = info -> ServiceLocator.getInstance().applyLoginInfo(info);
    }

    @After
    public void closeDatabase() throws InterruptedException {
        // Closes the database each test opens, so the next login opens its own.
        UserTestSession.closeDatabase();
    }

    @Test
    public void cardGoesToAFollowedFriendAndTheShareIsReported() throws Exception {
        String friend = UserTestSession.login(api, "13800000711");
        String me = UserTestSession.login(api, "13800000712");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        // The card goes out over the IM, so the sender connects before sharing.
        PrivateChatFlowTest.connect(me);
        // Following first gives the friend picker the one user it offers.
        assertTrue(UserTestSession.await(new app.viewmodel.MyselfViewModel().follow(friend)).isSucceeded());

        // createGuild returns the new guild's id, which opens the detail page and comes back in
        // the card and in the report.
        String guildId = LocalServer.union.createGuild("Guild A", me);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UnionDetailActivity.class)
                .putExtra(UnionDetailActivity.EXTRA_UNION_ID, guildId);
        UnionDetailActivity detail = Robolectric.buildActivity(UnionDetailActivity.class, open).setup().get();
        // The guild name showing means the detail data has loaded before share is clicked.
        PrivateChatFlowTest.idleUntil(() -> ((TextView) detail.findViewById(R.id.tv_union_name)).getText().toString().equals("Guild A"));
        detail.findViewById(R.id.iv_share).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShareDialog sheet = null;
        // All fragments are scanned for the sheet; if none was shown, sheet stays null and the
        // next use throws.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof ShareDialog) sheet = (ShareDialog) f;

        // Copy puts the sheet's text, with the guild's name and short id, on the clipboard.
        sheet.requireView().findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(((TextView) sheet.requireView().findViewById(R.id.tv_content)).getText().toString(), copied);
        // The copied text begins with the guild name and then the start of its short id as the
        // local server issues it.
        assertTrue(copied.startsWith("Guild A（ID：80"));

        // Below the first wealth level a share to a friend is refused and the sheet stays.
        AppSession.Companion.instance().setLevelInfo(null);
        sheet.requireView().findViewById(R.id.tv_share_friend).performClick();
        assertEquals("财富等级未达到游侠，无法分享给好友", ShadowToast.getTextOfLatestToast());
        // No activity was started, so the friend picker did not open.
        assertNull(shadowOf(detail).getNextStartedActivity());
        // The button drops a second click within a second.
        Thread.sleep(1_000);
        // This LevelInfo counts as the first wealth level; its later fields are null or 0.
        AppSession.Companion.instance().setLevelInfo(new UserModels.LevelInfo(1, 1, null, null, null, 0));
        sheet.requireView().findViewById(R.id.tv_share_friend).performClick();
        // The picker is built from the intent the sheet started, so it gets the sheet's extras.
        ShareFriendActivity activity = Robolectric.buildActivity(ShareFriendActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // One entry: the followed friend.
        PrivateChatFlowTest.idleUntil(() -> activity.getFriendAdapter().getItemCount() == 1);

        // The list is measured and laid out by hand so that its first view holder exists to be
        // clicked.
        activity.getBinding().rv.measure(1000, 2000);
        activity.getBinding().rv.layout(0, 0, 1000, 2000);
        activity.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The hint dialog is looked up by the tag it was shown with.
        ShareFriendHintDialog dialog = (ShareFriendHintDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ShareFriendHintDialog");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();

        PrivateChatFlowTest.idleUntil(() -> !RongIMClient.getInstance()
                .getConversationMessages(Conversation.ConversationType.PRIVATE, friend).isEmpty());
        String sent = ((TextMessage) RongIMClient.getInstance()
                .getConversationMessages(Conversation.ConversationType.PRIVATE, friend).get(0).getContent()).getContent();
        // The card is /fxxx/ followed by JSON holding the guild name as title, a fixed content
        // text, an empty image URL, type 2 and the guild id as value.
        assertEquals("/fxxx/{\"title\":\"Guild A\",\"content\":\"快来公会和我一起玩\",\"imageUrl\":\"\",\"type\":2,\"value\":\"" + guildId + "\"}", sent);

        // The picker finishes after sending, and the report is read once it has.
        PrivateChatFlowTest.idleUntil(activity::isFinishing);
        // The newest report must name the sender, scene "2" and the guild id as its extra.
        Map<String, String> report = LocalServer.share.reports.get(LocalServer.share.reports.size() - 1);
        assertEquals(me, report.get("userId"));
        assertEquals("2", report.get("reportScene"));
        assertEquals(guildId, report.get("reportExtra"));

        // WeChat's share runs once storage may be written, and needs the WeChat app, which is not installed here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Pauses a second before clicking share again, as before the second friend-share click.
        Thread.sleep(1_000);
        detail.findViewById(R.id.iv_share).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The loop keeps the last ShareDialog found, which is the sheet just shown.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof ShareDialog) sheet = (ShareDialog) f;
        sheet.requireView().findViewById(R.id.tv_share_wx_session).performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
