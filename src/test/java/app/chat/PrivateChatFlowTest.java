/*
 * Exercises private chat end to end under Robolectric against a LocalServer started once for the
 * class. Users log in through UserTestSession, open their own chat database through DatabaseProxy
 * and connect to the IM, then act through view models or real activities. Database writes run off
 * the main thread while IM callbacks are posted to it, so the tests wait with idleUntil, which
 * alternates idling the main looper with short sleeps. Where a test sends or receives, the
 * database is opened and the IM connected first, and closeDatabase after each test lets the next
 * login open its own database.
 */
package app.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.account.AccompanyApi;
import com.welvavan.http.response.SimpleResponse;
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity;
import com.welvavan.potato.activity.order.OrderCenterActivity;
import app.callback.AccountUidProvider;
import app.channel.ChannelApi;
import app.channel.ServiceLocator;
import app.chat.db.DatabaseProxy;
import app.callback.MessageSender;
import app.chat.db.message.Message2;
import app.chat.db2.ChatInfo;
import app.chat.viewmodel.GuildViewModel;
import app.chat.viewmodel.ChattingViewModel;
import app.channel.UserModels;
import app.manager.StartupInitializer;
import app.conversation.PrivateMessageHandler;
import app.viewmodel.UserTestSession;
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity;
import com.weltaza.voice.R;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongInProcessServer;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.LocalServer;

/** A text sent from the chat's view model reaches the IM and the chat database, and the receiver when they sign in; a received one becomes a conversation; the private message prefixes. The chat settings' user card and clearing the chat. */
@RunWith(RobolectricTestRunner.class)
public class PrivateChatFlowTest {
    /**
     * Set before each test and passed to every UserTestSession.login call in this class.
     */
    private ChannelApi api;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class rather than before each test.
        LocalServer.start();
    }

    @AfterClass
    public static void stopServer() {
        LocalServer.stop();
    }

    @Before
    public void selectLocalEnvironment() {
        // Returns the ChannelApi the tests log in with.
        api = UserTestSession.selectLocalEnvironment();
        // Each login hands its result to ServiceLocator.applyLoginInfo, so the app's own session
        // knows the logged-in user.
        UserTestSession.onLogin = info -> ServiceLocator.getInstance().applyLoginInfo(info);
    }

    /** Each test's user opens their own database; the app closes it on logout. */
    @After
    public void closeDatabase() throws InterruptedException {
        UserTestSession.closeDatabase();
    }

    /**
     * Checks the condition up to 500 times, idling the main looper and sleeping 10 ms each round,
     * so it waits about five seconds at most. Background threads keep running during the sleeps,
     * while callbacks posted to the main thread only run when the looper is idled. It is static
     * and package-visible, so ShareFriendFlowTest reuses it.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that never held fails the test instead
        // of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** The IM connection the app's login opens (the stand-in takes the user id as its token). */
    static void connect(String userId) {
        // The callbacks are empty; the tests judge the connection by its effects, not by
        // onSuccess.
        RongIMClient.connect(userId, new RongIMClient.ConnectCallback() {
            @Override public void onSuccess(String id) { }
            @Override public void onError(RongIMClient.ConnectionErrorCode code) { }
            @Override public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) { }
        });
    }

    @Test
    public void sentTextReachesTheImAndTheDatabase() throws Exception {
        // The receiver logs in first so their account exists; the second login makes the sender
        // the current user for what follows.
        String other = UserTestSession.login(api, "13800000601");
        String me = UserTestSession.login(api, "13800000602");
        // What the app's login does after the user is known: the user's chat database and the IM connection.
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        // Connecting before sending gives the view model an open IM connection to send on.
        connect(me);

        // setContactInfo takes the receiver's id, a title of "user" plus that id and an empty
        // third value; the quotes in the text test how it is escaped on the wire.
        ChattingViewModel viewModel = new ChattingViewModel();
        viewModel.setContactInfo(other, "user" + other, "");
        viewModel.sendTextMessage("hello \"there\"");
        // The row is stored on the database thread; the IM's answer, on the main thread, then marks it sent.
        for (int i = 0; i < 500 && DatabaseProxy.INSTANCE.messageDao().getMessageList(other).isEmpty(); i++) {
            // There is no assert after this loop; if the row never appears, the later waits are
            // the ones that fail.
            Thread.sleep(10);
        }

        // The outgoing message sits in the private conversation keyed by the receiver's id.
        idleUntil(() -> !RongIMClient.getInstance().getConversationMessages(Conversation.ConversationType.PRIVATE, other).isEmpty());
        Message sent = RongIMClient.getInstance().getConversationMessages(Conversation.ConversationType.PRIVATE, other).get(0);
        // On the IM the text travels as the /ptxx/ prefix followed by JSON with a text field, so
        // hello "there" becomes {"text": "hello \"there\""}, with a space after the colon.
        assertEquals("/ptxx/{\"text\": \"hello \\\"there\\\"\"}", ((TextMessage) sent.getContent()).getContent());
        assertEquals(me, sent.getSenderUserId());

        // The wait needs exactly one row with send status 0, so the IM's answer must update the
        // stored row rather than add a second one.
        idleUntil(() -> {
            List<Message2> rows = DatabaseProxy.INSTANCE.messageDao().getMessageList(other);
            return rows.size() == 1 && rows.get(0).getSendStatus() == 0;
        });
        Message2 row = DatabaseProxy.INSTANCE.messageDao().getMessageList(other).get(0);
        // The database keeps the plain text, without the prefix or the JSON wrapping.
        assertEquals("hello \"there\"", row.getContent());
        assertEquals(me, row.getSenderId());
        // The chat's conversation entry previews the latest text.
        assertEquals("hello \"there\"", DatabaseProxy.INSTANCE.chatInfoDao().getChatInfo(other).getContent());

        // The receiver is signed out: a second text, then both reach them once when they sign in, with their unread count.
        viewModel.sendTextMessage("see you");
        // Both texts must be on the IM before the sender signs out, so both wait for the receiver.
        idleUntil(() -> RongIMClient.getInstance().getConversationMessages(Conversation.ConversationType.PRIVATE, other).size() == 2);
        // Ending the sender's session in full, with the IM logged out and the database closed,
        // means the receiver's sign-in opens their own database.
        RongIMClient.getInstance().logout();
        UserTestSession.closeDatabase();
        UserTestSession.login(api, "13800000601");
        // MessageSender is registered before the sign-in starts delivering, so queued texts reach
        // the app's receiver.
        ServiceLocator.Companion.messageCallbacks().setOtherThreadMessageHandler(MessageSender.INSTANCE);
        // The app's sign-in, as the login screen ends it (LoginSmsResultHandler): the IM connection, then the start-up.
        ServiceLocator.Companion.getUserModels().login(other, UserModels.LoginType.Mobile, (ok, message) -> {
            StartupInitializer.INSTANCE.init();
            return kotlin.Unit.INSTANCE;
        });
        // On the receiver's side the conversation is keyed by the sender's id; two messages mean
        // both queued texts arrived.
        idleUntil(() -> RongIMClient.getInstance().getConversationMessages(Conversation.ConversationType.PRIVATE, me).size() == 2);
        // The wait uses >= 2 so it ends as soon as both rows exist; the exact list is checked
        // after a pause, where a duplicate would show.
        idleUntil(() -> DatabaseProxy.INSTANCE.messageDao().getMessageList(me).size() >= 2);
        Thread.sleep(200); // time for a third copy, if one came
        // Runs any main-thread callbacks posted during the pause, so a late duplicate would be
        // stored before the check.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> received = new ArrayList<>();
        for (Message2 m : DatabaseProxy.INSTANCE.messageDao().getMessageList(me)) received.add(m.getContent());
        // Exactly these two texts, in the order they were sent, so no text was stored twice.
        assertEquals(Arrays.asList("hello \"there\"", "see you"), received);
        // Both arrived while the receiver was away, so both count as unread.
        assertEquals(2, DatabaseProxy.INSTANCE.chatInfoDao().getChatInfo(me).getUnreadNum());
    }

    /** A new contact's text that comes while the user signs out: the next user gets the contact's later text, and none of the earlier. */
    @Test
    public void newContactsTextAfterASignOutIsStoredForTheNextUser() throws Exception {
        // The first login creates the sender's account; the second makes the receiving user
        // current.
        String other = UserTestSession.login(api, "13800000615");
        String me = UserTestSession.login(api, "13800000616");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        connect(me);
        ServiceLocator.Companion.messageCallbacks().setOtherThreadMessageHandler(MessageSender.INSTANCE);
        // deliver pushes a prefixed text from other into the current user's private conversation
        // through the in-process IM server.
        RongInProcessServer.deliver(other, Conversation.ConversationType.PRIVATE, null, TextMessage.obtain("/ptxx/{\"text\":\"first\"}"));
        // A single idle starts the handling of the first text without waiting for it to finish.
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-out closes the database before the profile load answers; the next user signs in.
        UserTestSession.closeDatabase();
        RongIMClient.getInstance().logout();
        String next = UserTestSession.login(api, "13800000617");
        // An array lets the lambda set the flag; it marks that the login callback, and so the
        // start-up, has run.
        boolean[] signedIn = {false};
        ServiceLocator.Companion.getUserModels().login(next, UserModels.LoginType.Mobile, (ok, message) -> {
            StartupInitializer.INSTANCE.init();
            signedIn[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        // The next user's database and handler must be ready before the second text is delivered.
        idleUntil(() -> signedIn[0]);

        // The next user has never talked to other, so this text must create the conversation.
        RongInProcessServer.deliver(other, Conversation.ConversationType.PRIVATE, null, TextMessage.obtain("/ptxx/{\"text\":\"second\"}"));
        // The conversation list is read from it below through getGuildListSnapshot.
        GuildViewModel conversations = new GuildViewModel();
        idleUntil(() -> !DatabaseProxy.INSTANCE.messageDao().getMessageList(other).isEmpty());
        // The pause and the idle give a late write of the first text time to land before the count
        // is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // One row only: the first text, received before the sign-out, is not stored for the next
        // user.
        assertEquals(1, DatabaseProxy.INSTANCE.messageDao().getMessageList(other).size());
        ChatInfo chat = conversations.getGuildListSnapshot().get(0);
        assertEquals("second", chat.getContent());
        // An unread count of 1 also shows that only the second text was counted.
        assertEquals(1, chat.getUnreadNum());
    }

    @Test
    public void voiceMessageIsUploadedThenSent() throws Exception {
        String other = UserTestSession.login(api, "13800000605");
        String me = UserTestSession.login(api, "13800000606");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        connect(me);
        // The recording is a four-byte file in the app cache, and the server's copy is compared
        // byte for byte.
        File voice = new File(RuntimeEnvironment.getApplication().getCacheDir(), "record.aac");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        // Robolectric's retriever only returns metadata registered for a path, so a duration of
        // 3500 ms is registered for this file.
        ShadowMediaMetadataRetriever.addMetadata(voice.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3500");

        ChattingViewModel viewModel = new ChattingViewModel();
        viewModel.setContactInfo(other, "user" + other, "");
        viewModel.sendVoiceMessage(voice);
        for (int i = 0; i < 500 && DatabaseProxy.INSTANCE.messageDao().getMessageList(other).isEmpty(); i++) {
            Thread.sleep(10);
        }
        // The loop above only waits for the row to exist, so that get(0) here does not throw; this
        // waits for its send status to reach 0.
        idleUntil(() -> DatabaseProxy.INSTANCE.messageDao().getMessageList(other).get(0).getSendStatus() == 0);
        HQVoiceMessage sent = (HQVoiceMessage) RongIMClient.getInstance()
                .getConversationMessages(Conversation.ConversationType.PRIVATE, other).get(0).getContent();
        // A duration of 3500 ms arrives as 3, so the milliseconds are divided down and cut off,
        // not rounded up to 4.
        assertEquals(3, sent.getDuration());
        // The server's voices map is keyed by the last path segment of the URL the message
        // carries.
        String name = sent.getFileUrl().getLastPathSegment();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, LocalServer.chat.voices.get(name));
        // Type 4 is what the stored row records for this voice message.
        assertEquals(4, DatabaseProxy.INSTANCE.messageDao().getMessageList(other).get(0).getType());
    }

    @Test
    public void receivedTextBecomesAConversationWithTheSendersProfile() throws Exception {
        String other = UserTestSession.login(api, "13800000603");
        String me = UserTestSession.login(api, "13800000604");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        connect(me);
        // The app's receiver of private messages (MessageSender), as its start registers it.
        ServiceLocator.Companion.messageCallbacks().setOtherThreadMessageHandler(MessageSender.INSTANCE);

        // The text comes from other into the current user's private chat, in the same prefixed
        // format that sending produces.
        RongInProcessServer.deliver(other, Conversation.ConversationType.PRIVATE, null, TextMessage.obtain("/ptxx/{\"text\":\"hi there\"}"));
        GuildViewModel conversations = new GuildViewModel();
        // The conversation list and the message table are updated separately, so the wait needs
        // both.
        idleUntil(() -> conversations.getGuildListSnapshot().size() == 1
                && DatabaseProxy.INSTANCE.messageDao().getMessageList(other).size() == 1);
        ChatInfo chat = conversations.getGuildListSnapshot().get(0);
        // The title is the sender's profile name, which these tests expect to be "user" plus their
        // id.
        assertEquals("user" + other, chat.getTitle());
        assertEquals("hi there", chat.getContent());
        assertEquals(1, chat.getUnreadNum());
        assertEquals(other, DatabaseProxy.INSTANCE.messageDao().getMessageList(other).get(0).getSenderId());

        // Removing the contact clears their unread messages, so the total across all conversations
        // is 0 at once.
        new ChattingViewModel().removeContact(other);
        assertEquals(0, DatabaseProxy.INSTANCE.chatInfoDao().unreadNumCount());
    }

    @Test
    public void settingsShowThePartnerAndTheirRoomAndClearTheChat() throws Exception {
        String other = UserTestSession.login(api, "13800000607");
        // The second login makes this user current; their id is not needed.
        UserTestSession.login(api, "13800000608");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        // Gives other a room on the local server, both as a home-page entry for room 76017 and as
        // a member in that room's state, so the settings page has a room to show.
        LocalServer.home.addRoom("76017", "Tea room", "user" + other, 1);
        LocalServer.room.state("76017").members.add(other);
        // A stored message gives the clear action something to delete; only the contact id and the
        // content are set.
        Message2 old = new Message2();
        old.setContactId(other);
        old.setContent("old words");
        DatabaseProxy.INSTANCE.messageDao().insertMessage(old);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatSettingActivity.class).putExtra("userId", other);
        PrivateChatSettingActivity activity = Robolectric.buildActivity(PrivateChatSettingActivity.class, intent).setup().get();
        // The test takes layoutSecond becoming visible as the sign that the partner's data has
        // arrived.
        idleUntil(() -> activity.getBinding().layoutSecond.getVisibility() == View.VISIBLE);
        assertEquals("user" + other, activity.getBinding().pageText.getText().toString());
        // fourthText shows the name of the room the partner is in.
        assertEquals("Tea room", activity.getBinding().fourthText.getText().toString());

        activity.findViewById(R.id.tv_clear_chat).performClick();
        // Clearing runs asynchronously, so the test waits for the stored message to be gone from
        // the database.
        idleUntil(() -> DatabaseProxy.INSTANCE.messageDao().getMessageList(other).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the chat leaves the settings screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privateMessagePrefixesPickTheType() {
        List<String> delivered = new ArrayList<>();
        // Replaces the receiving handler with one that records "type:content", so the test sees
        // what PrivateMessageHandler delivers without any database.
        ServiceLocator.Companion.messageCallbacks().setOtherThreadMessageHandler((info, content, type) -> {
            delivered.add(type + ":" + content);
            return kotlin.Unit.INSTANCE;
        });
        PrivateMessageHandler handler = new PrivateMessageHandler();
        // Expected mapping: /fxxx/ gives type 2 with its JSON kept, /ptxx/ gives type 1 with the
        // text field unwrapped to hi, /stts/ gives type 7 with {} kept, "short" is shorter than a
        // prefix, and plain text with no prefix gives type 0 with all of its content.
        for (String text : new String[]{"/fxxx/{\"card\":1}", "/ptxx/{\"text\":\"hi\"}", "/stts/{}", "short", "plain text"}) {
            // The sender and target share one id and the direction is RECEIVE, so each text
            // reaches the handler as an incoming private message.
            Message message = Message.obtain("100001", Conversation.ConversationType.PRIVATE, TextMessage.obtain(text));
            message.setSenderUserId("100001");
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            // onReceived returns true for all five texts.
            assertTrue(handler.onReceived(message, 0, false, false));
        }
        // A text shorter than a prefix is claimed but not delivered.
        assertEquals(Arrays.asList("2:{\"card\":1}", "1:hi", "7:{}", "0:plain text"), delivered);
    }

    /** A buyer orders a god's skill; in the god's chat with the buyer the order card and the top card wait, "立即接单" takes the order on the server, and the taken card's "订单中心" opens the order centre. */
    @Test
    public void godTakesAnOrderFromItsCardInTheChat() throws Exception {
        // The seller logs in, opens their database and connects with MessageSender registered, so
        // the order card the purchase produces is stored on the seller's side.
        String god = UserTestSession.login(api, "13800000611");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        connect(god);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceLocator.Companion.messageCallbacks().setOtherThreadMessageHandler(MessageSender.INSTANCE);
        // The buyer's login makes them the current user for the purchase.
        String buyer = UserTestSession.login(api, "13800000612");
        // The skill is registered on the local server, and credit gives the buyer a balance to pay
        // with.
        LocalServer.order.addSkill(61, god, "王者荣耀", 30);
        LocalServer.order.credit(buyer, 100);
        // runBlocking calls the suspend API from Java, with the continuation c passed last; the
        // response's data is the new order number.
        SimpleResponse placed = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AccompanyApi.INSTANCE.purchaseCoupon(god, 61, 1, 0, "", c));
        String orderSn = (String) placed.getData();
        // The order card reaches the seller's database as a message in the chat keyed by the
        // buyer.
        idleUntil(() -> !DatabaseProxy.INSTANCE.messageDao().getMessageList(buyer).isEmpty());
        // The session switches back to the seller, so the chat opens from the seller's side.
        UserTestSession.login(api, "13800000611");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class)
                .putExtra(PrivateChatActivity.EXTRA_OID, buyer).putExtra(PrivateChatActivity.NAME, "user" + buyer);
        PrivateChatActivity activity = Robolectric.buildActivity(PrivateChatActivity.class, intent).setup().get();
        // Waits both for the card's action button and for the order tip at the top to become
        // visible.
        idleUntil(() -> activity.findViewById(R.id.tv_order_handle_right_l) != null
                && activity.findViewById(R.id.ctl_accompany_order_tip).getVisibility() == View.VISIBLE);
        TextView take = activity.findViewById(R.id.tv_order_handle_right_l);
        // While the order waits, the card's action reads as the take-order text.
        assertEquals("立即接单", take.getText().toString());
        assertEquals("订单编号：" + orderSn, ((TextView) activity.findViewById(R.id.tv_order_sn_l)).getText().toString());
        // The god's side of the top card: the status with the waiting countdown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_order_status_obbenia).getVisibility());

        // Taking the order goes to the server; the test then expects status 1 there and localState
        // 1 in the stored card's JSON.
        take.performClick();
        idleUntil(() -> LocalServer.order.status(orderSn) == 1);
        idleUntil(() -> DatabaseProxy.INSTANCE.messageDao().getMessageList(buyer).get(0).getContent().contains("\"localState\":1"));

        // The taken card's one action is "订单中心", which opens the order centre.
        idleUntil(() -> "订单中心".equals(take.getText().toString()));
        // The same button now leads on, and idling lets the click's start request be recorded.
        take.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns the intent the chat started.
        assertEquals(OrderCenterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A user whom the other blocked opens their chat: the restriction banner shows why and the input is locked. */
    @Test
    public void chatWithAUserWhoBlockedYouShowsTheBannerAndLocksTheInput() throws Exception {
        String me = UserTestSession.login(api, "13800000613");
        UserTestSession.login(api, "13800000614");
        // The current user, the second login, blocks the first one, me.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> app.account.SocialRepo.INSTANCE.addBlackUser(me, c));
        // This login is only to get other's id; the login after it makes the blocked user current
        // again to open the chat.
        String other = UserTestSession.login(api, "13800000614");
        UserTestSession.login(api, "13800000613");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class)
                .putExtra(PrivateChatActivity.EXTRA_OID, other).putExtra(PrivateChatActivity.NAME, "user" + other);
        PrivateChatActivity activity = Robolectric.buildActivity(PrivateChatActivity.class, intent).setup().get();
        TextView banner = activity.findViewById(R.id.tv_cant_chat_hint);
        // The blocked state arrives asynchronously, so the banner's visibility is awaited before
        // its text is read.
        idleUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("对方已将你拉黑，无法发送私聊", banner.getText().toString());
        // Both the text field and the send button are disabled.
        assertFalse(activity.findViewById(R.id.edit_text).isEnabled());
        assertFalse(activity.findViewById(R.id.send).isEnabled());
    }

    /** A draft typed into the chat is still there after a rotation: the chat the activity restores is kept. */
    @Test
    public void aRotatedChatKeepsItsDraft() throws Exception {
        String other = UserTestSession.login(api, "13800000618");
        UserTestSession.login(api, "13800000619");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class)
                .putExtra(PrivateChatActivity.EXTRA_OID, other).putExtra(PrivateChatActivity.NAME, "user" + other);
        ActivityController<PrivateChatActivity> controller = Robolectric.buildActivity(PrivateChatActivity.class, intent).setup();
        idleUntil(() -> controller.get().findViewById(R.id.edit_text) != null);
        ((TextView) controller.get().findViewById(R.id.edit_text)).setText("see you at");
        // recreate destroys and rebuilds the activity with its saved state, as a rotation does.
        controller.recreate();
        idleUntil(() -> controller.get().findViewById(R.id.edit_text) != null);
        // The rebuilt activity's field still holds the draft.
        assertEquals("see you at", ((TextView) controller.get().findViewById(R.id.edit_text)).getText().toString());
    }

    /** The chat's emoji panel marks its first page's dot as the selected one. */
    @Test
    public void emojiPanelMarksTheFirstPage() throws Exception {
        String other = UserTestSession.login(api, "13800000615");
        UserTestSession.login(api, "13800000616");
        DatabaseProxy.INSTANCE.initDbManager(RuntimeEnvironment.getApplication(), new AccountUidProvider());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class)
                .putExtra(PrivateChatActivity.EXTRA_OID, other).putExtra(PrivateChatActivity.NAME, "user" + other);
        PrivateChatActivity activity = Robolectric.buildActivity(PrivateChatActivity.class, intent).setup().get();
        idleUntil(() -> activity.findViewById(R.id.ll_point_group) != null);
        View first = ((ViewGroup) activity.findViewById(R.id.ll_point_group)).getChildAt(0);
        // Drawables are compared by their constant state, because each getDrawable call returns a
        // new object while drawables from one resource share that state.
        assertEquals(activity.getDrawable(R.drawable.shape_bg_indicator_point_select).getConstantState(), first.getBackground().getConstantState());
    }
}
