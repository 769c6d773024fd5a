/*
 * Shows the user's coupons as a paged list with pull-to-refresh and load-more. Pages are requested
 * by a "next" token, where "0" means the first page. Each response goes to handleCouponList, which
 * merges it into the response the view model holds. Because that merged response survives a
 * recreated view, showCachedCoupons can show it again without a new request. Listener, click and
 * observer classes get this fragment and use its public functions.
 */
package com.welvavan.potato.fragment.veldator

import obbenia.skill.detail.introduce.AccompanyOrderCouponAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.accompany.order.CouponViewModel
import app.databinding.FragmentBackPackGodCouponBinding
import app.veldator.detail.CouponItemClickAction
import app.veldator.detail.CouponLoadMoreListener
import app.veldator.detail.CouponObserver
import app.veldator.detail.CouponRefreshListener
import com.welvavan.http.response.home.veldator.AccompanyOrderCouponInfoListResponse
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R

class BackPackGodCouponFragment : HlxBaseFragment() {
    private var _binding: FragmentBackPackGodCouponBinding? = null
    /**
     * Throws if read before bindContentView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment, not the view, so a new view reuses it and showCachedCoupons fills
     * it again.
     */
    private val couponAdapter = AccompanyOrderCouponAdapter()

    private val viewModel by viewModels<CouponViewModel>()


    companion object {
        fun getInstance(): BackPackGodCouponFragment {
            return BackPackGodCouponFragment()
        }
    }

    /**
     * Views are configured and listeners attached before any data is shown or loaded.
     */
    override fun init() {
        initView()
        bindListeners()
        showCachedCoupons()
    }

    private fun initView() {
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.black)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = couponAdapter
        }
    }

    private fun bindListeners() {
        binding.swipeRefreshLayout.setOnRefreshListener(
            CouponRefreshListener(this)
        )
        binding.swipeRefreshLayout.setOnLoadMoreListener(
            CouponLoadMoreListener(this)
        )
        couponAdapter.setAdapterClickListener(
            CouponItemClickAction(this)
        )
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_back_pack_god_coupon, container, false)
        return _binding!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call registers a new CouponObserver on the LiveData returned for that token, and passes
     * the token so the response can be told apart.
     */
    private fun load(next: String = "0") {
        viewModel.loadCouponList(next).observe(
            viewLifecycleOwner,
            CouponObserver(this, next)
        )
    }

    fun viewModelOf(): CouponViewModel = viewModel

    fun bindingOf(): FragmentBackPackGodCouponBinding = binding

    /**
     * Lets the refresh and load-more listener classes start a load.
     */
    fun loadCouponsFor(pageInfo: String = "0") = load(pageInfo)

    fun handleCouponListFor(keyword: String, listResponse: AccompanyOrderCouponInfoListResponse) = handleCouponList(keyword, listResponse)

    // Shows the list still held by the view model, or loads the first page when there is none.
    private fun showCachedCoupons() {
        val cached = viewModel.couponLiveData.value
        if (cached != null) {
            couponAdapter.setData(cached.data)
            // hasMore is inverted: a cached list with hasMore false turns load-more off.
            binding.swipeRefreshLayout.setNoMoreData(!cached.hasMore)
        } else {
            load()
        }
    }

    private fun handleCouponList(next: String, couponInfoResponse: AccompanyOrderCouponInfoListResponse) {
        // "0" marks the first page, which replaces the cached list
        if ("0" == next) {
            viewModel.couponLiveData.value = couponInfoResponse
            couponAdapter.setData(couponInfoResponse.data)
        } else {
            // This assumes the first page was stored earlier, so both the value and its data are
            // non-null here.
            val couponInfo = viewModel.couponLiveData.value!!
            couponInfoResponse.data?.let {
                // Appends in place, so the view model keeps the full list; for example, 10 cached
                // items plus a page of 5 gives 15.
                couponInfo.data!!.addAll(it)
            }
            // The cached response takes this page's paging fields, so a later cache restore
            // reflects the latest page.
            couponInfo.more = couponInfoResponse.more
            couponInfo.next = couponInfoResponse.next
            // Only the new page goes to the adapter, on top of the items it already shows.
            couponAdapter.addData(couponInfoResponse.data)
        }
        // The empty state is decided by the adapter's count after the merge, so an empty first
        // page shows it.
        binding.emptyImage.visibility = if (couponAdapter.itemCount > 0) View.GONE else View.VISIBLE
        binding.emptyText.visibility = if (couponAdapter.itemCount > 0) View.GONE else View.VISIBLE
        // Taken from this response only, not from the merged cached one.
        val noMore = couponInfoResponse.hasMore.not()
        binding.swipeRefreshLayout.setNoMoreData(noMore)
    }


}
