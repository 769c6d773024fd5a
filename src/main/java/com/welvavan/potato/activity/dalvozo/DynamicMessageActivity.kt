/*
 * Shows the user's messages as two tabs, each a fragment in a view pager, under a tab strip with a
 * back button. The content view comes from the lazily built binding, whose first use is in
 * onCreate after super.onCreate. The pager adapter, the tab navigator adapter and the close action
 * are each handed the activity itself.
 */
package com.welvavan.potato.activity.dalvozo

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import app.circle.callback.DynamicMessageBindingProvider
import app.circle.callback.DynamicMessageCloseAction
import app.circle.callback.DynamicMessagePagerAdapter
import app.circle.callback.MessageTabNavigatorAdapter
import app.indicator.pager.PagerIndicatorBinder
import app.text.setThrottledClickListener
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.fragment.dalvozo.home.CircleMsgCommentFragment
import com.welvavan.potato.fragment.dalvozo.home.CircleMsgLikeFragment
import com.welvavan.potato.view.viewpager.PagerFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/** My messages: the comments on and the applause for my posts, one tab each. */
class DynamicMessageActivity : HlxContentFloatViewActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DynamicMessageActivity::class.java))
        }

        fun launch(context: Context) = start(context)
    }

    val titles = arrayOf("评论", "点赞")
    /**
     * Built with the activity instance, so each new instance makes new fragment objects.
     */
    val pages: List<PagerFragment> = listOf(CircleMsgCommentFragment.newInstance(), CircleMsgLikeFragment.newInstance())
    /**
     * The provider is passed as the lazy initializer, so it runs on the first read of binding,
     * which is the first line of onCreate after super.onCreate.
     */
    val binding by lazy(DynamicMessageBindingProvider(this))

    /**
     * Public wrapper over the base class's bindContentView, so code outside the activity can set a
     * layout and get its binding.
     */
    fun getViewDataBindingOf(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vpMsgList.adapter = DynamicMessagePagerAdapter(this, supportFragmentManager)
        val navigator = CommonNavigator(this)
        navigator.adapter = MessageTabNavigatorAdapter(this)
        // The navigator needs its adapter before it is set on the indicator.
        binding.miMsgTabs.navigator = navigator
        PagerIndicatorBinder.bindPager(binding.miMsgTabs, binding.vpMsgList)
        binding.viewMsgBackClick.setThrottledClickListener(block = DynamicMessageCloseAction(this))
    }
}
