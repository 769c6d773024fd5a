package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.callback.AccountUidProvider;
import app.channel.ChannelApi;
import app.channel.ServiceLocator;
import app.chat.db.DatabaseProxy;
import app.viewmodel.UserTestSession;
import com.weltaza.voice.R;
import com.welvavan.potato.activity.share.ShareFriendActivity;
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
import server.LocalServer;

/** J31 share to a friend: a followed user is offered, the card goes to them as a private message and the share is reported. */
@RunWith(RobolectricTestRunner.class)
public class ShareFriendFlowTest {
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
        UserTestSession.onLogin = info -> ServiceLocator.getInstance().applyLoginInfo(info);
    }

    @After
    public void closeDatabase() throws InterruptedException {
        UserTestSession.closeDatabase();
    }

    @Test
    public void cardGoesToAFollowedFriendAndTheShareIsReported() throws Exception {
        String friend = UserTestSession.login(api, "13800000711");
        String me = UserTestSession.login(api, "13800000712");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        PrivateChatFlowTest.connect(me);
        assertTrue(UserTestSession.await(new app.viewmodel.MyselfViewModel().follow(friend)).isSucceeded());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareFriendActivity.Companion.start(host, "Guild A", "come and play", null, 2, "g1");
        ShareFriendActivity activity = Robolectric.buildActivity(ShareFriendActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        PrivateChatFlowTest.idleUntil(() -> activity.getFriendAdapter().getItemCount() == 1);

        activity.getBinding().rv.measure(1000, 2000);
        activity.getBinding().rv.layout(0, 0, 1000, 2000);
        activity.getBinding().rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShareFriendHintDialog dialog = (ShareFriendHintDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ShareFriendHintDialog");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();

        PrivateChatFlowTest.idleUntil(() -> !RongIMClient.getInstance()
                .getConversationMessages(Conversation.ConversationType.PRIVATE, friend).isEmpty());
        String sent = ((TextMessage) RongIMClient.getInstance()
                .getConversationMessages(Conversation.ConversationType.PRIVATE, friend).get(0).getContent()).getContent();
        assertEquals("/fxxx/{\"title\":\"Guild A\",\"content\":\"come and play\",\"type\":2,\"value\":\"g1\"}", sent);

        PrivateChatFlowTest.idleUntil(activity::isFinishing);
        Map<String, String> report = LocalServer.share.reports.get(LocalServer.share.reports.size() - 1);
        assertEquals(me, report.get("userId"));
        assertEquals("2", report.get("reportScene"));
        assertEquals("g1", report.get("reportExtra"));
    }
}
