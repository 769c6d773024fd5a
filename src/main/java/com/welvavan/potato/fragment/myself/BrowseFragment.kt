/*
 * Shows the user's browsing history as a paged, multi-type list with pull-to-refresh and
 * load-more. init wires the views and listeners, starts observing the view model's history, and
 * then triggers a refresh. loadData records which index is being requested, and the single
 * observer reads that index to decide whether to replace or append rows and which indicator to
 * finish. nextPageIndex keeps the cursor from each response that reports more data.
 */
package com.welvavan.potato.fragment.myself

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.drakeet.multitype.MultiTypeAdapter
import com.welvavan.http.model.myself.HistoryBrowseInfo
import com.welvavan.http.response.myself.HistoryBrowseResponse
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.view.adapter.myself.HistoryBrowseForChannelBinder
import com.welvavan.potato.view.adapter.myself.HistoryBrowseForTypeBinder
import app.myself.adapter.HistoryBrowseForUserAdapter
import app.viewmodel.MyselfViewModel
import app.myself.fragment.*
import com.weltaza.voice.R
import app.databinding.FragmentRecyclerviewBinding

class BrowseFragment : HlxBaseFragment() {
    companion object {
        fun newInstance() = BrowseFragment()
    }

    private lateinit var binding: FragmentRecyclerviewBinding
    private val viewModel: MyselfViewModel by viewModels()
    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Stored from each response that reports more data; load-more requests it (BrowseLoadMoreListener).
     */
    internal var nextPageIndex: String = ""
    /**
     * Index of the latest request. The observer reads it when a response arrives, so 0 means
     * replace the list and finish the refresh; if a newer load starts first, its index is the one
     * used.
     */
    private var currentIndex: Int = 0

    /**
     * Listeners are registered in initView and the observer in initVM before initData fires the
     * refresh, so the first response is not missed.
     */
    override fun init() {
        initView()
        initVM()
        initData()
    }

    // Triggers the refresh listener, which loads the first page
    private fun initData() {
        binding.swipeRefreshLayout.autoRefresh()
    }

    /**
     * Passing false finishes the indicator as failed: the refresh header for index 0, the
     * load-more footer otherwise.
     */
    private fun updateUIWithFailure(index: Int) {
        if (index == 0) {
            binding.swipeRefreshLayout.finishRefresh(false)
        } else {
            binding.swipeRefreshLayout.finishLoadMore(false)
        }
    }

    private fun initView() {
        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = "我的浏览"

        binding.toolbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener(BrowseBackClickListener(this))
        binding.apply {

            refreshHeader.setProgressBackgroundColorSchemeResource(com.welvavan.potato.R.color.white)
            refreshHeader.setColorSchemeResources(com.welvavan.potato.R.color.colorPotato)

            swipeRefreshLayout.setOnRefreshListener(BrowseRefreshListener(this@BrowseFragment))
            swipeRefreshLayout.setOnLoadMoreListener(BrowseLoadMoreListener(this@BrowseFragment))

            // One item class is registered to three binders, and HistoryItemTypeSelector is the
            // linker that picks the binder for each item.
            mAdapter.register(HistoryBrowseInfo::class).to(
                HistoryBrowseForUserAdapter(),
                HistoryBrowseForChannelBinder(BrowseChannelClickHandler(this@BrowseFragment)),
                HistoryBrowseForTypeBinder()
            ).withKotlinClassLinker(HistoryItemTypeSelector)
            rv.adapter = mAdapter
        }
    }

    private fun initVM() {
        viewModel.getHistoryBrowse().observe(viewLifecycleOwner) { response ->
            if (response != null) {
                updateUIWithSuccess(currentIndex, response)
            } else {
                updateUIWithFailure(currentIndex)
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
            container,
            false
        )
        return binding
    }

    /**
     * The default of 0 requests the first page, and each request asks for 20 items.
     */
    internal fun loadData(index: Int = 0) {
        currentIndex = index
        viewModel.loadHistory(index, 20)
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    private fun setData(items: List<HistoryBrowseInfo>) {
        mAdapter.items = items
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Builds a new list with the old items followed by the new ones. For example, 20 old items
     * plus 20 new ones notify an insertion at position 20 with a count of 20.
     */
    private fun addData(items: List<HistoryBrowseInfo>) {
        val oldItems = mAdapter.items
        val newItems = mutableListOf<Any>()
        newItems.addAll(oldItems)
        newItems.addAll(items)
        mAdapter.items = newItems
        mAdapter.notifyItemRangeInserted(oldItems.size, items.size)
    }

    private fun updateUIWithSuccess(index: Int, response: HistoryBrowseResponse) {
        val data = response.getData()
        if (index == 0) {
            setData(data)
        } else {
            addData(data)
        }
        // When more is 0, the layout is marked as having no more data and nextPageIndex keeps its
        // old value; otherwise both indicators finish and the next cursor is stored.
        if (response.more == 0) {
            binding.swipeRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.swipeRefreshLayout.finishRefresh()
            binding.swipeRefreshLayout.finishLoadMore()
            nextPageIndex = response.next
        }
    }
}
