/*
 * Shows a user's honors in a four-column grid. init reads the user id and sets up the adapter and
 * grid. While inited is false, each onResume asks the view model for that user's honors and
 * observes the result through a response handler built on this fragment. updateUI then picks the
 * empty-state or list views, splits the honors by type into two titled sections and hands the flat
 * list to the adapter.
 */
package com.welvavan.potato.fragment.userdetail

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.welvavan.http.model.detail.HonorInfo
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R
import com.welvavan.potato.circle.topic.action.HeaderViewBinder
import com.welvavan.potato.circle.topic.action.HonorViewBinder
import app.http.callback.ApiResponseHandler
import app.userdetail.handler.HonorInfoClickHandler
import app.userdetail.handler.HonorResponseHandler
import app.userdetail.handler.HonorSpanSizeLookup
import app.viewmodel.UserDetailViewModel
import app.databinding.HonorFragmentBinding as FragmentHonorBinding

/**
 * 荣誉
 */
class HonorFragment : BaseBindingFragment<FragmentHonorBinding>(R.layout.fragment_honor) {
    companion object {
        /**
         * The user id is stored in the arguments under the key userId, where initIntent reads it
         * back; a fragment built without this factory has no arguments and fails in
         * requireArguments.
         */
        fun newInstance(userId: String) = HonorFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
            }
        }
    }

    private lateinit var targetUserId: String

    private val vm: UserDetailViewModel by viewModels()

    internal val mHonorAdapter = MultiTypeAdapter()

    internal var inited = false

    override fun init() {
        initIntent()
        initUI()
    }

    override fun binding(view: View): FragmentHonorBinding = FragmentHonorBinding.bind(view)

    override fun onResume() {
        super.onResume()
        // inited is only read in this file; while it stays false, every resume starts a new
        // request and adds another observer.
        if (inited) return

        initData()
    }

    // <----- toolbox ------

    private fun initData() {
        vm.getMyHonor(targetUserId).observe(viewLifecycleOwner, ApiResponseHandler(onSuccess = HonorResponseHandler(this)))
    }

    private fun initIntent() {
        targetUserId = requireArguments().getString("userId")!!
    }

    private fun initUI() {
        // String items become section headers and HonorInfo items become honor cells; updateUI
        // builds its list from just these two types.
        mHonorAdapter.register(String::class.java, HeaderViewBinder())
        mHonorAdapter.register(HonorInfo::class.java, HonorViewBinder(HonorInfoClickHandler(this)))

        binding.rvHonor.adapter = mHonorAdapter

        val span = 4
        binding.rvHonor.layoutManager = GridLayoutManager(requireContext(), span).apply {
            // section headers take the whole row; HonorSpanSizeLookup's literal 4 must stay equal
            // to span, giving four honors per row.
            spanSizeLookup = HonorSpanSizeLookup(this@HonorFragment)
        }
    }

    internal fun updateUI(honors: List<HonorInfo>) {
        if (honors.isEmpty()) {
            binding.groupLoading.isGone = true
            binding.groupNoData.isGone = false
            binding.swipeRefreshLayout.isGone = true
            return
        }
        binding.groupLoading.isGone = true
        binding.groupNoData.isGone = true
        binding.swipeRefreshLayout.isGone = false

        // honorType 2 fills the first section and 1 the second, and any other type appears in
        // neither, though it still keeps the empty state away; for example, types [1,2,2,3] give
        // header counts of 2 and 1 and three cells.
        val avatarHonors = honors.filter { it.honorType == 2 }
        val seatHonors = honors.filter { it.honorType == 1 }

        val dataSet = mutableListOf<Any>()

        dataSet.add("头像框(${avatarHonors.size})")
        dataSet.addAll(avatarHonors)
        dataSet.add("坐骑(${seatHonors.size})")
        dataSet.addAll(seatHonors)

        mHonorAdapter.items = dataSet
        mHonorAdapter.notifyDataSetChanged()

        // The whole list arrives in one response, so load-more is closed at once.
        binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    // ------ toolbox -----/>
}
