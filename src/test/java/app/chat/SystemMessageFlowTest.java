/*
 * Tests system messages against LocalServer in two ways. First it loads them through
 * SystemMessageViewModel and binds each one to SystemMessageTextImageProvider, whose clickable
 * span passes its link to a callback. Then it runs end to end: a message added before the IM
 * connects shows up as the system row on the message tab, and clicking that row opens
 * SystemMessageActivity, which lists the message. The class has no @After, so the second test
 * closes and resets its own session state.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.AccountUidProvider;
import app.channel.ChannelApi;
import app.channel.ServiceLocator;
import app.chat.db.DatabaseProxy;
import app.chat.systemmessage.adapter.SystemMessageTextImageProvider;
import app.http.response.ApiSuccessResponse;
import app.systemmessage.viewmodel.SystemMessageViewModel;
import app.viewmodel.UserTestSession;
import com.welvavan.http.model.Link;
import com.welvavan.http.model.SystemMessage;
import com.welvavan.http.response.SystemMessageResponse;
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessageItemFragment;
import com.weltaza.voice.Activity.PrivateChatActivity.SystemMessageActivity;
import io.rong.imlib.RongIMClient;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.LocalServer;

/** The system messages the server holds, listed newest first and shown by their provider with the link they lead to. */
@RunWith(RobolectricTestRunner.class)
public class SystemMessageFlowTest {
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
        // No onLogin hook is set here; the second test installs one around its own login only.
        api = UserTestSession.selectLocalEnvironment();
    }

    @Test
    public void systemMessagesAreListedAndShownWithTheirLink() throws Exception {
        UserTestSession.login(api, "13800000701");
        // One message whose content is not JSON is added first, then one that is, so newest first
        // puts the JSON one at index 0.
        LocalServer.chat.addSystemMessage(1, "not json");
        LocalServer.chat.addSystemMessage(1, "{\"messageContent\":\"Gala tonight\",\"hyperlinkLocation\":\"0,4\","
                + "\"link\":{\"linkType\":1,\"linkValue\":\"https://example.org/gala\"}}");

        // loadSystemMessages is awaited through UserTestSession and cast to a success response, so
        // a failed load throws ClassCastException here.
        List<? extends SystemMessage> messages = ((ApiSuccessResponse<SystemMessageResponse>)
                UserTestSession.await(new SystemMessageViewModel().loadSystemMessages())).getBody().getData();
        assertEquals(2, messages.size());

        List<Link> opened = new ArrayList<>();
        // The provider hands a clicked link to this callback, and collecting the links shows which
        // one a span opens.
        SystemMessageTextImageProvider provider = new SystemMessageTextImageProvider(link -> {
            opened.add(link);
            return kotlin.Unit.INSTANCE;
        });
        // A bare FrameLayout serves as the parent, so view holders can be created without a
        // RecyclerView.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        SystemMessageTextImageProvider.ViewHolder newest = provider.onCreateViewHolder(parent.getContext(), parent);
        provider.onBindViewHolder(newest, messages.get(0));
        TextView text = newest.itemView.findViewById(com.welvavan.potato.R.id.tv_message);
        assertEquals("Gala tonight", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        // Clicking the first clickable span in the text fires the provider's link callback.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals("https://example.org/gala", opened.get(0).getLinkValue());

        // Content that is not the message's JSON shows the parse error instead.
        SystemMessageTextImageProvider.ViewHolder oldest = provider.onCreateViewHolder(parent.getContext(), parent);
        provider.onBindViewHolder(oldest, messages.get(1));
        assertEquals("系统消息解析出错", ((TextView) oldest.itemView.findViewById(com.welvavan.potato.R.id.tv_message)).getText().toString());
    }

    /** A system message the server adds while the user is not connected reaches the message tab over the IM when they connect, as the system conversation showing its text, whose row opens the screen. */
    @Test
    public void systemMessageScreenListsTheServersMessages() throws Exception {
        // applyLoginInfo is wanted for this login only; the hook is then set to do nothing, so
        // later logins leave the app's session alone.
        UserTestSession.onLogin = info -> ServiceLocator.getInstance().applyLoginInfo(info);
        String me = UserTestSession.login(api, "13800000702");
        UserTestSession.onLogin = info -> { };
        // What the app's login does: the user's chat database and the IM connection.
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        // The message is added before the user connects, so it has to reach them when the
        // connection opens.
        LocalServer.chat.addSystemMessage(1, "{\"messageContent\":\"Welcome aboard\"}");
        RongIMClient.connect(me, new RongIMClient.ConnectCallback() {
            @Override public void onSuccess(String id) { }
            @Override public void onError(RongIMClient.ConnectionErrorCode code) { }
            @Override public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) { }
        });
        // The tab is hosted in a plain FragmentActivity, and commitNow attaches it at once so its
        // view exists on the next line.
        MessageItemFragment tab = MessageItemFragment.Companion.newInstance();
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        caller.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView rows = tab.requireView().findViewById(com.weltaza.voice.R.id.rv_message);
        // Before each read it lays the list out at 1080 by 1920 so the first row exists, then
        // returns the text of the given view in that row.
        java.util.function.Function<Integer, String> row = id -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return ((TextView) rows.getChildAt(0).findViewById(id)).getText().toString();
        };
        // Waits until the row exists and its content text is filled in.
        UserTestSession.waitFor(() -> rows.getAdapter().getItemCount() > 0 && !row.apply(com.weltaza.voice.R.id.tv_content).isEmpty());
        assertEquals("系统消息", row.apply(com.weltaza.voice.R.id.tv_title));
        assertEquals("Welcome aboard", row.apply(com.weltaza.voice.R.id.tv_content));
        rows.getChildAt(0).performClick();
        // The intent that the row's click started is used to build the system message screen.
        Intent started = shadowOf(caller).getNextStartedActivity();
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(com.weltaza.voice.R.id.rv);
        // Idles until the screen's adapter is set and holds items, for about five seconds at most,
        // with no assert afterwards.
        for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Laid out as the screen lays it out, the list has the room below the title.
        android.view.View screen = activity.getWindow().getDecorView();
        // Exact 1080 by 1920 sizes fill the screen, so the height check reflects the real layout.
        screen.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(list.getHeight() > 1000);
        TextView text = list.getChildAt(0).findViewById(com.welvavan.potato.R.id.tv_message);
        assertEquals("Welcome aboard", text.getText().toString());
        // Undoes this test's state, since no @After does: closes the database, logs out of the IM
        // and refreshes ServiceLocator.
        UserTestSession.closeDatabase();
        RongIMClient.getInstance().logout();
        ServiceLocator.getInstance().refresh();
    }
}
