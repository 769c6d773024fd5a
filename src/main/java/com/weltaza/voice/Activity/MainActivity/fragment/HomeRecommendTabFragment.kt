/*
 * Shows a two-column grid of rooms for one menu id and keeps the loaded pages in the view model's
 * roomListData. When the tab first loads its data, it reuses that cached response if one exists,
 * and otherwise requests page "0". Each fetch returns LiveData that gets a TabRoomListObserver
 * carrying the page number. handleRoomList replaces the cache on page "0" and appends to it on
 * later pages. It then sets the no-more-data flag from the response.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welvavan.http.response.home.HomeRecommendTabRoomListResponse
import com.welvavan.potato.HlxBaseFragment
import app.home.recommend.tab.RoomListAdapter
import app.home.playwith.ChannelClickHandler
import app.home.playwith.RoomListLoadMoreListener
import app.home.playwith.TabRoomListObserver
import app.viewmodel.recommend.RecommendTabRoomViewModel
import com.weltaza.voice.R
import app.databinding.FragmentHomeRecommendTabBinding

class HomeRecommendTabFragment : HlxBaseFragment() {

    private val viewModel: RecommendTabRoomViewModel by viewModels()
    private lateinit var binding: FragmentHomeRecommendTabBinding
    private val adapter = RoomListAdapter()
    /**
     * Stays 0 until onCreate reads it from the arguments, and is sent with every fetch.
     */
    private var menuId = 0

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_home_recommend_tab, container, false
        )
        return binding
    }

    companion object {
        const val MENU_ID_KEY = "PARAM_MENU_ID"
        /**
         * Putting menuId in the arguments Bundle lets the framework restore it when it recreates
         * the fragment.
         */
        fun getInstance(menuId: Int) = HomeRecommendTabFragment().also {
            it.arguments = Bundle().also {
                it.putInt(MENU_ID_KEY, menuId)
            }
        }

        /**
         * These companion functions let code outside the class reach the private binding, view
         * model, loader and result handler.
         */
        fun getBinding(fragment: HomeRecommendTabFragment) = fragment.binding

        fun getViewModel(fragment: HomeRecommendTabFragment) = fragment.viewModel

        fun loadRooms(fragment: HomeRecommendTabFragment, pageNumber: String) = fragment.loadRoomListFor(pageNumber)

        fun showRooms(fragment: HomeRecommendTabFragment, pageNumber: String, response: HomeRecommendTabRoomListResponse) =
            fragment.handleRoomList(pageNumber, response)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or no stored value, the menu id falls back to 0.
        menuId = arguments?.getInt(MENU_ID_KEY) ?: 0
    }

    override fun init() {
        initView()
        initListeners()
    }

    override fun lazyLoadData() {
        // The view model outlives the fragment's view, so a response cached there is shown again
        // without a new request.
        if (viewModel.roomListData.value !== null) {
            adapter.setData(viewModel.roomListData.value!!.data)
            // no more data when the cached response has no further pages
            binding.swipeRefreshLayout.setNoMoreData(!viewModel.roomListData.value!!.hasMore)
        } else {
            loadRoomListFor()
        }
    }

    fun refresh() {
        loadRoomListFor()
    }

    /**
     * Page "0" means the first page. Every call adds a new observer, bound to the view's
     * lifecycle, on the returned LiveData.
     */
    private fun loadRoomListFor(pageNumber: String = "0") {
        viewModel.fetchTabRoomList(menuId, pageNumber)
            .observe(viewLifecycleOwner, TabRoomListObserver(this, pageNumber))
    }

    private fun handleRoomList(
        pageNumber: String,
        response: HomeRecommendTabRoomListResponse
    ) {
        // Page "0" replaces both the cache and the adapter contents. A later page appends to both,
        // so 20 rooms followed by a page of 20 leaves 40 in each.
        if ("0" == pageNumber) {
            viewModel.roomListData.value = response
            adapter.setData(response.data)
        } else {
            // This branch needs a first-page response already cached, with a non-null data list.
            val data = viewModel.roomListData.value!!
            val newData = response.data
            if (newData != null) {
                data.data!!.addAll(newData)
            }
            // Copying more and next from the latest page keeps hasMore in the cache in step with
            // what was last loaded.
            data.more = response.more
            data.next = response.next
            adapter.addData(response.data)
        }
        binding.swipeRefreshLayout.setNoMoreData(!response.hasMore)
    }

    private fun initListeners() {
        adapter.setAdapterListener(ChannelClickHandler(this))
        binding.swipeRefreshLayout.setOnLoadMoreListener(RoomListLoadMoreListener(this))
    }

    private fun initView() {
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)
        binding.rvRoomList.setHasFixedSize(true)
        // Two cards per row.
        binding.rvRoomList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvRoomList.adapter = adapter
    }
}
