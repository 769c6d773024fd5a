package accompany.veldator

import android.view.View
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity

/**
 * 技能标签页点击监听器（实现 View.OnClickListener），用于 ViewPager 中的单个 Tab 点击切换。
 *
 * - 在 onClick 中调用 getBindingOf(activity).skillPager.setCurrentItem(index, false) 切换页（不带平滑动画）。
 */
class SkillTabClickListener(
    private val navigator: SkillTabNavigatorAdapter,
    // 需要进入展示的位置
    private val index: Int
) : View.OnClickListener {
    /**
     * Tab 点击回调，切换到指定索引的页面
     *
     * @param v 被点击的 View（一般是 SimplePagerTitleView）
     */
    override fun onClick(v: View?) {
        // The binding is looked up through the navigator's activity at click time; index is the
        // tab position fixed when the title was built.
        val bindingOf = navigator.activity.binding
        // 关闭页面滑动动画
        bindingOf.skillPager.setCurrentItem(index,false)
    }
}
