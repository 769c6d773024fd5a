/*
 * Builds the MagicIndicator tab strip for recommendation menus: one pill-shaped title per menu and
 * no indicator line. Each title switches its background between a gray rounded rectangle when
 * deselected and a warm gradient when selected. A click goes through TabClickListener, which moves
 * HomeRecommendFragment's pager.
 */
package app.home.playwith

import android.content.Context
import android.util.TypedValue
import com.welvavan.http.model.home.HomeRecommendInfo
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import app.gradient.GradientFactory
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.EmptyUtils
import app.util3.createRoundRectCorners

class RecommendTabAdapter(
    val fragment: HomeRecommendFragment,
    private val menus: List<HomeRecommendInfo.Menu>
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return EmptyUtils.getCollectionSize(menus)
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Returning null leaves the strip with no indicator, so only the title's background and
        // text color show the selected tab.
        return null
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = object : SimplePagerTitleView(context) {
            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                // Both states use a 14 dp corner radius, so swapping backgrounds keeps the same
                // pill shape.
                background =
                    createRoundRectCorners(
                        color = ResourceUtils.getColor(R.color.gray_white),
                        radius = ScreenUtils.dpIntToPx(14)
                    )
            }

            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                background = GradientFactory.createWarmGradientAlt(ScreenUtils.dpIntToPx(14))
            }
        }
        simplePagerTitleView.text = menus[index].menuName
        // The size is given in sp, so it scales with the user's font size setting.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        simplePagerTitleView.normalColor = ResourceUtils.getColor(R.color.gray)
        simplePagerTitleView.selectedColor = ResourceUtils.getColor(R.color.white)
        val padding = ScreenUtils.dpIntToPx(12)
        simplePagerTitleView.setPadding(padding, 0, padding, 0)
        // Each title gets its own listener holding its index, so a click selects exactly that
        // page, with no smooth scroll.
        simplePagerTitleView.setOnClickListener(TabClickListener(this, index))
        return simplePagerTitleView
    }
}
