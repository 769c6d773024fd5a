/*
 * Shows the user's backpack as swipeable tabs for medals, avatar frames and mounts, plus a god
 * coupon tab when the setting turns it on. onCreate builds the view pager with MyPageAdapter and
 * links it to the tab layout. Each tab's label comes from a string array indexed by page position.
 */
package com.welvavan.potato.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.fragment.UserAvatarFrameFragment
import com.welvavan.potato.fragment.UserMedalFragment
import com.welvavan.potato.fragment.UserMountFragment
import com.welvavan.potato.fragment.veldator.BackPackGodCouponFragment
import app.channel.ServiceLocator
import account.UserBackpackBindingFactory
import app.databinding.ActivityUserBackpackBinding
import com.weltaza.voice.R

class UserBackpackActivity : HlxBaseActivity() {
    companion object {
        const val TAB_MEDAL = 0
        const val TAB_AVATAR_FRAME = 1
        const val TAB_MOUNT = 2
        /**
         * Number of fixed pages; when the coupon page is present it sits at index PAGE_COUNT.
         */
        const val PAGE_COUNT = 3
    }

    class MyPageAdapter(activity: UserBackpackActivity) : FragmentStateAdapter(activity) {

        // The god coupon page is only shown when the setting turns it on.
        val godCouponEnabled = ServiceLocator.getInstance().setting?.isGodCouponEnabled() ?: false

        override fun getItemCount(): Int {
            // For example, with the setting on this returns 4, and position 3 falls to the else
            // branch of createFragment.
            return if (godCouponEnabled) PAGE_COUNT + 1 else PAGE_COUNT
        }

        /**
         * Any position past the three fixed tabs maps to the coupon fragment.
         */
        override fun createFragment(position: Int): Fragment = when (position) {
            TAB_MEDAL -> UserMedalFragment.newInstance()
            TAB_AVATAR_FRAME -> UserAvatarFrameFragment.newInstance()
            TAB_MOUNT -> UserMountFragment.newInstance()
            else -> BackPackGodCouponFragment.getInstance()
        }
    }

    private val binding by lazy(UserBackpackBindingFactory(this))

    /** The backpack's binding, made from its layout, which becomes the content view. */
    fun findCachedViewDataBinding(layoutId: Int): ActivityUserBackpackBinding = bindContentView(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init() {
        initViewPager()

        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = MyPageAdapter(this)
        // With a limit of 3, pages up to three away from the current one stay created, which
        // covers every page even when the coupon tab is added.
        binding.viewPager.offscreenPageLimit = PAGE_COUNT
        binding.viewPager.currentItem = 0

        // The tab label array needs an entry for every page the adapter reports, which is four
        // entries when the coupon tab is on.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = resources.getStringArray(R.array.user_backpack_tabs)[position]
        }.attach()
    }
}
