/*
 * Builds the tab strip for RoomGiftDialog through a CommonNavigatorAdapter. The tab count and
 * titles both come from the dialog's pages list. Each title view gets a TabClickListener holding
 * its index. A single gradient line indicator is built with dp-converted sizes.
 */
package app.room.dialog

import android.content.Context
import android.graphics.Color
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.weltaza.voice.Activity.MainActivity.tab.GradientLinePagerIndicator
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** Supplies the tab titles and the indicator for the gift dialog's pages */
class GiftTabAdapter(
    val roomGiftDialog: RoomGiftDialog
) : CommonNavigatorAdapter() {
    /**
     * A count of the items to show
     */
    override fun getCount(): Int {
        // pages is read on every call, so the index given to getTitleView runs from 0 to
        // pages.size − 1 of the current list.
        return roomGiftDialog.pages.size
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return SimplePagerTitleView(context).apply {
            // Fake bold makes the title bold through the paint, without a bold typeface.
            paint.isFakeBoldText = true

            text = roomGiftDialog.pages[index].name
            selectedColor = Color.WHITE
            normalColor = ResourceUtils.getColor(R.color.half_white)
            (ScreenUtils.DpIntToPx(10)).let {
                setPadding(it, 0, it, 0)
            }
            // The listener keeps this adapter and the tab index, so each tap is tied to the page
            // at that index.
            setOnClickListener(TabClickListener(
                this@GiftTabAdapter,
                index
            ))
        }
    }
    override fun getIndicator(context: Context): IPagerIndicator {
        return GradientLinePagerIndicator(context).apply {
            mode = 2
            // Sizes are converted from dp. A 2dp-high line with a 1dp corner radius has fully
            // rounded ends.
            lineWidth = ScreenUtils.DpIntToPx(10).toFloat()
            lineHeight = ScreenUtils.DpIntToPx(2).toFloat()
            roundRadius = ScreenUtils.DpIntToPx(1).toFloat()
            setColors(intArrayOf(Color.parseColor("#F89B29"), Color.parseColor("#FC0F7B")))
        }
    }
}
