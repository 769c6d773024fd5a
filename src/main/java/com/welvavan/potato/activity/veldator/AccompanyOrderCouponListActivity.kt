/*
 * Lets the user pick an order coupon from a paged list and returns the pick to the caller. start
 * packs the user id, skill id, order count and current coupon id into the intent for
 * startActivityForResult, and onCreate reads them back before init runs. Pages are fetched through
 * load with a cursor string, and handleCouponList either replaces the list cached in the view
 * model (cursor "0") or appends to it. finish always reports RESULT_OK with selectedCouponId.
 */
package com.welvavan.potato.activity.veldator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.R
import obbenia.skill.detail.introduce.AccompanyOrderCouponAdapter as AccompanyOrderCouponListAdapter
import app.accompany.order.AccompanyOrderCouponListViewModel
import app.databinding.AccompanyOrderCouponListBinding as ActivityAccompanyOrderCouponListBinding
import app.text.setThrottledClickListener
import accompany.veldator.*

class AccompanyOrderCouponListActivity : HlxContentFloatViewActivity() {

    companion object {
        /**
         * 返回：选中的优惠券id
         */
        const val EXTRA_CONFIRM_COUPON_ID = "PARAM_CONFIRM_COUPON_ID"
        /**
         * 入参：陪玩id
         */
        private const val PARAM_ACCOMPANY_USER_ID = "PARAM_ACCOMPANY_USER_ID"
        /**
         * 入参：技能id
         */
        private const val EXTRA_SKILL_ID = "PARAM_SKILL_ID"
        /**
         * 入参：下单数量
         */
        private const val EXTRA_ORDER_COUNT = "PARAM_ORDER_COUNT"
        /**
         * 入参：已选中的优惠券id
         */
        private const val EXTRA_SELECTED_COUPON_ID = "PARAM_SELECTED_COUPON_ID"

        fun start(
                context: Activity,
                requestCode: Int,
                accompanyUserId: String,
                skillId: Int,
                orderCount: Int,
                selectedCouponId: Int
        ) {
            context.startActivityForResult(
                Intent(context, AccompanyOrderCouponListActivity::class.java)
                    .apply {
                        putExtra(PARAM_ACCOMPANY_USER_ID, accompanyUserId)
                        putExtra(EXTRA_SKILL_ID, skillId)
                        putExtra(EXTRA_ORDER_COUNT, orderCount)
                        putExtra(EXTRA_SELECTED_COUPON_ID, selectedCouponId)
                    },
                requestCode
            )
        }
    }

    internal val binding: ActivityAccompanyOrderCouponListBinding by lazy(CouponBindingLazy(this))
    internal val viewModel: AccompanyOrderCouponListViewModel by viewModels()
    internal val couponAdapter = AccompanyOrderCouponListAdapter()

    private var accompanyUserId: String = ""
    private var skillId: Int = 0
    private var orderCount: Int = 0
    // Internal so other code in the module can read and change it; finish returns whatever it
    // holds at that moment.
    internal var selectedCouponId: Int = 0

    override val enableRoomStateFloatView: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super<HlxContentFloatViewActivity>.onCreate(savedInstanceState)
        // Missing extras fall back to an empty string and 0, and these values are sent unchanged
        // with every page request.
        accompanyUserId = intent.getStringExtra(PARAM_ACCOMPANY_USER_ID) ?: ""
        skillId = intent.getIntExtra(EXTRA_SKILL_ID, 0)
        orderCount = intent.getIntExtra(EXTRA_ORDER_COUNT, 0)
        selectedCouponId = intent.getIntExtra(EXTRA_SELECTED_COUPON_ID, 0)

        init()
    }

    // Runs on every close, including the default back handling that calls finish, so the caller
    // always gets RESULT_OK with the current id, even if it never changed.
    override fun finish() {
        val intent = Intent().apply {
            putExtra(EXTRA_CONFIRM_COUPON_ID, selectedCouponId)
        }
        setResult(Activity.RESULT_OK, intent)
        super<HlxContentFloatViewActivity>.finish()
    }

    private fun init() {
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        binding.refreshHeader.run {
            setProgressBackgroundColorSchemeResource(R.color.white)
            setColorSchemeResources(R.color.colorPotato)
        }

        binding.tvTitle.paint.isFakeBoldText = true
        binding.recyclerView.setHasFixedSize(true)

        couponAdapter.apply {
            // Set before the adapter is attached, so the first rows drawn already mark the
            // incoming id.
            setSelectedCouponId(selectedCouponId)
        }
        binding.recyclerView.adapter = couponAdapter
    }

    private fun initListener() {
        binding.viewBackClick.setThrottledClickListener(action = CloseCouponListAction(this))
        binding.swipeRefreshLayout.run {
            setOnRefreshListener(CouponRefreshListener(this@AccompanyOrderCouponListActivity))
            setOnLoadMoreListener(CouponLoadMoreListener(this@AccompanyOrderCouponListActivity))
        }

        couponAdapter.setAdapterClickListener(CouponSelectHandler(this))
    }

    // "0" requests the first page; next is also handed to CouponListObserver so handleCouponList
    // can tell a reload from an append.
    internal fun load(next: String = "0") {
        viewModel.requestAccompanyOrderCouponList(
            accompanyUserId,
            skillId,
            orderCount,
            next
        )
            .observe(this, CouponListObserver<Unit>(this, next))
    }

    private fun initRequest() {
        // When the activity is recreated, the view model still holds the earlier list, so it is
        // shown from there and the no-more flag is restored instead of requesting again.
        val couponInfoListResponse = viewModel.getCouponInfoList().value
        if (couponInfoListResponse != null) {
            couponAdapter.setData(couponInfoListResponse.data)
            binding.swipeRefreshLayout.setNoMoreData(!couponInfoListResponse.hasMore)
        } else {
            load()
        }
    }

    internal fun handleCouponList(next: String, response: AccompanyOrderCouponInfoListResponse) {
        // First page: store the response as the cached list and replace the adapter's rows.
        if ("0" == next) {
            viewModel.getCouponInfoList().setValue(response)
            couponAdapter.setData(response.data)
        } else {
            // Later page: merge into the cached response in place so a recreated activity shows
            // every loaded row; this requires a first page already cached with a non-null data
            // list.
            val couponInfoListResponse = viewModel.getCouponInfoList().value!!
            val couponInfoList = response.data
            if (couponInfoList != null) {
                couponInfoListResponse.data!!.addAll(couponInfoList)
            }
            // The cursor fields are copied so the cache matches the latest page when it is
            // restored.
            couponInfoListResponse.more = response.more
            couponInfoListResponse.next = response.next
            couponAdapter.addData(response.data)
        }

        // Decided from the adapter count after either branch, so an empty first page shows the tip
        // and any later rows hide it.
        binding.tvEmptyTip.visibility = if (couponAdapter.itemCount > 0) View.GONE else View.VISIBLE
        // Turns off load-more as soon as a page reports no more data, and turns it back on when a
        // reload does.
        binding.swipeRefreshLayout.setNoMoreData(!response.hasMore)
    }

}
