package com.welvavan.potato.activity.union

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.ActivityUnionSquareBinding
import app.ui.adapter.FragmentListAdapter
import app.union.ui.UnionPagerAdapter
import app.union.ui.UnionSearchOpenClick
import app.union.ui.UnionSquareBindingInit
import app.union.ui.UnionSquareCloseClick
import androidx.viewpager2.widget.ViewPager2
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.fragment.union.UnionSquareFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 公会广场: one rank list a tab (the tab's index is the list's order), the search entry and back.
 */
class UnionSquareActivity : HlxBaseActivity() {

    companion object {
        /** Tab i lists the guilds in order i: 0 by members, 1 newest first. */
        val tabTitles = listOf("热门公会", "最新公会")

        fun start(context: Context) {
            context.startActivity(Intent(context, UnionSquareActivity::class.java))
        }
    }

    val binding: ActivityUnionSquareBinding by lazy(UnionSquareBindingInit(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener(UnionSquareCloseClick(this))
        binding.ivUnionSearch.setOnClickListener(UnionSearchOpenClick(this))
        loadData()
    }

    /** Fills the pager with one rank list a tab and ties the tab strip to it. */
    fun loadData() {
        binding.vpUnionList.adapter = FragmentListAdapter(this, tabTitles.indices.map { UnionSquareFragment.newInstance(it) })
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        navigator.adapter = UnionPagerAdapter(binding)
        binding.miTabs.navigator = navigator
        binding.vpUnionList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding.miTabs.onPageSelected(position)
        })
    }
}
