/*
 * Shows one channel as a two-column grid of room cards, paged by a pull-to-refresh layout. The
 * channel id comes from the arguments set by newInstance. loadData asks the view model for one
 * page and passes the page index to a LoadDataObserver tied to the view lifecycle.
 * updateUIWithSuccess replaces the cards for page 1 and appends them for later pages, while
 * updateUIWithFailure closes the indicator as failed. mInited controls the auto-refresh in
 * onResume and is cleared with the view, so every new view loads its first page again.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welvavan.http.response.ChannelListResponse
import com.weltaza.voice.R
import e.k.d.n.HomePageViewModel
import e.t.a.a.e.d.RoomCardAdapter2
import e.t.a.a.e.e.LoadDataObserver
import e.t.a.a.e.e.LoadMoreListener
import e.t.a.a.e.e.RefreshListener
import e.t.a.a.e.e.RoomCardClickListener
import e.t.a.a.e.e.ScrollListener
import e.t.a.g.FragmentRoomOtherCommonBinding

class RoomOtherCommonFragment : RoomBaseFragment() {

    private var binding: FragmentRoomOtherCommonBinding? = null
    /**
     * -1 means no channel id is known, and loadData then sends no request.
     */
    private var menuId: Int = -1
    private lateinit var mAdapter: RoomCardAdapter2
    private val viewModel: HomePageViewModel by viewModels()
    private var nextPageIndex = "0"
    private var mInited = false

    companion object {
        const val ID = "id"
        const val TAG = "RoomOtherCommonFragment"
        fun newInstance(id: Int) = RoomOtherCommonFragment().apply {
            arguments = Bundle().apply { putInt(ID, id) }
        }
    }

    /**
     * Page 1 is the default and stands for a full reload; the same pageIndex goes to the observer,
     * so the result is handled as a refresh or as a load-more to match.
     */
    private fun loadData(pageIndex: Int = 1) {
        if (menuId != -1) {
            viewModel.loadChannelList(menuId, pageIndex).b(
                viewLifecycleOwner,
                LoadDataObserver(this, pageIndex)
            )
        }
    }

    private fun updateUIWithFailure(pageIndex: Int) {
        binding?.apply {
            // Page 1 comes from a refresh and later pages from a load-more, so only the indicator
            // that was started is closed, with false for the unsuccessful result.
            if (pageIndex == 1) {
                swipeRefreshLayout.finishRefresh(false)
            } else {
                swipeRefreshLayout.finishLoadMore(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRoomOtherCommonBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mInited = false
    }

    override fun onResume() {
        super.onResume()
        // mInited turns true only after a page-1 response that carries data, so a failed or null
        // first load is tried again by auto-refresh on the next resume.
        if (!mInited) {
            binding?.apply { swipeRefreshLayout.autoRefresh() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments exist but have no id key, Bundle.getInt returns 0, not -1.
        menuId = arguments?.getInt(ID) ?: -1
        mAdapter = RoomCardAdapter2(RoomCardClickListener(this))

        binding?.apply {
            //设置刷新控件的颜色
            refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
            refreshHeader.setColorSchemeResources(R.color.colorPotato)
            //设置刷新回调  刷新
            swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@RoomOtherCommonFragment))
            // 设置自动加载监听 加载
            swipeRefreshLayout.setOnLoadMoreListener(LoadMoreListener(this@RoomOtherCommonFragment))
            //配置recycleView
            rv.layoutManager = GridLayoutManager(requireContext(), 2)
            rv.adapter = mAdapter
            rv.setHasFixedSize(true)
            rv.addOnScrollListener(ScrollListener(this@RoomOtherCommonFragment))
        }
    }

    /**
     * 更新UI
     */
    private fun updateUIWithSuccess(pageIndex: Int, response: ChannelListResponse) {
        binding?.apply {
            val data = response.data
            // Null data leaves the adapter and mInited unchanged, but the indicator below is still
            // closed.
            if (data != null) {
                if (pageIndex == 1) {//首页刷新
                    mAdapter.setData(data)
                    mInited = true
                } else {//加载更多
                    mAdapter.addData(data)
                }
            }
            //更新刷新控件
            if (response.more == 0) {  //没更多数据
                swipeRefreshLayout.finishRefreshWithNoMoreData()
            } else {
                swipeRefreshLayout.closeHeaderOrFooter()
                nextPageIndex = response.next
            }
        }
    }
}
