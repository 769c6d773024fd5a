/*
 * Shows a paged list of the accounts that one user follows, with pull-to-refresh, load-more and
 * unfollow behind a dialog. newInstance stores the user id in the arguments, and init reads it
 * back, wires helper listener objects that call this fragment's internal methods, and then starts
 * a refresh. loadData asks the view model for a page, and an observer passes the reply to
 * updateUIWithSuccess or updateUIWithFailure. Those methods pick replace or append by whether the
 * page index is zero, and nextPageIndex keeps the next page from the latest reply.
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
import com.welvavan.http.model.myself.FollowInfo
import com.welvavan.http.response.myself.FollowListResponse
import com.welvavan.potato.HlxBaseFragment
import app.myself.adapter.FollowAdapter
import app.viewmodel.MyselfViewModel
import app.myself.fragment.*
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.SelectDialog
import app.databinding.FragmentRecyclerviewBinding
import app.crash.getUserModel

class FollowFragment : HlxBaseFragment() {

    private lateinit var binding: FragmentRecyclerviewBinding
    internal lateinit var mAdapter: FollowAdapter
    private val viewModel: MyselfViewModel by viewModels()

    private var userId = "" //要查看关注列表的用户ID
    internal var nextPageIndex = "" // 当前页面的下页

    companion object {
        const val USER_ID = "userId"
        /**
         * The id is stored under USER_ID, which init reads back; a fragment made without it closes
         * its activity.
         */
        fun newInstance(userId: String): FollowFragment {
            return FollowFragment().apply {
                val bundle = Bundle()
                bundle.putString(USER_ID, userId)
                arguments = bundle
            }
        }
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            com.welvavan.potato.R.layout.fragment_recyclerview,
            container, false
        )
        return binding
    }

    override fun init() {
        arguments?.let {
            userId = it.getString(USER_ID, "")
        }
        // A missing or empty id ends the host activity before any view setup, so no request goes
        // out with a blank user id.
        if (TextUtils.isEmpty(userId)) {
            requireActivity().finish()
            return
        }
        binding.apply {
            toolbar.apply {
                // The same isMyself check is passed to the adapter below, so the title and the
                // list rows agree on whose list this is.
                findViewById<TextView>(R.id.tv_title).text = "${if (isMyself(userId)) "我" else "ta"}的关注"
                findViewById<ImageView>(R.id.iv_back).setOnClickListener {
                    mBaseActivity.finish()
                }
            }

            refreshHeader.apply {
                setProgressBackgroundColorSchemeResource(com.welvavan.potato.R.color.white)
                setColorSchemeResources(com.welvavan.potato.R.color.colorPotato)
            }
            swipeRefreshLayout.apply {
                setOnRefreshListener(FollowRefreshListener(this@FollowFragment))
                // Load-more requests the next page that the last reply named; the update methods
                // treat any non-zero index as an append.
                setOnLoadMoreListener(FollowLoadMoreListener(this@FollowFragment))
            }
            // The adapter is assigned before autoRefresh, because the success handler writes into
            // mAdapter.
            mAdapter = FollowAdapter(isMyself(userId), FollowItemClickHandler(this@FollowFragment))
            rv.adapter = mAdapter
            swipeRefreshLayout.autoRefresh()
        }
    }

    internal fun handleFollowAction(data: FollowInfo, index: Int) {
        val context = requireActivity()
        SelectDialog(context).apply {
            setSubtitleText("是否取消关注")
            setConfirmText("取消")
            // The cancel slot carries the affirmative label, and only its listener runs unFollow;
            // no confirm listener is set here.
            setCancelText("确定")
            setCancelListener {
                unFollow(data.userId, index)
            }
            show()
        }
    }

    //是否为当前用户
    private fun isMyself(userId: String): Boolean = userId == getUserModel().getCurrentUser()?.userId

    internal fun loadData(pageIndex: Int = 0) {
        viewModel.apply {
            // The page size is fixed at 20, and the observer gets pageIndex so that the reply
            // knows whether to replace the list or append to it.
            getFollows(pageIndex, 20, userId).observe(viewLifecycleOwner, FollowListObserver<Any>(this@FollowFragment, pageIndex))

        }
    }

    internal fun updateUIWithFailure(pageIndex: Int) {
        // Index 0 is the refresh path, and any other index is load-more; each one closes its own
        // indicator as failed.
        if (pageIndex == 0) {
            binding.swipeRefreshLayout.finishRefresh(false)
        } else {
            binding.swipeRefreshLayout.finishLoadMore(false)
        }
    }

    internal fun updateUIWithSuccess(pageIndex: Int, response: FollowListResponse) {
        // A reply with null data leaves the list as it was, but the indicators below are still
        // finished.
        response.data?.let {
            if (pageIndex == 0) {
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
        }

        // With more == 0 only the no-more-data state is set, and nextPageIndex keeps its old
        // value. With any other value both indicators finish and the next index is stored.
        if (response.more == 0) {
            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.swipeRefreshLayout.finishLoadMore()
            binding.swipeRefreshLayout.finishRefresh()
            nextPageIndex = response.next
        }
    }

    private fun unFollow(targetId: String, index: Int) {
        // The loading view is shown first, and the row index goes to the observer so that the
        // removed entry can be found in the adapter.
        showLoading()
        viewModel.unFollow(targetId).observe(viewLifecycleOwner, FollowRemoveObserver<Any>(this, index))
    }
}
