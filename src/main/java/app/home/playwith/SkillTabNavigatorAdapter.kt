/*
 * Builds the tab strip for the play-with page, with one pill-shaped title per entry in tabs and
 * its text taken from the entry's name. The strip and the view pager share indices: tab i switches
 * the pager to page i through SkillTabClickListener, which reaches the pager through this
 * adapter's fragment. The selected state is shown by swapping the title's background drawable and
 * text color, not by an indicator.
 */
package app.home.playwith

import android.content.Context
import android.util.TypedValue
import app.gradient.GradientFactory
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util3.createRoundRectCorners
import app.util3.getCollectionSize
import com.welvavan.http.model.home.veldator.HomePlayWithInfo
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class SkillTabNavigatorAdapter(
    val fragment: HomePlayWithFragment,
    val tabs: List<*>
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = tabs.getCollectionSize()

    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        val title = object : SimplePagerTitleView(context) {

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                // Unselected tabs get a flat gray_white rounded rectangle. Its 14dp radius matches
                // the selected gradient, so the pill shape stays the same when the state changes.
                background = createRoundRectCorners(
                    color = ResourceUtils.getColor(R.color.gray_white),
                    radius = ScreenUtils.dpIntToPx(14)
                )
            }

            override fun onSelected(index: Int, totalCount: Int) {
                // super.onSelected switches the text to selectedColor, and the background then
                // becomes the warm gradient.
                super.onSelected(index, totalCount)
                background = GradientFactory.createWarmGradientAlt(
                    radius = ScreenUtils.dpIntToPx(14)
                )
            }
        }.apply {
            // Each element of tabs must be a HomePlayWithInfo.TabInfo, or this cast throws
            // ClassCastException.
            text = (tabs[index] as HomePlayWithInfo.TabInfo).name
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            normalColor = ResourceUtils.getColor(R.color.gray)
            selectedColor = ResourceUtils.getColor(R.color.white)
            // 12dp of left and right padding sets the pill's width around its text.
            val wk = ScreenUtils.dpIntToPx(12)
            setPadding(wk, 0, wk, 0)
            setOnClickListener(SkillTabClickListener(this@SkillTabNavigatorAdapter, index))
        }
        return title
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        // Returning null means no indicator is drawn under the tabs.
        return null
    }
}
