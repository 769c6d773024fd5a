/*
 * Shows tabs over a ViewPager2, with one page per child label from the arguments, each a
 * RoomOtherCommonFragment for that label's id. The labels are read and the pager is built in the
 * first onResume after the view exists. mInited guards this, and onDestroyView clears it so a
 * recreated view is built again. Titles and pages come from the same list in the same order, so
 * tab i always matches page i.
 */
package com.weltaza.voice.Activity.MainActivity.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.welvavan.http.bean.ChildTypeLabel
import e.t.a.a.e.d.RoomPagerAdapter
import e.t.a.a.e.e.DividerDrawable
import e.t.a.a.e.e.TabNavigatorAdapter
import e.t.a.a.e.f.TabPagerBinder
import e.t.a.g.FragmentRoomOtherBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class RoomOtherFragment : RoomBaseFragment() {

    private var binding: FragmentRoomOtherBinding? = null
    /**
     * Null until onCreate, and also null when no arguments were supplied; it can be read from
     * outside but only set here.
     */
    var menuId: Int? = null
        private set
    //防止第一次加载重复两次
    private var mInited = false

    companion object {
        const val TAG = "RoomOtherFragment"
        const val KEY_MENU_ID = "menuId"
        const val KEY_ITEMS = "items"
        fun newInstance(menuId: Int, items: ArrayList<ChildTypeLabel>) = RoomOtherFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_MENU_ID, menuId)
                putParcelableArrayList(KEY_ITEMS, items)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuId = arguments?.getInt(KEY_MENU_ID)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRoomOtherBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mInited = false
    }

    override fun onResume() {
        super.onResume()
        if (!mInited) {
            mInited = true
            initData()
        }
    }

    private fun initViewPagerAndTab(items: List<ChildTypeLabel>) {
        val titles: ArrayList<String> = arrayListOf()
        items.forEach { titles.add(it.name) }
        // Titles and fragments keep the order of items, which keeps each tab label matched to its
        // page.
        val fragmentList = ArrayList<RoomOtherCommonFragment>(items.size)
        items.forEach { fragmentList.add(RoomOtherCommonFragment.newInstance(it.id)) }
        binding?.apply {
            vp.adapter = RoomPagerAdapter(requireActivity(), fragmentList)
            // ViewPager2 keeps the pages within this many positions of the current one, and with
            // the full count that means every page.
            vp.offscreenPageLimit = fragmentList.size
            //禁用掉viewpager2的越界滑动效果
            val at = vp.getChildAt(0)
            if (at is RecyclerView) {
                at.overScrollMode = View.OVER_SCROLL_NEVER
            }
            val commonNavigator = CommonNavigator(requireContext())
            // The selected tab is scrolled to sit at 65% of the navigator's width.
            commonNavigator.scrollPivotX = 0.65f
            commonNavigator.adapter =
                TabNavigatorAdapter(this@apply, this@RoomOtherFragment, fragmentList, titles)
            tabs.navigator = commonNavigator
            //设置divider
            val titleContainer: LinearLayout = commonNavigator.titleContainer
            // SHOW_DIVIDER_MIDDLE draws dividers only between titles, not before the first title
            // or after the last.
            titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE)
            titleContainer.dividerDrawable = DividerDrawable()
            //ViewPager2与MagicIndicator 绑定
            TabPagerBinder.bind(tabs, vp)
        }
    }

    private fun initData() {
        // If items are missing, nothing is built, and because onResume has already set mInited,
        // the pager stays empty until the view is recreated.
        val items = arguments?.getParcelableArrayList<ChildTypeLabel>(KEY_ITEMS)
        if (items != null) {
            initViewPagerAndTab(items)
        }
    }
}
