/*
 * Builds the tab strip for the skill detail page with MagicIndicator. getCount sizes the strip
 * from titleList, while getTitleView takes each tab's text from skillList at the same position, so
 * skillList needs at least as many entries as titleList. Each title view bolds its text when
 * selected and carries a SkillTabClickListener for its position, which moves the activity's pager
 * there. getIndicator draws a rounded line under the selected tab.
 */
package accompany.veldator

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import com.welvavan.http.model.home.veldator.AccompanySkillItem
import com.welvavan.potato.activity.veldator.ObbeniaSkillDetailActivity
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 技能标签页Magic Indicator导航适配器
 * 用于陪玩技能详情页顶部Tab的标签渲染与指示器配置
 */
class SkillTabNavigatorAdapter(
    val activity: ObbeniaSkillDetailActivity,
    private val titleList: List<*>?,
    private val skillList: List<AccompanySkillItem>
) : CommonNavigatorAdapter() {

    /**
     * 创建Tab标签项视图
     */
    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        // The anonymous subclass toggles fake bold on the paint, so the selected tab's text looks
        // bold without changing the typeface.
        val titleView = object : SimplePagerTitleView(context) {
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                paint.isFakeBoldText = false
            }
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                paint.isFakeBoldText = true
            }
        }
        // Text comes from skillList even though the count comes from titleList, so position must
        // be a valid index into skillList.
        titleView.text = skillList[position].name
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        titleView.setNormalColor(ResourceUtils.getColor(R.color.gray))
        titleView.selectedColor = ResourceUtils.getColor(R.color.gray_black)
        // Adds 12dp of horizontal padding on each side to space the tabs apart. Vertical padding
        // stays zero.
        val padding = ScreenUtils.dpIntToPx(12)
        titleView.setPadding(padding, 0, padding, 0)
        // Each title gets its own listener bound to its position. For example, tapping tab 2 calls
        // setCurrentItem(2, false) on the pager, switching pages without the smooth scroll.
        titleView.setOnClickListener(SkillTabClickListener(this, position))
        return titleView
    }

    /**
     * 创建指示器样式，使用LinePagerIndicator线型效果
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        val indicator = LinePagerIndicator(context)
        indicator.mode = 2
        // The line is 42dp wide. Height, corner radius and offset are converted from dp with the
        // context's density. The 3dp radius is half the 6dp height, so the line's ends are fully
        // rounded.
        indicator.lineWidth = ScreenUtils.dpIntToPx(42).toFloat()
        indicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
        indicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        indicator.yOffset = UIUtil.dip2px(context, 7.0).toFloat()
        // The accelerating start and decelerating end interpolators make the line's two ends move
        // at different speeds while it slides between tabs.
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(2.0f)
        indicator.setColors(Color.parseColor("#F4DE18"))
        return indicator
    }

    /**
     * 获取Tab标签数量
     */
    override fun getCount(): Int {
        // The tab count comes from titleList, while skillList only supplies the title text.
        return EmptyUtils.getCollectionSize(titleList)
    }
}
