/*
 * Robolectric tests of the blacklist and of reporting against a local server started once per
 * class. Each test logs in two users, and the acting user is the one logged in last. Blocking, the
 * chat restriction check, the list and unblocking go through ChattingViewModel, and each step is
 * checked on the server too. The screen tests build BlackListActivity and ReportActivity and wait
 * for their asynchronous work with a shared idle helper. Blocking and unblocking are read back
 * from the server's chat store, and a report from its list of stored reports.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.channel.ChannelApi;
import app.chat.viewmodel.ChattingViewModel;
import app.http.response.ApiFailureResponse;
import app.http.response.ApiResponse;
import app.http.response.ApiSuccessResponse;
import app.viewmodel.UserTestSession;
import com.weltaza.voice.Activity.PrivateChatActivity.BlackListActivity;
import com.weltaza.voice.R;
import com.welvavan.potato.activity.ReportActivity;
import java.util.Map;
import com.welvavan.http.response.ChatBlackUserResponse;
import com.welvavan.http.response.SimpleResponse;
import com.welvavan.http.response.chat.ChatRestrictionResponse;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import server.LocalServer;

/** Blocking a user, the blacklist and the chat restriction it makes, and removing them again, against the server stand-in; reporting the user on the report screen. */
@RunWith(RobolectricTestRunner.class)
public class BlackListFlowTest {
    /**
     * Replaced before each test by selectLocalEnvironment and passed to each login.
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

    @Test
    public void blockedUserIsListedRestrictedAndRemoved() throws Exception {
        // other logs in first and me last, so the view model acts as me and the server records me
        // blocking other.
        String other = UserTestSession.login(api, "13800000501");
        String me = UserTestSession.login(api, "13800000502");
        ChattingViewModel viewModel = new ChattingViewModel();
        // A success reply alone is not enough; the next line checks that the server actually
        // stored the block.
        assertTrue(UserTestSession.await(viewModel.blockUser(other)) instanceof ApiSuccessResponse);
        assertTrue(LocalServer.chat.isBlocked(me, other));
        ChatRestrictionResponse restriction = ((ApiSuccessResponse<ChatRestrictionResponse>)
                UserTestSession.await(viewModel.checkChatRestriction(other))).getBody();
        // Once other is blocked, the restriction check for chatting with them reports status 0.
        assertEquals(0, restriction.getData().getStatus());

        ChatBlackUserResponse listed = ((ApiSuccessResponse<ChatBlackUserResponse>) UserTestSession.await(viewModel.getBlackList())).getBody();
        // The server names users "user" plus their id, which is how the list entry is matched to
        // other.
        assertEquals("user" + other, listed.getData().get(0).getNickname());

        // Unblocking must both clear the server's record and empty the list as read back.
        assertTrue(UserTestSession.await(viewModel.unblockUser(other)) instanceof ApiSuccessResponse);
        assertFalse(LocalServer.chat.isBlocked(me, other));
        listed = ((ApiSuccessResponse<ChatBlackUserResponse>) UserTestSession.await(viewModel.getBlackList())).getBody();
        assertTrue(listed.getData().isEmpty());
    }

    @Test
    public void blockingOneselfIsRefused() throws Exception {
        String me = UserTestSession.login(api, "13800000503");
        ApiResponse<SimpleResponse> reply = UserTestSession.await(new ChattingViewModel().blockUser(me));
        // Blocking oneself fails with the server's message, read from the failure reply.
        assertEquals("不能拉黑自己", ((ApiFailureResponse<SimpleResponse>) reply).getMsg());
    }

    @Test
    public void blockedUserIsListedAndRemovedFromTheBlackListScreen() throws Exception {
        // The same two accounts as the first test. That test ends unblocked, so this block starts
        // from a clean state.
        String other = UserTestSession.login(api, "13800000501");
        String me = UserTestSession.login(api, "13800000502");
        ChattingViewModel viewModel = new ChattingViewModel();
        assertTrue(UserTestSession.await(viewModel.blockUser(other)) instanceof ApiSuccessResponse);
        assertTrue(LocalServer.chat.isBlocked(me, other));
        ChatRestrictionResponse restriction = ((ApiSuccessResponse<ChatRestrictionResponse>)
                UserTestSession.await(viewModel.checkChatRestriction(other))).getBody();
        assertEquals(0, restriction.getData().getStatus());

        // Setting the screen up starts its list request; the wait below runs until exactly one
        // entry has arrived.
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        PrivateChatFlowTest.idleUntil(() -> activity.getAdapter().getData().size() == 1);
        // measure(0, 0) is UNSPECIFIED on both axes. The following layout gives the list a real
        // size, so the RecyclerView binds row 0 and findViewHolderForAdapterPosition returns it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("user" + other, ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());

        // The row's remove button unblocks on the server and removes the entry, and both effects
        // are checked.
        row.itemView.findViewById(R.id.remove).performClick();
        PrivateChatFlowTest.idleUntil(() -> activity.getAdapter().getData().isEmpty());
        assertFalse(LocalServer.chat.isBlocked(me, other));
    }

    @Test
    public void reportScreenAsksForAReasonThenSendsItAndCloses() throws Exception {
        String other = UserTestSession.login(api, "13800000504");
        String me = UserTestSession.login(api, "13800000505");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // startForUser only records an intent from the host, which then builds the report screen
        // with its extras.
        ReportActivity.Companion.startForUser(from, other);
        Intent started = shadowOf(from).getNextStartedActivity();
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, started).setup().get();
        // Taken before submitting, so the refused submit can be shown to store nothing.
        int before = LocalServer.misc.reports.size();
        // With no reason chosen, submit only shows a toast: the screen stays open and no report is
        // stored.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(before, LocalServer.misc.reports.size());

        ((RadioButton) activity.findViewById(R.id.rb_involve_gambling)).setChecked(true);
        ((EditText) activity.findViewById(R.id.et_input)).setText("asks for money");
        Thread.sleep(1100); // the submit button takes one click a second
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen closes only after the report is sent, so once it finishes the newest stored
        // report is this one.
        PrivateChatFlowTest.idleUntil(activity::isFinishing);
        // The newest entry is read, since earlier tests in the run may have stored reports too.
        Map<String, String> stored = LocalServer.misc.reports.get(LocalServer.misc.reports.size() - 1);
        // operateType "1" with targetId marks a report on a user, and type carries the text of the
        // gambling reason that was checked.
        assertEquals("1", stored.get("operateType"));
        assertEquals(other, stored.get("targetId"));
        assertEquals("赌博诈骗", stored.get("type"));
        assertEquals("asks for money", stored.get("describe"));
        // The reporter is the user logged in last, me.
        assertEquals(me, stored.get("reporter"));
    }
}
