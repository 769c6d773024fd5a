/*
 * Shows one category tab of the home play-with list as a paged RecyclerView of skill orders with
 * pull-to-load-more. The tab info and the lazy-load flag travel through fragment arguments, which
 * onCreate reads back. The first page is requested either in init or, when lazy loading is on, in
 * lazyLoadData. Both paths go through initRequest, which reuses the view model's cached response
 * if one exists. Results come back through handleSkillOrderInfoList, which either replaces the
 * cache and adapter data or appends to them. Audio played from list items is stopped on pause, on
 * refresh and when the tab is hidden, and the player is released in onDestroy.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.welvavan.http.model.home.veldator.HomePlayWithInfo
import com.welvavan.http.response.home.veldator.PlayWithSkillOrderInfoListResponse
import com.welvavan.potato.HlxBaseFragment
import app.media.helper.MediaPlayerHelper as MediaPlayerAdapterHelper
import obbenia.skill.detail.introduce.PlayWithSkillOrderListAdapter
import app.accompany.order.PlayWithTabViewModel as HomePlayWithTabViewModel
import com.weltaza.voice.R
import app.databinding.FragmentHomePlayWithTabBinding
import app.home.playwith.GameSkillAdapter
import app.home.playwith.SkillOrderListObserver
import app.home.playwith.SkillOrderLoadMoreListener
import app.home.playwith.SpacingItemDecoration

/**
 *
 * @Description: 首页陪玩分类标签页面
 */

class HomePlayWithTabFragment : HlxBaseFragment() {

  companion object {
    const val ARG_TAB_INFO = "PARAM_TAB_INFO"
    const val ARG_OPEN_LAZY_LOAD = "PARAM_OPEN_LAZY_LOAD"

    /**
     * The tab info must be non-null here, because onCreate unwraps it with !! and would throw
     * otherwise.
     */
    fun newInstance(tabInfo: HomePlayWithInfo.TabInfo, isOpenLazyLoadData: Boolean): HomePlayWithTabFragment {
      val fragment = HomePlayWithTabFragment()

      val bundle = Bundle()
      bundle.putParcelable(ARG_TAB_INFO, tabInfo)
      bundle.putBoolean(ARG_OPEN_LAZY_LOAD, isOpenLazyLoadData)

      fragment.arguments = bundle
      return fragment
    }
  }

  internal lateinit var binding: FragmentHomePlayWithTabBinding

  internal val viewModel by viewModels<HomePlayWithTabViewModel>()

  private lateinit var tabInfo: HomePlayWithInfo.TabInfo

  private var isOpenLazyLoadData = false

  private val skillOrderListAdapter = PlayWithSkillOrderListAdapter()

  /**
   * Built at construction around the same adapter instance that initView attaches to the
   * RecyclerView.
   */
  internal val mediaPlayerAdapterHelper = MediaPlayerAdapterHelper(
    skillOrderListAdapter
  )

  private fun stopMediaPlay() {
    mediaPlayerAdapterHelper.stopMediaPlayer()
  }

  private fun initListener() {
    binding.swipeRefreshLayout.setOnLoadMoreListener(SkillOrderLoadMoreListener(this))
    skillOrderListAdapter.setAdapterListener(GameSkillAdapter(this))
  }

  private fun initView() {
    binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
    binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)
    binding.rvAccompanyList.setHasFixedSize(true)
    binding.rvAccompanyList.adapter = skillOrderListAdapter
    binding.rvAccompanyList.addItemDecoration(SpacingItemDecoration())
  }

  /**
   * The default "0" means the first page. The same start value is handed to the observer, and "0"
   * is the value handleSkillOrderInfoList checks to decide between replacing and appending.
   */
  internal fun load(start: String = "0") {
    viewModel.loadOrderList(tabInfo.id, start).observe(viewLifecycleOwner, SkillOrderListObserver<Unit>(this, start))
  }

  // Reuse the cached list if there is one, otherwise load the first page
  private fun initRequest() {
    val data = viewModel.orderListLiveData.value
    if (data != null) {
      skillOrderListAdapter.setData(data.data)
      // Load-more is disabled when the cached response reports no more pages.
      binding.swipeRefreshLayout.setNoMoreData(!data.hasMore)
    } else {
      load()
    }
  }

  override fun init() {
    initView()
    initListener()
    // With lazy loading on, the first request waits for lazyLoadData, so the view and listeners
    // are set up either way.
    if (!isOpenLazyLoadData) {
      initRequest()
    }
  }

  override fun lazyLoadData() {
    initRequest()
  }

  /**
   * Requires the arguments written by newInstance, and throws if there are none or if the tab info
   * is missing.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    tabInfo = requireArguments().getParcelable(ARG_TAB_INFO)!!
    isOpenLazyLoadData = requireArguments().getBoolean(ARG_OPEN_LAZY_LOAD, false)
  }

  /**
   * Only here is the player helper destroyed. Pause, refresh and hiding only stop playback.
   */
  override fun onDestroy() {
    super.onDestroy()
    mediaPlayerAdapterHelper.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    stopMediaPlay()
  }

  fun refresh() {
    stopMediaPlay()
    load()
  }

  /**
   * Hiding the tab stops playback. Becoming visible starts nothing.
   */
  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    if (!isVisibleToUser) {
      stopMediaPlay()
    }
  }

  /**
   * A non-"0" start assumes a first page is already cached and that its data list is non-null,
   * since both are read with !!. The cached list is then grown in place. For example, 10 cached
   * items plus a response of 5 gives 15 cached items, more and next are copied from the response,
   * and only the 5 new items are appended to the adapter.
   */
  internal fun handleSkillOrderInfoList(start: String, response: PlayWithSkillOrderInfoListResponse) {
    if ("0" == start) {
      viewModel.orderListLiveData.value = response
      skillOrderListAdapter.setData(response.data)
    } else {
      val listData = viewModel.orderListLiveData.value!!
      val data = response.data
      data?.let {
        listData.data!!.addAll(it)
      }
      listData.more = response.more
      listData.next = response.next
      skillOrderListAdapter.addData(response.data)
    }
    binding.swipeRefreshLayout.setNoMoreData(!response.hasMore)
  }

  override fun bindContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ViewDataBinding {
    // attachToParent is false, so the fragment framework adds the returned root itself.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_play_with_tab, container, false)
    return binding
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
