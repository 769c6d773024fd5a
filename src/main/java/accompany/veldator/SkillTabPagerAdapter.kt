/*
 * Backs the skill detail ViewPager with a fixed list of tab fragments. The page count is the list
 * size, and each position returns the fragment already stored at that index, so no fragment is
 * created here.
 */
package accompany.veldator

import androidx.fragment.app.FragmentManager
import app.position.FragmentPagerBase
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import com.welvavan.potato.fragment.veldator.ObbeniaSkillDetailTabFragment

/**
 * 陪玩技能标签ViewPager适配器
 * 继承自FragmentPagerBase，按列表提供每个Tab的Fragment
 */
class SkillTabPagerAdapter(
    private val activity: ObbeniaSkillDetailActivity,
    private val fragmentList: List<ObbeniaSkillDetailTabFragment>,
    fragmentManager: FragmentManager
) : FragmentPagerBase<ObbeniaSkillDetailTabFragment>(fragmentManager) {

    /**
     * 获取Tab总数
     * @return 技能标签数量
     */
    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * 获取指定位置的Fragment
     * @param position Tab位置索引
     * @return 对应的AccompanyistSkillDetailTabFragment实例
     */
    override fun getItem(position: Int): ObbeniaSkillDetailTabFragment {
        // Position must be below fragmentList.size. The same instance is returned on every call
        // for a given position.
        return fragmentList[position]
    }
}
