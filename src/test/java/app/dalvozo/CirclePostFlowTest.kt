/*
 * Runs the circle features end to end against a local server started once for the class:
 * publishing, liking, commenting and replying, deleting, reporting, and the screens that show
 * these. Most tests sign users in by phone number through the SMS-code login, which stores the
 * token that later requests carry, so whoever logged in or was restored last with
 * AppSettings.setUserToken is the user who acts. Requests go either straight through CircleApi,
 * waited on with runBlocking, or through the screens' view models, whose LiveData answers await
 * collects by idling the Robolectric main looper. Screens are built with Robolectric, measured and
 * laid out by hand at 1080 by 1920 so that RecyclerView rows exist, and polled with waitUntil
 * until the expected state shows.
 */
package app.dalvozo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.channel.AppSettings
import app.channel.ChannelApi
import app.channel.ServiceLocator
import app.concurrent.AppExecutors
import app.dalvozo.viewmodel.CircleListViewModel
import app.dalvozo.viewmodel.DynamicViewModel
import app.environment.map.RequestUtils
import app.http.response.ApiSuccessResponse
import app.util4.Md5Signer
import circle.api.CircleApi
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.example.netframe.net.HttpMethods
import com.welvavan.potato.viewmodel.dalvozo.CircleTopicDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.viewmodel.UserTestSession
import server.LocalServer
import app.channel.AppSession
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

/** Circle posts against the server stand-in, through CircleApi and the screens' view models. */
@RunWith(RobolectricTestRunner::class)
class CirclePostFlowTest {
    /**
     * The server is started once before the first test and stopped once after the last, not around
     * each test.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = LocalServer.start()

        @AfterClass
        @JvmStatic
        fun stopServer() = LocalServer.stop()
    }

    /**
     * Runs before every test, so each one begins with the app's requests aimed at the local
     * environment whatever an earlier test did.
     */
    @Before
    fun selectLocalEnvironment() {
        UserTestSession.selectLocalEnvironment()
    }

    /** Logs in with a phone number and code and returns the token the app then sends. */
    private fun login(phone: String): String {
        // Both requests go through the shared HttpMethods client, and each carries Md5Signer's
        // signature of the very map sent as its JSON body, so the signed map and the body must
        // stay the same object.
        val api = HttpMethods.getInstance().create(ChannelApi::class.java)
        val sms = mutableMapOf("mobilePhone" to phone, "timestamp" to RequestUtils.currentTimeSeconds(), "scenes" to "1")
        // The SMS request's answer is dropped; only its effect is needed, a code the local server
        // records for this phone.
        api.UserLoginSendSMSget(mapOf("sign" to Md5Signer.sign(sms)), RequestUtils.createJsonBody(sms)).toBlocking().first()
        // The code is read back from the local server's account store rather than from a text
        // message, so the login needs no phone.
        val params = mutableMapOf("identityType" to "1", "identifier" to phone, "credential" to LocalServer.account.lastSmsCode(phone),
            "timestamp" to RequestUtils.currentTimeSeconds(), "oauthType" to "0", "deviceTokens" to "device")
        // toBlocking().first() waits for the single answer; data!! and token!! make a failed login
        // throw here instead of letting the test go on without a token.
        val token = api.loginNew(mapOf("sign" to Md5Signer.sign(params)), RequestUtils.createJsonBody(params)).toBlocking().first().data!!.token
        // Storing the token makes the last login decide who acts; returning it lets a test switch
        // back to this user later with setUserToken and no new login.
        AppSettings.setUserToken(token)
        return token!!
    }

    /**
     * Returns the first value a LiveData delivers by idling the main looper, where posted values
     * arrive, and sleeping 10 ms between passes for up to 5 seconds, then failing with "no
     * answer". The done flag is needed because a delivered value may itself be null. The observer
     * is never removed, so any later emission only overwrites a local nobody reads.
     */
    private fun <T> await(liveData: LiveData<T>): T? {
        var done = false
        var value: T? = null
        liveData.observeForever { value = it; done = true }
        val end = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no answer", done)
        return value
    }

    /**
     * Returns the post ids on the first page of the home circle feed, with the same arguments used
     * elsewhere in this class; the cast fails the test unless the answer is an ApiSuccessResponse.
     */
    private fun feedPostIds(): List<Long> {
        val page = await(CircleListViewModel().requestHomeCircleTopicList(0, 0, 0, "-1", "", 20)) as ApiSuccessResponse
        return page.body.data!!.map { it.publishInfo.postId }
    }

    /**
     * One post over two users: the author publishes, a reader likes, comments and replies, then
     * the author reads the counts and messages, deletes the reply and removes the post from the
     * feed.
     */
    @Test
    fun publishLikeCommentDelete() {
        val author = login("13800000101")
        // publishDynamic suspends, so runBlocking waits for it; with "2" as the third argument the
        // post comes back tagged with the title checked next.
        val published = runBlocking { CircleApi.publishDynamic("今晚一起开黑", "", "2", "") }
        val postId = published.data!!.publishInfo.postId
        assertEquals("游戏", published.data!!.publishInfo.topicTag!![0].title)
        // The new post must already be on the feed's first page.
        assertTrue(postId in feedPostIds())

        // A login with a second number replaces the token, so from here on the reader acts.
        val reader = login("13800000102")
        val detail = CircleTopicDetailViewModel()
        assertEquals(true, await(detail.likeTopic(postId, 1)))
        val comment = await(detail.addComment(postId, "算我一个"))!!
        // A blank comment yields null and a toast saying the content is empty; the comment count
        // of 2 further down shows it was not stored.
        assertNull(await(detail.addComment(postId, "   ")))
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast())
        // The reply's targetInfo must name the comment it answers.
        val reply = await(detail.replyToComment(postId, comment.commentId, "几点？"))!!
        assertEquals(comment.commentId, reply.targetInfo.commentId)
        // recoverTopic by the reader must be refused; let turns a null answer into false so that
        // null and false both pass.
        assertEquals(false, await(detail.recoverTopic(postId)).let { it ?: false })

        // commentCount counts the comment and the reply together, and the reply shows nested under
        // the first comment's childrenComments.
        val shown = await(detail.getTopicDetail(postId))!!
        assertTrue(shown.postDetails.isTopicApplauded)
        assertEquals(1, shown.postDetails.applaudCount)
        assertEquals(2, shown.postDetails.commentCount)
        assertEquals("几点？", shown.commentList!![0].childrenComments!![0].content)

        // Switching back by token alone makes the author act; isTopicApplauded depends on the
        // viewer, true for the reader above and false for the author who did not like it.
        AppSettings.setUserToken(author)
        val mine = CircleTopicDetailViewModel()
        assertFalse(await(mine.getTopicDetail(postId))!!.postDetails.isTopicApplauded)
        val messages = DynamicViewModel()
        // The author's comment messages list the later reply first, and the likes list holds
        // exactly one entry, the reader's like of this post.
        val comments = (await(messages.loadComments("0")) as ApiSuccessResponse).body.data!!
        assertEquals(listOf("几点？", "算我一个"), comments.map { it.commentContent })
        assertEquals(postId, (await(messages.loadLikes("0")) as ApiSuccessResponse).body.data!!.single().postId)
        // deleteTopic is given the reply's comment id and must answer true; recoverTopic by the
        // author then answers true and the post has left the feed.
        assertEquals(true, await(mine.deleteTopic(reply.commentId)))
        assertEquals(true, await(mine.recoverTopic(postId)))
        assertFalse(postId in feedPostIds())
    }

    /**
     * Polls check, idling the main looper and sleeping 10 ms between tries, and fails with "timed
     * out" after 5 seconds; check runs before any idling, so a condition that already holds
     * returns at once, and check must bear being called many times.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A post written on a circle's publish page comes first in that circle's topic list screen; a blank one is refused. */
    @Test
    fun publishFromScreenShowsInTopicList() {
        // As the session user, whose id the picture upload signs.
        UserTestSession.onLogin = java.util.function.Consumer { AppSession.stateStore.applyLoginInfo(it) }
        // With the hook set, this login copies its info into AppSession's state store; the hook is
        // emptied right after, so later UserTestSession logins no longer write there.
        UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800000103")
        UserTestSession.onLogin = java.util.function.Consumer { }
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the page through create, start and resume with circle id 1 in its intent.
        val publish = Robolectric.buildActivity(PublishCircleActivity::class.java,
            Intent(app, PublishCircleActivity::class.java).putExtra(PublishCircleActivity.EXTRA_CIRCLE_ID, 1)).setup().get()
        // Waits until the page has put at least one view into fl_circle.
        waitUntil { publish.findViewById<android.view.ViewGroup>(R.id.fl_circle).childCount > 0 }
        // The page's loading, which nothing hides, goes by itself; the add-picture cell opens the gallery.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(9))
        // Nine seconds of looper time on the shadow clock pass first, and the dialog's fragment
        // must then be gone from the manager, not only hidden.
        assertNull(publish.supportFragmentManager.findFragmentByTag("base_loading_dialog"))
        // Measuring and laying out the decor view at a fixed 1080 by 1920 gives every view a size
        // before the clicks below.
        publish.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        publish.findViewById<View>(R.id.siv_photo).performClick()
        // Robolectric records the started PictureSelectorActivity instead of launching it, so the
        // click is checked through nextStartedActivity.
        assertEquals(com.luck.picture.lib.PictureSelectorActivity::class.java.name, shadowOf(publish).nextStartedActivity.component!!.className)
        val content = publish.findViewById<EditText>(R.id.edt_circle_content)
        val send = publish.findViewById<TextView>(R.id.tv_publish_circle)
        // With no text the send button starts disabled; performClick still runs its listener, so
        // three spaces reach the check, are refused with a toast, and the page stays open.
        assertFalse(send.isEnabled)
        content.setText("   ")
        send.performClick()
        assertEquals("不能发空内容", ShadowToast.getTextOfLatestToast())
        assertFalse(publish.isFinishing)

        content.setText("周末求组队")
        // A picture picked in the gallery is uploaded first (rest/upload/photo) and published with the text.
        val picture = java.io.File(app.cacheDir, "circle.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        // putIntentResult packs the picked media list into an Intent as the gallery returns it,
        // and callOnActivityResult delivers it under the page's pick request code with RESULT_OK.
        val picked = com.luck.picture.lib.PictureSelector.putIntentResult(arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = picture.path }))
        shadowOf(publish).callOnActivityResult(PublishCircleActivity.REQUEST_PICK_PHOTO, android.app.Activity.RESULT_OK, picked)
        // The pause puts this tap more than a second after the refused tap above.
        Thread.sleep(1100)
        send.performClick()
        // A successful send finishes the page; the newest post on the home feed must then carry
        // exactly one picture URL.
        waitUntil { publish.isFinishing }
        val post = (await(CircleListViewModel().requestHomeCircleTopicList(0, 0, 0, "-1", "", 20)) as ApiSuccessResponse).body.data!!.first()
        assertEquals(1, post.publishInfo.pictureUrls!!.size)

        // The topic list for circle 1 shows its rows in a fragment; the first wait needs only the
        // adapter to have items, the second lays out the list again and dispatches a global layout
        // on each poll until the first row's text is filled in.
        val list = Robolectric.buildActivity(CircleTopicListActivity::class.java,
            Intent(app, CircleTopicListActivity::class.java).putExtra(CircleTopicListActivity.EXTRA_CIRCLE_ID, 1)).setup().get()
        var rows: RecyclerView? = null
        waitUntil { rows = list.currentFragment()?.binding?.recyclerView; (rows?.adapter?.itemCount ?: 0) > 0 }
        waitUntil {
            rows!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows!!.layout(0, 0, 1080, 1920)
            rows!!.viewTreeObserver.dispatchOnGlobalLayout()
            rows!!.childCount > 0 && rows!!.getChildAt(0).findViewById<TextView>(R.id.tv_topic_content).text.isNotEmpty() }
        val shown = rows!!.getChildAt(0).findViewById<TextView>(R.id.tv_topic_content).text.toString()
        // The first row's text starts with # and ends with the new post's text, so something is
        // put before the content.
        assertTrue(shown, shown.endsWith("周末求组队"))
        assertTrue(shown, shown.startsWith("#"))
    }

    /** A comment's own page, as the post's page opens it, shows the comment and then its replies. */
    /** Leaving the post page while its request runs cancels it quietly, with no network-error toast. */
    @Test
    fun leavingMidRequestShowsNoError() {
        login("13800000109")
        val postId = runBlocking { CircleApi.publishDynamic("稍等", "", "1", "") }.data!!.publishInfo.postId
        // The view model is owned by a fresh ViewModelStore; clearing the store right after
        // starting getTopicDetail runs onCleared while the request is still out.
        val store = ViewModelStore()
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[CircleTopicDetailViewModel::class.java].getTopicDetail(postId)
        store.clear()
        // Half a second lets the cancelled request settle before the looper is drained; any toast
        // it posted would then be the latest one.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /**
     * The post gets one comment and one reply, and the comment page opened with the post and
     * comment ids must list exactly those two rows.
     */
    @Test
    fun commentDetailShowsReplies() {
        login("13800000104")
        val postId = runBlocking { CircleApi.publishDynamic("谁来", "", "1", "") }.data!!.publishInfo.postId
        val detail = CircleTopicDetailViewModel()
        val comment = await(detail.addComment(postId, "我来"))!!
        await(detail.replyToComment(postId, comment.commentId, "加一"))
        val screen = Robolectric.buildActivity(CircleTopicCommentDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CircleTopicCommentDetailActivity::class.java)
                .putExtra(CircleTopicCommentDetailActivity.EXTRA_POST_ID, postId)
                .putExtra(CircleTopicCommentDetailActivity.EXTRA_POST_COMMENT_ID, comment.commentId)).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { rows.adapter!!.itemCount == 2 }
        // The bottom bar's reply button shows its word (the list's header row has a view of the same id).
        val bar = screen.findViewById<View>(R.id.split_bottom).parent as android.view.ViewGroup
        // The search starts from the bar's last child, so findViewById cannot land on the header
        // row's view of the same id.
        assertEquals("回复", bar.getChildAt(bar.childCount - 1).findViewById<TextView>(R.id.tv_reply_msg_count).text.toString())
        // A reply's menu icon opens the comment's menu (for the signed-in user), not the reply box.
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        UserTestSession.login(UserTestSession.selectLocalEnvironment(), "13800000104")
        screen.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        // Row 1 is the reply, after the comment in row 0.
        rows.getChildAt(1).findViewById<View>(R.id.iv_reply_comment_menu).performClick()
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() is com.welvavan.potato.view.dialog.CommonOptionDialog)
    }

    /** The circle tab, hosted as the main screen's pager hosts it, shows a new post on its first page; its card's like reaches the server. */
    @Test
    fun circleTabShowsAPostAndLikesItFromItsCard() {
        // One user posts and another views, so the like below is made on a post the viewer did not
        // write.
        login("13800000105")
        val postId = runBlocking { CircleApi.publishDynamic("圈子首页见", "", "3", "") }.data!!.publishInfo.postId
        login("13800000106")
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val tab = DynamicCircleFragment.getInstance()
        // commitNow attaches the tab to android.R.id.content before the waits below start.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val root = host.window.decorView
        // Laying out again on each poll lets rows added since the last pass become children of the
        // list.
        fun layOut() {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
        }
        var card: View? = null
        waitUntil {
            layOut()
            // The pager must have pages before its adapter's list binding is read; the card is the
            // shown row whose text ends with this test's post text, so other posts in the feed do
            // not matter.
            val rows = (tab.binding.circlePager.adapter?.count ?: 0).takeIf { it > 0 }?.let { tab.adapter.binding.recyclerView }
            card = rows?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tv_topic_content).text.endsWith("圈子首页见") } }
            card != null
        }
        // The pager holds five pages.
        assertEquals(5, tab.binding.circlePager.adapter!!.count)
        val likes = card!!.findViewById<TextView>(R.id.tv_circle_applaud_count)
        // The count shown on the card starts at 0 and must read 1 after the tap, and the server
        // must then report the post applauded for this viewer.
        assertEquals("0", likes.text.toString())
        likes.performClick()
        waitUntil { likes.text.toString() == "1" }
        assertTrue(await(CircleTopicDetailViewModel().getTopicDetail(postId))!!.postDetails.isTopicApplauded)
        // The circles row above the tabs ends with "more", which opens the page of all circles.
        val circles = tab.binding.circleList
        // The row holds four circles then the more entry; the fifth child, index 4, must start
        // AllCircleActivity.
        assertEquals(listOf("交友", "游戏", "音乐", "日常", "更多"),
            (0 until circles.childCount).map { circles.getChildAt(it).findViewById<TextView>(R.id.tv_circle_name).text.toString() })
        circles.getChildAt(4).performClick()
        assertEquals(AllCircleActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        // Back as the post's author, the circle tab's message entry shows its unread point for the like,
        // while another network task is still running.
        login("13800000105")
        // The latch holds one computeIO thread for up to 10 seconds, so the red point has to
        // appear while that task is still running.
        val held = CountDownLatch(1)
        AppExecutors.instance.computeIO().execute { held.await(10, TimeUnit.SECONDS) }
        try {
            val own = DynamicCircleFragment.getInstance()
            Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
                .supportFragmentManager.beginTransaction().add(android.R.id.content, own).commitNow()
            waitUntil { own.binding.msgRedPoint.visibility == View.VISIBLE }
        } finally {
            // countDown sits in finally so the held thread is freed even when the wait fails.
            held.countDown()
        }
        // The tabs' loads queued behind the held task end here, not in the next test.
        val drained = CountDownLatch(2)
        repeat(2) { AppExecutors.instance.computeIO().execute { drained.countDown() } }
        // The await gives up after 10 seconds instead of hanging; the last idle delivers results
        // the loads posted to the main thread.
        drained.await(10, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A comment on my post, answered from 我的消息's comment tab, gets the reply. */
    @Test
    fun myMessagesReplyReachesTheComment() {
        // The author's token is kept so the test can act as the author again after another user
        // comments, without a new login.
        val author = login("13800000110")
        val postId = runBlocking { CircleApi.publishDynamic("回我", "", "1", "") }.data!!.publishInfo.postId
        login("13800000111")
        await(CircleTopicDetailViewModel().addComment(postId, "来了"))
        AppSettings.setUserToken(author)
        // Each poll lays the window out until the list with id rv_like has a first row, the
        // reader's comment.
        val page = Robolectric.buildActivity(com.welvavan.potato.activity.dalvozo.DynamicMessageActivity::class.java).setup().get()
        var row: View? = null
        waitUntil {
            page.window.decorView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            page.window.decorView.layout(0, 0, 1080, 1920)
            row = page.findViewById<RecyclerView>(R.id.rv_like)?.getChildAt(0); row != null }
        // The row's reply button opens a dialog; text typed there and sent must end in the success
        // toast, and the server then holds it as the only reply under the only comment.
        row!!.findViewById<View>(R.id.tv_reply).performClick()
        val box = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        box.findViewById<EditText>(R.id.edt_comment_content).setText("好的")
        box.findViewById<View>(R.id.tv_send_comment).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "回复成功" }
        assertEquals("好的", await(CircleTopicDetailViewModel().getTopicDetail(postId))!!.commentList!!.single().childrenComments!!.single().content)
        // The post deleted since, its comment's row still shows.
        runBlocking { CircleApi.deletePost(postId) }
        // A new page is built so the list loads again after the delete, and the wait passes once
        // its first row shows a reply button.
        val after = Robolectric.buildActivity(com.welvavan.potato.activity.dalvozo.DynamicMessageActivity::class.java).setup().get()
        waitUntil {
            after.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
            after.findViewById<RecyclerView>(R.id.rv_like)?.getChildAt(0)?.findViewById<TextView>(R.id.tv_reply) != null }
    }

    /** My messages' applause page, pulled while the server refuses it, stops refreshing. */
    @Test
    fun likesPageRefreshEndsOnFailure() {
        // With the token "none" the page's requests come back refused, which the page shows as a
        // "not logged in" toast.
        AppSettings.setUserToken("none")
        val likes = com.welvavan.potato.fragment.dalvozo.home.CircleMsgLikeFragment.newInstance()
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, likes).commitNow()
        waitUntil { ShadowToast.getTextOfLatestToast() == "not logged in" }
        // Clearing toasts after the first load's refusal makes the final check prove that the
        // pull's own request was refused too.
        ShadowToast.reset()
        val pull = likes.binding!!.swipeRefreshLayout
        pull.autoRefresh() // the pull starts at once; it ends only when the refused answer finishes it
        // Each poll moves the looper clock on by 50 ms so the refresh layout's timers run; the
        // pull has ended once its state is back to None.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); pull.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertEquals("not logged in", ShadowToast.getTextOfLatestToast())
        host.destroy() // a refused answer still on its way toasts in no later test
    }

    /** A post's comment button opens the comment box, which refuses blank text and posts a comment. */
    @Test
    fun postPageCommentBoxPostsAComment() {
        login("13800000109")
        val postId = runBlocking { CircleApi.publishDynamic("评论我", "", "1", "") }.data!!.publishInfo.postId
        val page = Robolectric.buildActivity(CircleTopicDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CircleTopicDetailActivity::class.java)
                .putExtra(CircleTopicDetailActivity.EXTRA_CIRCLE_TOPIC_ID, postId)).setup().get()
        // The page is ready once its list has any row.
        waitUntil { page.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
        val comment = page.findViewById<TextView>(R.id.tv_topic_msg_count)
        assertEquals("评论", comment.text.toString())
        comment.performClick()
        val box = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val send = box.findViewById<View>(R.id.tv_send_comment)
        // Send on an empty field must keep the box open with the empty-content toast.
        send.performClick()
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(box.isShowing)
        val field = box.findViewById<EditText>(R.id.edt_comment_content)
        field.setText("沙发")
        // Text and hint are dark on the box's pale field.
        assertTrue(android.graphics.Color.luminance(field.currentTextColor) < 0.3f && android.graphics.Color.luminance(field.currentHintTextColor) < 0.3f)
        Thread.sleep(1000) // the send button takes one tap a second
        send.performClick()
        // The box closes and the list reaches two rows; the server then holds the text as the
        // post's only comment.
        waitUntil { !box.isShowing && page.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == 2 }
        assertEquals("沙发", runBlocking { CircleApi.fetchTopicDetail(postId) }.data!!.commentList!!.single().content)
    }

    /** A post's page menu: another user reports the post on the H5 report page; its author deletes it, and the feed no longer has it. */
    @Test
    fun postPageMenuReportsOrDeletes() {
        // The page's menu reads the logged-in user, which the app's login hands to ServiceLocator.
        val api = UserTestSession.selectLocalEnvironment()
        // The hook stays set across both user switches below and is emptied only after the
        // author's second login, so each of those logins updates ServiceLocator.
        UserTestSession.onLogin = java.util.function.Consumer { ServiceLocator.getInstance().applyLoginInfo(it) }
        UserTestSession.login(api, "13800000107")
        val postId = runBlocking { CircleApi.publishDynamic("马上删掉", "", "4", "") }.data!!.publishInfo.postId
        // Opens a fresh page for the post, waits for its list, opens the menu, lays out the
        // options list, at most 1920 high so it wraps its rows, checks the first option's label
        // and taps it; the first option differs by viewer.
        fun pickFromMenu(expected: String): CircleTopicDetailActivity {
            val page = Robolectric.buildActivity(CircleTopicDetailActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), CircleTopicDetailActivity::class.java)
                    .putExtra(CircleTopicDetailActivity.EXTRA_CIRCLE_TOPIC_ID, postId)).setup().get()
            waitUntil { page.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount > 0 }
            page.findViewById<View>(R.id.iv_menu).performClick()
            val options = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_options)
            options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            options.layout(0, 0, 1080, 1920)
            assertEquals(expected, options.getChildAt(0).findViewById<TextView>(R.id.tv_option_name).text.toString())
            options.getChildAt(0).performClick()
            return page
        }
        UserTestSession.login(api, "13800000108")
        val reported = shadowOf(pickFromMenu("举报动态")).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, reported.component!!.className)
        val url = reported.getStringExtra(SimpleWebActivity.URL)!!
        // The post id must be the last query value, right after operateType=3.
        assertTrue(url, url.contains("user/report.html?") && url.endsWith("&operateType=3&targetId=$postId"))

        UserTestSession.login(api, "13800000107")
        UserTestSession.onLogin = java.util.function.Consumer { }
        val page = pickFromMenu("删除动态")
        waitUntil { page.isFinishing }
        assertFalse(postId in feedPostIds())
        ServiceLocator.getInstance().refresh()
    }
}
