/*
 * Runs the accompany order flow end to end against the local server, which is started once for the
 * class. Each test selects the local environment and seeds gods, skills, balances and coupons
 * straight on the server. Some tests call OrderViewModel, SkillDetailViewModel or the coupon view
 * models directly and read replies by pumping the main looper. Others build the real screens with
 * Robolectric, lay them out at 1080 × 1920, click through them, and pick up each started activity
 * by its class. Logins decide who acts: UserTestSession.login switches the request token, while
 * loginAsSessionUser also fills AppSession for the screens. After every test the chat database is
 * closed and the service locator refreshed.
 */
package app.viewmodel.order

import app.accompany.order.AccompanyOrderCouponListViewModel
import app.accompany.order.SkillDetailViewModel
import app.accompany.order.CouponViewModel
import app.account.AccompanyApi
import app.channel.ChannelApi
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.welvavan.http.response.SimpleResponse
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppSession
import app.viewmodel.UserTestSession
import android.content.Intent
import android.widget.EditText
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.welvavan.potato.view.dialog.order.ApplyCancelOrderDialog
import com.weltaza.voice.R
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import server.LocalServer
import com.welvavan.potato.activity.order.OrderCenterActivity
import com.welvavan.potato.activity.order.OrderAppealActivity
import com.welvavan.potato.activity.order.OrderEvaluateActivity
import app.order.ui2.OrderAdapter
import com.welvavan.potato.activity.order.OrderAppealProgressActivity
import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity
import com.welvavan.potato.activity.veldator.AccompanyOrderCouponListActivity
import com.welvavan.potato.activity.veldator.AccompanyAllSkillActivity
import com.welvavan.potato.activity.veldator.AccompanySkillOrderListActivity
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import accompany.veldator.OrderCountMinusClickListener
import app.home.playwith.SkillTabPagerAdapter
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.welvavan.http.model.home.veldator.HomePlayWithInfo
import app.callback.AccountUidProvider
import app.channel.ServiceLocator
import app.chat.db.DatabaseProxy
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.weltaza.voice.Activity.MainActivity.MainActivity
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity
import com.welvavan.potato.activity.UserBackpackActivity
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

/** A buyer's order on a god's skill, paid from the balance, taken, completed, evaluated, or cancelled by either side and refunded. */
@RunWith(RobolectricTestRunner::class)
class OrderFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() = LocalServer.start()
        @AfterClass @JvmStatic fun stopServer() = LocalServer.stop()
    }

    /**
     * Runs after every test, including those that never opened the chat database; closeDatabase
     * waits at most 5 s.
     */
    @After
    fun signOut() {
        UserTestSession.closeDatabase()
        ServiceLocator.getInstance().refresh()
    }

    /** The main screen after the start, for the session user; laid out, as its pagers make their pages then. */
    private fun mainScreen(): MainActivity {
        // Both steps happen before the activity is built, because setup() runs its creation right
        // away.
        ServiceLocator.getInstance().markLoggedIn()
        DatabaseProxy.initDbManager(RuntimeEnvironment.getApplication(), AccountUidProvider())
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { layOut(it.window.decorView) }
    }

    private fun layOut(view: View) {
        // EXACTLY specs ignore what the views ask for, so every tree laid out here gets the same
        // 1080 × 1920 size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Taps an entry of the main screen's myself tab; the screen it starts. */
    private fun fromMyselfTab(entry: Int, screen: Class<*>): Intent {
        val main = mainScreen()
        // Clicking the myself entry brings up its fragment. single() fails the test if there is
        // none or more than one.
        main.findViewById<View>(R.id.ll_myself).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<NewMyselfFragment>().single()
        // The tab's entries are tapped only after it has loaded the user info.
        waitUntil { tab.getUserInfo() != null }
        tab.requireView().findViewById<View>(entry).performClick()
        return started(screen)
    }

    /** The next screen started of the given class. */
    private fun started(screen: Class<*>): Intent =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.first { it.component?.className == screen.name }

    /** The row of a list that holds view. */
    private fun rowOf(view: View): View = if (view.parent is RecyclerView) view else rowOf(view.parent as View)

    /** Places an order as the place-order screen does (AccompanyApi.purchaseCoupon): the order's number, or null when refused. */
    private suspend fun place(godId: String, skillId: Int, quantity: Int): String? {
        // Coupon 0 with an empty remark charges the full price: in
        // orderIsPaidTakenCompletedAndEvaluated, 100 − 2 × 30 leaves the 40 it asserts.
        val reply = AccompanyApi.purchaseCoupon(godId, skillId, quantity, 0, "")
        // A refused purchase yields null, so callers either assert null or unwrap with !!.
        return if (reply.succeed) reply.data as String? else null
    }

    /** Logs phone in as the app's session user too (the screens and following read AppSession); its id. */
    private fun loginAsSessionUser(api: ChannelApi, phone: String): String {
        // onLogin fills AppSession only for this one login and is reset to a no-op afterwards.
        // Later plain logins then switch the request token but leave the session user that the
        // screens show unchanged.
        UserTestSession.onLogin = java.util.function.Consumer { AppSession.stateStore.applyLoginInfo(it) }
        return UserTestSession.login(api, phone).also { UserTestSession.onLogin = java.util.function.Consumer { } }
    }

    /**
     * A god's skill, ordered once by a buyer with 100 coins and taken by the god; the buyer is then
     * the session user again. The god's id, the buyer's id and the order number.
     */
    private suspend fun takenOrder(api: ChannelApi, godPhone: String, buyerPhone: String, skillId: Int, game: String, price: Int): Triple<String, String, String> {
        val (god, buyer) = godAndBuyer(api, godPhone, buyerPhone, skillId, game, price)
        LocalServer.order.credit(buyer, 100)
        // One round at the given price, taken from the 100 credited above; this needs a price of
        // at most 100.
        val sn = place(god, skillId, 1)!!
        // confirmReceipt must run as the god, because it is the god taking the order. Its reply is
        // awaited but not checked.
        UserTestSession.login(api, godPhone)
        UserTestSession.await(OrderViewModel().confirmReceipt(sn))
        // Switching back through loginAsSessionUser sets both the token and AppSession to the
        // buyer, so callers act and see as him.
        loginAsSessionUser(api, buyerPhone)
        return Triple(god, buyer, sn)
    }

    /** A god offering a skill, and a buyer logged in as the session user; their ids. */
    private fun godAndBuyer(api: ChannelApi, godPhone: String, buyerPhone: String, skillId: Int, game: String, price: Int): Pair<String, String> {
        val god = UserTestSession.login(api, godPhone)
        // The skill exists on the server before the buyer logs in and any screen loads it.
        LocalServer.order.addSkill(skillId, god, game, price)
        return god to loginAsSessionUser(api, buyerPhone)
    }

    /** The god's place-order page for a skill, as the skill page opens it. */
    private fun openPlaceOrderPage(god: String, skillId: Int): AccompanyPlaceOnOrderActivity {
        // These are the same two extras that the started-intent checks in the skill-page tests
        // read back.
        val intent = Intent().putExtra("PARAM_ACCOMPANY_USER_ID", god).putExtra("PARAM_SKILL_ID", skillId)
        return Robolectric.buildActivity(AccompanyPlaceOnOrderActivity::class.java, intent).setup().get()
    }

    @Test
    fun orderIsPaidTakenCompletedAndEvaluated() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000261")
        val buyer = UserTestSession.login(api, "13800000262")
        LocalServer.order.addSkill(26, god, "王者荣耀", 30)
        LocalServer.order.credit(buyer, 100)

        // Two rounds at 30 take 60 of the 100, leaving 40.
        val sn = place(god, 26, 2)!!
        assertEquals(40, LocalServer.order.balance(buyer))
        assertEquals(null, place(god, 26, 2)) // 60 is more than the 40 left
        assertEquals(40, LocalServer.order.balance(buyer))

        val vm = OrderViewModel()
        UserTestSession.login(api, "13800000261")
        // The order is taken while god is logged in; after that it shows in his order list for
        // status "0".
        assertTrue(UserTestSession.await(vm.confirmReceipt(sn)).isSucceeded)
        assertEquals(listOf(sn), UserTestSession.await(vm.orderList("0", -1)).response!!.data!!.map { it.orderSn })
        UserTestSession.login(api, "13800000262")
        // Back as the buyer, the same order shows among his pending orders.
        assertEquals(listOf(sn), UserTestSession.await(vm.pendingOrderList("0", -1)).response!!.data!!.map { it.orderSn })
        // Finishing the service pays the god the 2 × 30 = 60 held from the buyer.
        assertTrue(UserTestSession.await(vm.finishService(sn)).isSucceeded)
        assertEquals(60, LocalServer.order.balance(god))

        // An empty text with score 0 is refused as an evaluation.
        assertTrue(UserTestSession.await(vm.evaluateOrder(sn, "", 0)) is ApiFailureResponse)
        assertTrue(UserTestSession.await(vm.evaluateOrder(sn, "好", 5)).isSucceeded)
        assertEquals(5, UserTestSession.await(vm.orderEvaluation(sn)).response!!.data!!.score)
        // Status 3 is what a completed, evaluated order shows. In this class, 1 is in service, 2
        // cancelled and 4 appealed.
        assertEquals(3, UserTestSession.await(vm.orderDetail(sn)).response!!.data!!.orderStatus)

        // One round at 30 takes the buyer from 40 to 10.
        val second = place(god, 26, 1)!!
        assertEquals(10, LocalServer.order.balance(buyer))
        // The buyer cancels before any god takes the order, so the full 30 comes back.
        assertTrue(UserTestSession.await(vm.cancelOrder(second)).isSucceeded)
        assertEquals(40, LocalServer.order.balance(buyer))
        assertTrue(UserTestSession.await(vm.cancelOrder(second)) is ApiFailureResponse) // already cancelled

        // Placed while the buyer is still logged in, taking 30 again before god takes it.
        val third = place(god, 26, 1)!!
        UserTestSession.login(api, "13800000261")
        assertTrue(UserTestSession.await(vm.confirmReceipt(third)).isSucceeded)
        assertTrue(UserTestSession.await(vm.cancelService(third)).isSucceeded) // the god cancels a service he took: refunded
        assertEquals(40, LocalServer.order.balance(buyer))

        UserTestSession.login(api, "13800000262")
        val fourth = place(god, 26, 1)!!
        UserTestSession.login(api, "13800000261")
        // The job is called with runBlocking's scope, and its reply is read from taken right after
        // the call returns.
        val taken = MutableLiveData<ApiResponse<SimpleResponse>>()
        BigGodGetOrderJob(fourth, taken)(this) // the god's take-order job: in service, the price stays paid
        assertTrue(taken.value!!.isSucceeded)
        assertEquals(1, LocalServer.order.status(fourth))
        // Status 1 means in service; the buyer stays at 40 − 30 = 10.
        assertEquals(10, LocalServer.order.balance(buyer))

        // The 30 credited brings 10 up to 40, the fifth order takes it back to 10, and the refusal
        // returns it to 40.
        LocalServer.order.credit(buyer, 30)
        UserTestSession.login(api, "13800000262")
        val fifth = place(god, 26, 1)!!
        UserTestSession.login(api, "13800000261")
        val refused = MutableLiveData<ApiResponse<SimpleResponse>>()
        BigGodRefuseOrderJob(fifth, refused)(this) // the god's refuse-order job: cancelled, the price goes back
        assertTrue(refused.value!!.isSucceeded)
        assertEquals(40, LocalServer.order.balance(buyer))
    }

    /**
     * Each round advances the main looper's clock by 50 ms, which runs delayed posts, and sleeps
     * 10 ms for background work. That gives 300 rounds at most, then a "timed out" failure.
     */
    private fun waitUntil(check: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * Searches the tree depth first for the first view that matches. isShown is false under any
     * hidden ancestor, so views on hidden pages or rows never match.
     */
    private fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean): T? {
        if (type.isInstance(root) && root.isShown && test(type.cast(root))) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
        return null
    }

    /** An all-skill coupon in the backpack (the myself tab's 背包, its 大神券 page) opens the all-skill page; a game there lists the gods offering it, and ordering from one opens his place-order page. */
    @Test
    fun backpackCouponLeadsThroughTheSkillPagesToAGodsOrderPage() {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000331")
        LocalServer.order.addSkill(33, god, "蛋仔派对", 25)
        // A 10-coin coupon is granted to the buyer, who is now the session user.
        loginAsSessionUser(api, "13800000332").also { LocalServer.order.grantCoupon(it, 10) }
        val host = Robolectric.buildActivity(UserBackpackActivity::class.java, fromMyselfTab(R.id.cl_myself_backpack, UserBackpackActivity::class.java)).setup().get()
        // Switching without smooth scrolling makes the page on the next layout below.
        host.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(3, false) // 大神券
        layOut(host.window.decorView)
        // Waits until the coupon page has shown a coupon's amount, which means its list has
        // loaded.
        waitUntil { find(host.window.decorView, TextView::class.java) { it.id == R.id.tv_coupon_amount } != null }
        find(host.window.decorView, View::class.java) { it.id == R.id.iv_coupon_bg }!!.performClick()

        val allSkill = Robolectric.buildActivity(AccompanyAllSkillActivity::class.java, started(AccompanyAllSkillActivity::class.java)).setup().get()
        // The click goes to the name's parent, the tappable game cell.
        waitUntil { find(allSkill.window.decorView, TextView::class.java) { it.text == "蛋仔派对" } != null }
        (find(allSkill.window.decorView, TextView::class.java) { it.text == "蛋仔派对" }!!.parent as View).performClick()

        val gods = Robolectric.buildActivity(AccompanySkillOrderListActivity::class.java, started(AccompanySkillOrderListActivity::class.java)).setup().get()
        // The list shows the god's 25 price in its own format. The wait ends only once his row has
        // loaded.
        waitUntil { gods.findViewById<TextView>(R.id.tv_prize)?.text == "25钻石" }
        assertEquals("蛋仔派对", gods.findViewById<TextView>(R.id.tv_title).text.toString())
        gods.findViewById<View>(R.id.tv_place_on_order).performClick()
        val order = started(AccompanyPlaceOnOrderActivity::class.java)
        assertEquals(god, order.getStringExtra("PARAM_ACCOMPANY_USER_ID"))
        // With a default of 0, a missing skill extra fails the assert instead of throwing.
        assertEquals(33, order.getIntExtra("PARAM_SKILL_ID", 0))
    }

    /** A god's skill page, as SkillDetailViewModel loads it: his skills as tabs, a skill's price and rating, its evaluations, and following him. */
    @Test
    fun skillPageShowsTheGodsSkillFromTheServer() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        // The order is one round at 20. Afterwards the buyer is the session user, so the finish
        // and evaluation below are his.
        val (god, _, sn) = takenOrder(api, "13800000263", "13800000264", 29, "绝地求生", 20)
        val vm = SkillDetailViewModel()
        UserTestSession.await(OrderViewModel().finishService(sn))
        UserTestSession.await(OrderViewModel().evaluateOrder(sn, "很强", 4))

        val detail = UserTestSession.await(vm.loadSkillDetail(god)).response!!.data!!
        assertEquals(god, detail.userInfo.userId)
        assertEquals(listOf("绝地求生"), detail.tab.map { it.name })
        // The buyer has not followed this god yet. The follow at the end flips this flag.
        assertFalse(detail.isFollowed())
        val item = UserTestSession.await(vm.loadSkillItem(god, detail.tab[0].id)).response!!.data!!
        assertEquals(20, item.skillInfo.price.diamonds)
        // A single evaluation of 4 makes the average read "4.0".
        assertEquals("4.0", item.comment.averageScore)
        // Page "0" of the comments on skill 29 holds only the buyer's words.
        assertEquals(listOf("很强"), UserTestSession.await(vm.loadOrderComments(god, 29, "0")).response!!.data!!.list.map { it.content })
        // Skill 30 is not one of this god's, so loading it is refused.
        assertTrue(UserTestSession.await(vm.loadSkillItem(god, 30)) is ApiFailureResponse) // not his skill

        assertTrue(UserTestSession.await(vm.follow(god)).isSucceeded)
        assertTrue(UserTestSession.await(vm.loadSkillDetail(god)).response!!.data!!.isFollowed())
    }

    /** The backpack's coupon list and the place-order page's coupon choice show a granted coupon; used on an order it takes its amount off and then shows as used. */
    @Test
    fun couponTakesItsAmountOffAnOrderOnce() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val god = UserTestSession.login(api, "13800000271")
        val buyer = UserTestSession.login(api, "13800000272")
        LocalServer.order.addSkill(27, god, "和平精英", 30)
        LocalServer.order.credit(buyer, 100)
        // A 20-coin coupon on a price of 30 makes the first order cost 10, so the balance goes
        // from 100 to 90.
        val coupon = LocalServer.order.grantCoupon(buyer, 20)

        val listed = UserTestSession.await(CouponViewModel().loadCouponList("0")).response!!.data!!
        assertEquals(listOf(coupon), listed.map { it.couponsRecordId })
        assertTrue(listed[0].useStatus.isCanUse)

        // Lists the coupons that can be chosen for one round of skill 27 with this god, page "0".
        val choosable = UserTestSession.await(AccompanyOrderCouponListViewModel().requestAccompanyOrderCouponList(god, 27, 1, "0")).response!!.data!!
        assertEquals(listOf(coupon), choosable.map { it.couponsRecordId })

        assertTrue(AccompanyApi.purchaseCoupon(god, 27, 1, coupon, "").succeed)
        assertEquals(90, LocalServer.order.balance(buyer))
        // Using the same coupon again is refused with the server's message.
        assertEquals("coupon not usable", AccompanyApi.purchaseCoupon(god, 27, 1, coupon, "").msg)
        assertFalse(UserTestSession.await(CouponViewModel().loadCouponList("0")).response!!.data!![0].useStatus.isCanUse)
        // Once used, the coupon drops out of the choosable list for this skill.
        assertTrue(UserTestSession.await(AccompanyOrderCouponListViewModel().requestAccompanyOrderCouponList(god, 27, 1, "0")).response!!.data!!.isEmpty())
    }

    /**
     * On the home tab's play-with page a god of a game opens his skill page, whose 下单 opens the place-order page:
     * it shows the skill's price from the server; two rounds with a remark are paid from the balance.
     */
    @Test
    fun placeOrderPageOrdersTwoRoundsFromTheBalance() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val (god, buyer) = godAndBuyer(api, "13800000321", "13800000322", 32, "第五人格", 30)
        LocalServer.order.credit(buyer, 100)

        val main = mainScreen()
        val home = main.supportFragmentManager.fragments.filterIsInstance<RoomFragment>().single()
        var page: HomePlayWithFragment? = null
        // The decor is laid out again on every round, because the pager's fragments appear only
        // after layout passes.
        waitUntil {
            layOut(main.window.decorView)
            page = home.childFragmentManager.fragments.filterIsInstance<HomePlayWithFragment>().firstOrNull()
            page?.view != null && page!!.binding.viewPager.adapter != null
        }
        val tabs = page!!.binding.viewPager.adapter as SkillTabPagerAdapter
        // Finds the game's tab through the TabInfo in each tab fragment's arguments. single()
        // fails if the game has no tab or several.
        val index = (0 until tabs.count).single { tabs.fragments[it].requireArguments().getParcelable<HomePlayWithInfo.TabInfo>("PARAM_TAB_INFO")!!.name == "第五人格" }
        page!!.binding.viewPager.setCurrentItem(index, false)
        val godsTab = tabs.fragments[index]
        // The test finds the god's row by the name "user" followed by his id.
        val name = { find(godsTab.binding.rvAccompanyList, TextView::class.java) { it.text == "user$god" } }
        // The gods list is laid out inside the wait, so its rows exist when find looks for them.
        waitUntil { godsTab.view != null && run { layOut(godsTab.binding.rvAccompanyList); name() != null } }
        rowOf(name()!!).performClick()
        val skillPage = Robolectric.buildActivity(ObbeniaSkillDetailActivity::class.java, started(ObbeniaSkillDetailActivity::class.java)).setup().get()
        waitUntil { find(skillPage.window.decorView, TextView::class.java) { it.text == "第五人格" } != null }
        skillPage.findViewById<View>(R.id.iv_place_on_order).performClick()

        val activity = Robolectric.buildActivity(AccompanyPlaceOnOrderActivity::class.java, started(AccompanyPlaceOnOrderActivity::class.java)).setup().get()
        val root = activity.window.decorView
        // The page shows the price 30 from the server before the count is changed.
        waitUntil { activity.findViewById<TextView>(R.id.tv_skill_prize).text == "30钻石" }
        activity.findViewById<View>(R.id.iv_order_count_plus).performClick()
        // Plus raises the count to 2, so the total is 2 × 30 = 60.
        waitUntil { activity.findViewById<TextView>(R.id.tv_order_total_cost).text == "总额：60钻石" }
        find(root, EditText::class.java) { true }!!.setText("带我上分")
        activity.findViewById<View>(R.id.tv_submit_order).performClick()
        // Submitting pays the 60 out of 100, leaving 40.
        waitUntil { LocalServer.order.balance(buyer) == 40 }
        assertTrue(activity.findViewById<TextView>(R.id.tv_order_count).text == "2")
        OrderCountMinusClickListener(activity)() // the minus listener lowers the count again, the page stays
        waitUntil { activity.findViewById<TextView>(R.id.tv_order_total_cost).text == "总额：30钻石" }
        // The count falls back to 1, the total back to 30, and the page stays open.
        assertEquals("1" to false, activity.findViewById<TextView>(R.id.tv_order_count).text.toString() to activity.isFinishing)
    }

    /** With too few diamonds, submitting asks for a recharge: the dialog's 充值 opens the wallet page. */
    @Test
    fun placeOrderWithTooFewDiamondsOffersRecharge() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        // The buyer is given no credit here, so the total of 30 is more than he holds.
        val (god, _) = godAndBuyer(api, "13800000325", "13800000326", 37, "第五人格", 30)
        val activity = openPlaceOrderPage(god, 37)
        waitUntil { activity.findViewById<TextView>(R.id.tv_order_total_cost).text == "总额：30钻石" }
        activity.findViewById<View>(R.id.tv_submit_order).performClick()
        // The button is found by its text in the newest dialog's window.
        find(ShadowDialog.getLatestDialog().window!!.decorView, TextView::class.java) { it.text == "充值" }!!.performClick()
        assertEquals(SimpleWebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The home play-with page gets its tabs from the server; a game's tab lists the gods offering it, with their names. */
    @Test
    fun playWithTabListsTheGodsOfAGame() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val first = UserTestSession.login(api, "13800000265")
        val second = UserTestSession.login(api, "13800000266")
        LocalServer.order.addSkill(41, first, "原神", 12)
        LocalServer.order.addSkill(42, second, "原神", 15)

        // A plain FragmentActivity hosts the play-with page on its own.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = HomePlayWithFragment.getInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        var tabs: SkillTabPagerAdapter? = null
        // The pager's adapter is set only once the tabs have come from the server.
        waitUntil { tabs = page.binding.viewPager.adapter as SkillTabPagerAdapter?; tabs != null }
        val index = (0 until tabs!!.count).single { tabs!!.fragments[it].requireArguments().getParcelable<HomePlayWithInfo.TabInfo>("PARAM_TAB_INFO")!!.name == "原神" }
        page.binding.viewPager.setCurrentItem(index, false)
        val list = tabs!!.fragments[index].binding.rvAccompanyList
        waitUntil { list.adapter!!.itemCount == 2 }
        list.measure(0, 0)
        // A height of 4000 leaves room for both gods' rows to be laid out, so find can reach them.
        list.layout(0, 0, 1080, 4000)
        assertTrue(find(list, TextView::class.java) { it.text == "user$first" } != null)
        assertTrue(find(list, TextView::class.java) { it.text == "user$second" } != null)
    }

    /** On the place-order page the coupon row opens the coupon list; choosing the coupon there sets the price the server answers. */
    @Test
    fun choosingACouponOnThePlaceOrderPageLowersThePrice() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val (god, buyer) = godAndBuyer(api, "13800000273", "13800000274", 34, "金铲铲之战", 30)
        LocalServer.order.grantCoupon(buyer, 20)

        val activity = openPlaceOrderPage(god, 34)
        val coupon = activity.findViewById<TextView>(R.id.tv_order_coupon_name)
        // Waits until the coupon row reports one usable coupon, which means the page has loaded
        // them.
        waitUntil { coupon.text == "1张可用 >" }
        coupon.performClick()
        // The coupon row starts the list for a result. The test builds that list itself from the
        // intent that was started.
        val started = shadowOf(activity).nextStartedActivityForResult
        val list = Robolectric.buildActivity(AccompanyOrderCouponListActivity::class.java, started.intent).setup().get()
        var rows: RecyclerView? = null
        waitUntil { rows = find(list.window.decorView, RecyclerView::class.java) { it.adapter?.itemCount == 1 }; rows != null }
        rows!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_coupon_bg).performClick()
        // Choosing a coupon finishes the list with its result.
        assertTrue(list.isFinishing)
        // Hands the list's result back to the place-order page, the way a return from that screen
        // delivers it.
        shadowOf(activity).receiveResult(started.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        // The 20 coupon takes 30 down to 10.
        waitUntil { activity.findViewById<TextView>(R.id.tv_order_total_cost).text == "总额：10钻石" }
        assertEquals("-20钻石 >", coupon.text)
    }

    /** The order centre, opened by a buyer from the myself tab, lists the orders he placed from the server; the card's chat and user area open the god's; cancelling one from its card refunds it. */
    @Test
    fun orderCentreListsPlacedOrdersAndCancelsOne() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val (god, buyer) = godAndBuyer(api, "13800000281", "13800000282", 28, "英雄联盟", 30)
        LocalServer.order.credit(buyer, 100)
        val sn = place(god, 28, 1)!!

        // fromMyselfTab taps the order-centre entry and returns the intent that it started.
        val activity = Robolectric.buildActivity(OrderCenterActivity::class.java, fromMyselfTab(R.id.cl_myself_order_center, OrderCenterActivity::class.java)).setup().get()
        val root = activity.window.decorView
        var list: RecyclerView? = null
        // There is one card, for the single order placed above.
        waitUntil { list = find(root, RecyclerView::class.java) { it.adapter?.itemCount == 1 }; list != null }
        waitUntil { find(list!!, TextView::class.java) { it.text == "英雄联盟" } != null }
        // The card's 聊大神 opens the chat with the god, its user area his skill page.
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_chat_big_god).performClick()
        // The god's id is passed as the chat's other party.
        assertEquals(god, started(PrivateChatActivity::class.java).getStringExtra(PrivateChatActivity.EXTRA_OID))
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_order_user_info).performClick()
        assertEquals(28, started(ObbeniaSkillDetailActivity::class.java).getIntExtra(ObbeniaSkillDetailActivity.EXTRA_SELECTED_SKILL_ID, 0))

        // Cancelling opens a ConfirmCancelDialog two fragment levels down, hence the two flatMaps
        // below.
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_cancel_order).performClick()
        var dialog: ConfirmCancelDialog? = null
        waitUntil {
            dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConfirmCancelDialog>().firstOrNull()
            dialog?.view != null
        }
        dialog!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        // The refund of 30 brings the buyer back to 100.
        waitUntil { LocalServer.order.balance(buyer) == 100 }
        // Status 2 marks the order as cancelled.
        assertEquals(2, UserTestSession.await(OrderViewModel().orderDetail(sn)).response!!.data!!.orderStatus)
    }

    /** The god takes a new order from its card in his order centre (接单): the card shows it in service at once. */
    @Test
    fun godTakesAnOrderAndItsCardShowsItInService() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val (god, buyer) = godAndBuyer(api, "13800002720", "13800002721", 2720, "英雄联盟", 30)
        LocalServer.order.credit(buyer, 100)
        // The order number is not kept, because the card is found by its position.
        place(god, 2720, 1)!!
        // The god becomes the session user, so the order centre built next shows his side.
        loginAsSessionUser(api, "13800002720")

        val activity = Robolectric.buildActivity(OrderCenterActivity::class.java).setup().get()
        var list: RecyclerView? = null
        val card = { list!!.findViewHolderForAdapterPosition(0)?.itemView }
        // Waits until the card's take button is shown, so the card has loaded as waiting for the
        // god.
        waitUntil { list = find(activity.window.decorView, RecyclerView::class.java) { it.adapter?.itemCount == 1 }; list != null && card()?.findViewById<View>(R.id.tv_get_order)?.isShown == true }
        assertEquals("待接单", card()!!.findViewById<TextView>(R.id.tv_order_status).text.toString())
        card()!!.findViewById<View>(R.id.tv_get_order).performClick()
        waitUntil { card()?.findViewById<TextView>(R.id.tv_order_status)?.text == "服务中" }
        assertTrue(card()!!.findViewById<View>(R.id.tv_start_service).isShown)
    }

    /** A buyer asks to cancel a taken order; the god's order centre shows the request, and agreeing refunds the buyer. */
    @Test
    fun godAgreesToACancelRequestInTheOrderCentre() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val (_, buyer, sn) = takenOrder(api, "13800000283", "13800000284", 31, "王者荣耀", 30)
        // After takenOrder the buyer is the acting user, so this cancel request is his.
        assertTrue(UserTestSession.await(OrderViewModel().applyCancelService(sn)).isSucceeded)
        loginAsSessionUser(api, "13800000283")

        val activity = Robolectric.buildActivity(OrderCenterActivity::class.java).setup().get()
        var dialog: ApplyCancelOrderDialog? = null
        // The request dialog sits one fragment level down inside the order centre.
        waitUntil {
            dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ApplyCancelOrderDialog>().firstOrNull()
            dialog?.view != null
        }
        assertTrue(dialog!!.requireView().findViewById<TextView>(R.id.tv_cancel_hint).text.contains(sn))
        dialog!!.requireView().findViewById<View>(R.id.tv_agree).performClick()
        // Agreeing refunds the 30, bringing the buyer back to 100.
        waitUntil { LocalServer.order.balance(buyer) == 100 }
    }

    /**
     * A buyer's completed order, from the myself tab's order centre: its card's 评价 publishes his rating and words,
     * and 查看评价 then shows them; 再来一单 opens the skill's place-order page; he appeals the order from the card, and
     * 申诉进度 then shows the appeal's step with his reason.
     */
    @Test
    fun evaluatedAndAppealedOrderFromTheCard() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val (god, _, sn) = takenOrder(api, "13800000285", "13800000286", 32, "和平精英", 30)
        // The buyer finishes the service, so the card offers evaluation and appeal.
        UserTestSession.await(OrderViewModel().finishService(sn))

        val centre = Robolectric.buildActivity(OrderCenterActivity::class.java, fromMyselfTab(R.id.cl_myself_order_center, OrderCenterActivity::class.java)).setup().get()
        var list: RecyclerView? = null
        // The search is limited to the OrderAdapter list with one item, and the wait also requires
        // its first holder to exist.
        waitUntil { list = find(centre.window.decorView, RecyclerView::class.java) { it.adapter is OrderAdapter && it.adapter!!.itemCount == 1 }; list?.findViewHolderForAdapterPosition(0) != null }
        val card = { list!!.findViewHolderForAdapterPosition(0)!!.itemView }
        card().findViewById<View>(R.id.tv_evaluate_order).performClick()
        val evaluating = started(OrderEvaluateActivity::class.java)
        val publish = Robolectric.buildActivity(OrderEvaluateActivity::class.java, evaluating).setup().get()
        // Takes the evaluate screen's binding from its text box, so pending bindings can be run
        // and checked.
        val screen = DataBindingUtil.findBinding<ViewDataBinding>(publish.findViewById(R.id.et_evaluate))!!
        screen.executePendingBindings()
        assertFalse(screen.hasPendingBindings()) // its included toolbar and order card are bound with it
        publish.findViewById<android.widget.RatingBar>(R.id.rb).rating = 5f
        publish.findViewById<EditText>(R.id.et_evaluate).setText("打得好")
        // The hint counts the text's 3 characters out of 500.
        assertEquals("3/500", publish.findViewById<TextView>(R.id.tv_evaluate_num_hint).text.toString())
        publish.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { publish.isFinishing }
        // Passing the evaluate screen's result back lets the card refresh and show its
        // look-at-evaluation button.
        shadowOf(centre).receiveResult(evaluating, shadowOf(publish).resultCode, shadowOf(publish).resultIntent)
        waitUntil { card().findViewById<View>(R.id.tv_look_evaluate).isShown }
        card().findViewById<View>(R.id.tv_look_evaluate).performClick()
        val evaluation = Robolectric.buildActivity(OrderEvaluateActivity::class.java, started(OrderEvaluateActivity::class.java)).setup().get()
        // The saved evaluation shows its text read-only, with the box disabled.
        waitUntil { find(evaluation.window.decorView, EditText::class.java) { it.text.toString() == "打得好" && !it.isEnabled } != null }
        // One more idle runs anything posted after the last load before the loading check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(evaluation.supportFragmentManager.findFragmentByTag("base_loading_dialog")) // both its loads are in: no loading is left over it
        card().findViewById<View>(R.id.tv_pay_order_again).performClick() // 再来一单
        val again = started(AccompanyPlaceOnOrderActivity::class.java)
        assertEquals(god to 32, again.getStringExtra("PARAM_ACCOMPANY_USER_ID") to again.getIntExtra("PARAM_SKILL_ID", 0))
        card().findViewById<View>(R.id.tv_appeal_refund).performClick()
        val started = started(OrderAppealActivity::class.java)
        val appeal = Robolectric.buildActivity(OrderAppealActivity::class.java, started).setup().get()
        // The reason is still empty here.
        appeal.findViewById<View>(R.id.tv_submit).performClick() // an empty reason is refused on the screen
        assertFalse(appeal.isFinishing)
        appeal.findViewById<EditText>(R.id.et_appeal_content).setText("大神没有上线")
        Thread.sleep(1_000) // the submit button takes one click a second
        appeal.findViewById<View>(R.id.tv_submit).performClick()
        waitUntil { appeal.isFinishing }
        // Status 4 marks the order as appealed.
        assertEquals(4, UserTestSession.await(OrderViewModel().orderDetail(sn)).response!!.data!!.orderStatus)
        // Passing the appeal's result back lets the card show its appeal-progress entry.
        shadowOf(centre).receiveResult(started, shadowOf(appeal).resultCode, shadowOf(appeal).resultIntent)

        waitUntil { card().findViewById<View>(R.id.tv_appeal_refund_progress).isShown }
        card().findViewById<View>(R.id.tv_appeal_refund_progress).performClick()
        val progress = Robolectric.buildActivity(OrderAppealProgressActivity::class.java, started(OrderAppealProgressActivity::class.java)).setup().get()
        waitUntil { find(progress.window.decorView, TextView::class.java) { it.text == "大神没有上线" } != null }
        assertEquals("申诉进度", progress.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(find(progress.window.decorView, TextView::class.java) { it.text == "申诉已提交" } != null)
    }

    /** An appeal the server refuses (the order was appealed meanwhile) ends the loading and leaves the appeal page open. */
    @Test
    fun refusedAppealKeepsTheAppealPageOpen() = runBlocking {
        val api: ChannelApi = UserTestSession.selectLocalEnvironment()
        val (_, _, sn) = takenOrder(api, "13800000287", "13800000288", 38, "和平精英", 30)
        UserTestSession.await(OrderViewModel().finishService(sn))
        val order = UserTestSession.await(OrderViewModel().orderDetail(sn)).response!!.data!!
        // The order is appealed through the view model first, so the page's own submit below is
        // refused by the server.
        assertTrue(UserTestSession.await(OrderViewModel().submitOrderAppeal(sn, "大神没有上线", emptyList(), 0)).isSucceeded)

        // The intent carries the order read before the appeal, with the refund operate type.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderAppealActivity::class.java)
            .putExtra(OrderAppealActivity.EXTRA_ORDER, order).putExtra(OrderAppealActivity.EXTRA_OPERATE_TYPE, OrderAppealActivity.TYPE_REFUND)
        val appeal = Robolectric.buildActivity(OrderAppealActivity::class.java, intent).setup().get()
        appeal.findViewById<EditText>(R.id.et_appeal_content).setText("大神没有上线")
        appeal.findViewById<View>(R.id.tv_submit).performClick()
        // Waits for either toast, so a success fails on the assert below instead of timing out.
        waitUntil { ShadowToast.getTextOfLatestToast() in listOf("申诉失败", "申诉成功") }
        assertEquals("申诉失败" to false, ShadowToast.getTextOfLatestToast() to appeal.isFinishing)
        assertNull(appeal.supportFragmentManager.findFragmentByTag("base_loading_dialog"))
    }
}
