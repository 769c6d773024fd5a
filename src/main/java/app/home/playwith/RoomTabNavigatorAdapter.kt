/*
 * Builds the MagicIndicator navigator for RoomFragment's pages: one scaling title per entry in
 * titles and a yellow rounded line under the selected one. Clicking a title goes through
 * IndicatorTabClickListener, which reads the public binding to set the ViewPager page. The tab
 * count comes from titles, not fragments, so both lists need the same length.
 */
package app.home.playwith

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.databinding.RoomBinding
import app.util2.ScreenUtils
import com.welvavan.potato.view.viewpager.PagerFragment
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment
import com.weltaza.voice.Activity.MainActivity.tab.ScaleTransitionPagerTitleView
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

// viewPager 导航适配器
class RoomTabNavigatorAdapter(val binding: RoomBinding,
                              private val fragment: RoomFragment,
                              private val fragments: List<PagerFragment>,
                              private val titles: List<String>) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val startView = ScaleTransitionPagerTitleView(context)
        startView.text = titles[index]
        startView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        // setTextAppearance(int) exists only from API 23, so older devices skip the style and keep
        // the 22 sp size set above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            startView.setTextAppearance(R.style.NewTabTextAppearance)
        startView.normalColor = Color.GRAY
        startView.selectedColor = Color.BLACK
        startView.setOnClickListener(IndicatorTabClickListener(this, index))
        return startView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val linePagerIndicator = LinePagerIndicator(context)
        // MODE_EXACTLY keeps the line at exactly lineWidth, 44 dp, whatever the title's width.
        linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
        linePagerIndicator.lineWidth = ScreenUtils.dpIntToPx(44).toFloat()
        // The line is 6 dp tall with a 3 dp corner radius, half its height, so both ends are fully
        // rounded, and yOffset raises it 16 dp from the bottom.
        linePagerIndicator.lineHeight = UIUtil.dip2px(context, 6.0).toFloat()
        linePagerIndicator.roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        linePagerIndicator.yOffset = UIUtil.dip2px(context, 16.0).toFloat()
        // An accelerating start and a decelerating end make the line stretch, then catch up, as it
        // moves between tabs.
        linePagerIndicator.startInterpolator = AccelerateInterpolator()
        linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
        linePagerIndicator.setColors(Color.parseColor("#F4DE18"))
        return linePagerIndicator
    }
}
