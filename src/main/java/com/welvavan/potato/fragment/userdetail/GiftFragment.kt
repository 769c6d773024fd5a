/*
 * Shows a user's gift wall in the user-detail screen, loading it through the parent fragment's
 * UserDetailViewModel. `init` reads the target id and compares it with the signed-in user's id to
 * decide whether the title link is shown. `onResume` calls `loadGifts` until `inited` becomes
 * true. Successful results pass through `ApiResponseHandler` to `GiftResponseHandler`, which has
 * access to this fragment and to `renderGifts`. `openGiftDetail` opens a web page for the same
 * user.
 */
package com.welvavan.potato.fragment.userdetail

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.environment.map.ApiHost
import app.http.callback.ApiResponseHandler
import app.userdetail.handler.GiftRefresher
import app.userdetail.handler.GiftResponseHandler
import app.circle.topic.action.GiftWallAdapter
import app.viewmodel.UserDetailViewModel
import app.databinding.GiftFragmentBinding
import app.text.setThrottledClickListener
import app.channel.ServiceLocator
import com.welvavan.http.model.userdetail.MyGiftBean
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

/**
 * 用户详情页——礼物
 */
class GiftFragment : BaseBindingFragment<GiftFragmentBinding>(R.layout.fragment_gift) {

    companion object {
        fun newInstance(userId: String): GiftFragment =
            GiftFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
    }

    /**
     * Scoped to the parent fragment, so it is the same instance its sibling tabs use.
     */
    private val vm: UserDetailViewModel by viewModels(
        { requireParentFragment() }
    )

    private lateinit var targetUserId: String

    private var isMyself: Boolean = false

    /**
     * Internal, so code in the same module can set it; while it stays false, every resume reloads
     * the gifts.
     */
    internal var inited: Boolean = false

    override fun init() {
        initIntent()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        if (inited) return
        loadGifts()
    }

    override fun bindView(view: View): GiftFragmentBinding =
        GiftFragmentBinding.bind(view)

    private fun initIntent() {
        targetUserId = requireArguments().getString("userId")!!
        // Computed once here, and it fails at the `!!` in `getMyUserId` when no user info is
        // present.
        isMyself = (targetUserId == getMyUserId())
    }

    private fun initUI() {
        binding.recyclerView.adapter = GiftWallAdapter()

        binding.tvGiftTitle.isVisible = isMyself
        // The title is also the click target, with clicks throttled and handled by
        // `GiftRefresher`.
        binding.tvGiftTitle.setThrottledClickListener(GiftRefresher(this))
    }

    private fun loadGifts() {
        // Only a success handler is supplied; failures are left to `ApiResponseHandler`.
        vm.getMyGift(targetUserId).observe(viewLifecycleOwner, ApiResponseHandler(onSuccess = GiftResponseHandler(this)))
    }

    internal fun openGiftDetail() {
        SimpleWebActivity.start(
            requireContext(),
            url = ApiHost.getHost() + "withdraw/gift_details.html?userId=$targetUserId",
            title = "礼物明细"
        )
    }

    private fun getMyUserId(): String =
        ServiceLocator.getInstance().getUserInfo()!!.userId

    internal fun renderGifts(list: List<MyGiftBean>) {
        // Both branches hide the loading group, so exactly one of the empty group and the content
        // group ends up visible.
        if (list.isEmpty()) {
            binding.groupLoading.visibility = View.GONE
            binding.groupEmpty.visibility = View.VISIBLE
            binding.groupContent.visibility = View.GONE
        } else {
            binding.groupLoading.visibility = View.GONE
            binding.groupEmpty.visibility = View.GONE
            binding.groupContent.visibility = View.VISIBLE

            // For example, a list of 3 gifts shows "礼物墙(3)".
            binding.tvGiftCount.text = "礼物墙(${list.size})"
            binding.tvGiftTitle.isVisible = isMyself

            (binding.recyclerView.adapter as GiftWallAdapter).apply {
                setData(list)
            }

            // The whole list arrives in one response, so load-more is closed after each non-empty
            // render; the empty branch leaves it unchanged.
            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
