/*
 * Shows one user's paged list inside the user-detail screen, loading pages through the parent
 * fragment's UserDetailViewModel. `onResume` calls `reloadData` with cursor "0" on every resume
 * until `setInited(true)` is called. `reloadData` hands its cursor to `DalvozoListObserver`.
 * `updateList` uses that cursor to choose between replacing and appending rows, and stores the
 * next cursor that `getNextCursor` returns. The load-more listener and the adapter callbacks both
 * receive this fragment, so they can reach these public methods.
 */
package com.welvavan.potato.fragment.userdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.circle.topic.action.DynamicCircleTopicAdapter
import app.viewmodel.UserDetailViewModel
import app.userdetail.handler.DalvozoCallbacks
import app.userdetail.handler.DalvozoFollowObserver
import app.userdetail.handler.DalvozoListObserver
import app.userdetail.handler.DalvozoRefreshListener
import app.databinding.DalvozoBinding
import com.welvavan.http.response.detail.DalvozoListResponse
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R

/**
 * 用户详情页——动态圈
 */
class DalvozoFragment : BaseBindingFragment<DalvozoBinding>(R.layout.fragment_dalvozo) {

    companion object {
        /**
         * The id is stored under the "userId" key, and `init` reads that same key; a fragment
         * built without it fails at the `!!` in `init`.
         */
        fun newInstance(userId: String): DalvozoFragment =
            DalvozoFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
    }

    /**
     * The owner is the parent fragment, so every child fragment of that parent gets the same
     * ViewModel instance.
     */
    private val vm: UserDetailViewModel by viewModels(
        { requireParentFragment() }
    )

    private lateinit var userId: String

    /** 是否已初始化首次加载 */
    private var inited = false

    /**
     * "0" is the first-page cursor, and `updateList` replaces the list whenever it receives "0".
     */
    private var nextCursor = "0"

    private val circleAdapter = DynamicCircleTopicAdapter(false)

    override fun init() {
        userId = requireArguments().getString("userId")!!
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads page one until some caller sets `inited` to true.
        if (inited) return
        reloadData()
    }

    override fun bindView(view: View): DalvozoBinding =
        DalvozoBinding.bind(view)

    private fun initView() {
        circleAdapter.setAdapterListener(DalvozoCallbacks(this))

        binding.rvList.adapter = circleAdapter

        binding.swipeRefreshLayout.setOnLoadMoreListener(DalvozoRefreshListener(this))
    }

    /**
     * The default "0" requests the first page, and the cursor travels with the observer so
     * `updateList` knows whether to replace or append.
     */
    fun reloadData(cursor: String = "0") {
        vm.getDalvozoList(userId, cursor)
            .observe(viewLifecycleOwner, DalvozoListObserver(this, cursor))
    }

    fun getNextCursor(): String = nextCursor

    fun setInited(inited: Boolean) {
        this.inited = inited
    }

    fun getAdapter(): DynamicCircleTopicAdapter = circleAdapter

    /**
     * The flag is inverted: true sends 0 and false sends 1. The request is observed with the
     * fragment's own lifecycle, not the view's.
     */
    fun applaud(postId: Long, isApplaud: Boolean) {
        vm
            .requestCircleTopicApplaud(
                postId, if (isApplaud) 0 else 1
            )
            .observe(this, DalvozoFollowObserver(this, postId))
    }


    fun updateList(
        cursor: String,
        response: DalvozoListResponse
    ) {
        // When `more` is 0, load-more is closed for good and `nextCursor` keeps its previous
        // value.
        if (response.more == 0) {
            binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.swipeRefreshLayout.finishLoadMore()
            nextCursor = response.next
        }
        val dalvozoList = response.data
        // If `data` is null, the rows and visibility stay untouched, though the load-more state
        // above has still been updated.
        if (dalvozoList != null) {
            // For example, cursor "0" with an empty list shows `groupBottom` and hides the list,
            // while any other cursor such as "12" appends to the existing rows.
            if (cursor == "0") {
                if (dalvozoList.isEmpty()) {
                    binding.groupTop.visibility = View.GONE
                    binding.groupBottom.visibility = View.VISIBLE
                    binding.swipeRefreshLayout.visibility = View.GONE
                } else {
                    binding.groupTop.visibility = View.GONE
                    binding.groupBottom.visibility = View.GONE
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                }
                circleAdapter.setData(dalvozoList)
            } else {
                circleAdapter.addData(dalvozoList)
            }
        }
    }
}
