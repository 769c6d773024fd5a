/*
 * Shows a paged list of one user's fans and lets the viewer follow or unfollow them from a
 * confirmation dialog. The user id comes from the arguments, and init wires the toolbar, the
 * pull-to-refresh and load-more listeners, and the adapter, then starts a refresh. Those listeners
 * and the observers are each given this fragment. Its public methods (loadData,
 * updateUIWithSuccess, updateUIWithFailure, handleFollowAction, follow, unFollow) are the entry
 * points they can call back into.
 */
package com.welvavan.potato.fragment.myself

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.welvavan.http.model.myself.FanInfo
import com.welvavan.http.response.myself.FanListResponse
import com.welvavan.potato.HlxBaseFragment
import app.myself.adapter.FanAdapter
import app.viewmodel.MyselfViewModel
import app.myself.fragment.*
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.SelectDialog
import app.crash.getUserModel
import app.databinding.FragmentRecyclerviewBinding

class FanFragment : HlxBaseFragment() {

    companion object {
        const val USER_ID = "userId"

        /**
         * Stores the id under USER_ID in the arguments bundle, where init reads it back, so it
         * survives fragment recreation.
         */
        fun newInstance(userId: String): FanFragment {
            val fragment = FanFragment()
            val bundle = Bundle()
            bundle.putString(USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays empty when no id was passed, in which case init closes the host activity.
     */
    private var userId = ""
    private lateinit var binding: FragmentRecyclerviewBinding
    private val viewModel: MyselfViewModel by viewModels<MyselfViewModel>()
    lateinit var mAdapter: FanAdapter
    /**
     * Holds the response's next value; it is only updated while the server reports more pages.
     */
    var nextPageIndex = ""

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, com.welvavan.potato.R.layout.fragment_recyclerview, container, false)
        return binding
    }

    override fun init() {
        arguments?.let {
            userId = it.getString(USER_ID, "")
        }

        // Without a user id there is nothing to list, so the activity is closed before any views
        // are wired.
        if (TextUtils.isEmpty(userId)){
            requireActivity().finish()
            return
        }

        binding.apply {
            toolbar.apply {
                val mTitle = findViewById<TextView>(R.id.tv_title)
                // The title depends on whether the listed user is the logged-in user.
                mTitle.text = if (isMyself(userId)) "我的粉丝" else "ta的粉丝"

                val iv_back = findViewById<ImageView>(R.id.iv_back)

                iv_back.setOnClickListener(FanBackClickListener(this@FanFragment))
            }

            refreshHeader.setProgressBackgroundColorSchemeResource(com.welvavan.potato.R.color.white)
            refreshHeader.setColorSchemeResources(com.welvavan.potato.R.color.colorPotato)

            swipeRefreshLayout.setOnRefreshListener(FanRefreshListener(this@FanFragment))
            swipeRefreshLayout.setOnLoadMoreListener(FanLoadMoreListener(this@FanFragment))

            // The adapter gets the same self check plus an item click handler bound to this
            // fragment.
            mAdapter = FanAdapter(isMyself(userId),FanItemClickHandler(this@FanFragment))
            rv.adapter = mAdapter

            // Starts the first load through the refresh layout instead of calling loadData here.
            swipeRefreshLayout.autoRefresh()
        }
    }

    private fun isMyself(userId:String): Boolean {
        val userInfo = getUserModel().getUserInfo()
        // Returns false when no user info is available, since a null id never equals a String.
        return userId == userInfo?.userId
    }

    fun loadData(pageIndex: Int = 0) {
        // Requests 20 items per page, and passes pageIndex to the observer so the result can tell
        // a refresh from a load-more.
        viewModel.getFans(pageIndex, 20, userId).observe(viewLifecycleOwner, FanListObserver(this, pageIndex))
    }

    fun updateUIWithSuccess(pageIndex: Int, response: FanListResponse) {
        // For example, pageIndex 0 replaces the adapter's list, while pageIndex 2 appends to it; a
        // null data list changes neither.
        response.getData()?.let { list ->
            if (pageIndex == 0) {
                mAdapter.setData(list)
            } else {
                mAdapter.addData(list)
            }
        }

        // When more is 0, the list ends with no-more-data and nextPageIndex keeps its old value;
        // any other value finishes both refresh and load-more.
        if (response.more == 0) {
            binding.swipeRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
            nextPageIndex = response.next
        }
    }

    fun updateUIWithFailure(pageIndex: Int) {
        // Only the indicator matching the request is stopped, and false marks that attempt as
        // unsuccessful.
        if (pageIndex == 0) {
            binding.swipeRefreshLayout.finishRefresh(false)
        } else {
            binding.swipeRefreshLayout.finishLoadMore(false)
        }
    }

    /**
     * 更新关注相关
     */
    fun handleFollowAction(data: FanInfo, index: Int) {
        // bothStatus 2 counts as already following, so the prompt asks whether to unfollow.
        val isFriend = data.bothStatus == 2
        val prompt = if (isFriend) "是否取消关注？" else "是否关注？"
        var dlg = SelectDialog(requireActivity())
        dlg.setSubtitleText(prompt)
        // The labels are set crosswise, and the action listener sits on the cancel slot, which
        // shows the confirming text; that listener receives the prompt, the follow state, the item
        // and its index.
        dlg.setConfirmText("取消")
        dlg.setCancelText("确定")
        dlg.setCancelListener(FanFollowClickListener(this@FanFragment, prompt, isFriend, data, index))
        dlg.show()
    }

    fun unFollow(targetId: String, index: Int) {
        // Shows loading first; the observer receives index so it can update that row.
        showLoading()
        viewModel.unFollow(targetId).observe(viewLifecycleOwner, FanUnfollowObserver(this, index))
    }

    fun follow(targetId: String, index: Int) {
        showLoading()
        viewModel.follow(targetId).observe(viewLifecycleOwner, FanFollowObserver(this, index))
    }
}
