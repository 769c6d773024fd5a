/*
 * Hosts three swipeable pages (messages, friends, fans) in a ViewPager2, with a tab bar drawn by a
 * CommonNavigator and bound to that pager. The view binding is attached in onViewCreated and
 * cleared in onDestroyView, and initUI wires every view in between. Clicks on the two header icons
 * go to the imported click handlers, and page changes are passed to a listener that receives the
 * whole binding.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.util2.ScreenUtils
import app.medal.adapter.FragmentListAdapter
import app.indicator.pager.PagerIndicatorBinder
import com.weltaza.voice.R
import app.text.setThrottledClickListener
import app.databinding.FragmentMainMessagePageBinding
import app.friend.list2.MessageTabAdapter
import app.friend.list2.PageSelectListener
import app.friend.list2.ServiceChatClickListener
import app.friend.list2.ServiceOpenAction
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MessagePageFragment: Fragment(R.layout.fragment_main_message_page) {
  companion object {
    fun newInstance() = MessagePageFragment()
  }
  private var _binding: FragmentMainMessagePageBinding? = null
  /**
   * Throws if read before onViewCreated or after onDestroyView, because _binding is null outside
   * that window.
   */
  val binding get() = _binding!!
  val tabs = arrayOf("消息", "好友", "粉丝")

  private fun initTab() {
    val commonNavigator = CommonNavigator(requireContext())
    commonNavigator.adapter = MessageTabAdapter(this)
    binding.tabLayout.navigator = commonNavigator
    PagerIndicatorBinder.bindPager2(binding.tabLayout, binding.vpMessage)
  }

  private fun initUI() {
    // Keep the tab bar below the status bar
    (binding.tabLayout.layoutParams as ConstraintLayout.LayoutParams).topMargin = ScreenUtils.getStatusBarHeight()

    binding.ivCustomerService.setThrottledClickListener(action = ServiceOpenAction(this@MessagePageFragment))
    binding.ivMakeAllRead.setOnClickListener(ServiceChatClickListener)

    // The page order here (messages, friends, fans) is the order the tab navigator is bound
    // against in initTab.
    binding.vpMessage.adapter = FragmentListAdapter(
      this,
      listOf(
        MessageItemFragment.newInstance(),
        FriendItemFragment.newInstance(),
        FansItemFragment.newInstance()
      )
    )

    binding.vpMessage.registerOnPageChangeCallback(PageSelectListener(binding))
    // Called last, so the pager already has its adapter and page callback when bindPager2 links it
    // to the tab layout.
    initTab()
  }

  override fun onDestroyView() {
    // Dropping the binding before super lets the fragment outlive its view without holding the old
    // view tree.
    _binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentMainMessagePageBinding.bind(view)
    initUI()
  }
}
