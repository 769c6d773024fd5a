/*
 * Supplies the main pages to a ViewPager2. getItemCount fixes the count at four, so positions 0 to
 * 2 map to the room, dynamic circle and message pages and only position 3 reaches else, which
 * yields NewMyselfFragment. The first three are built through their factories, the last through
 * its constructor.
 */
package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.MessagePageFragment
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment

/**
 * 主页面 ViewPager2 适配器
 */
class MainPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    
    override fun getItemCount(): Int {
        return 4
    }
    
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> RoomFragment.newInstance()
            1 -> DynamicCircleFragment.getInstance()
            2 -> MessagePageFragment.newInstance()
            else -> NewMyselfFragment()
        }
    }
}
