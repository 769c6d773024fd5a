/*
 * Keeps a MagicIndicator in step with a ViewPager2 and reconfigures the gift dialog for the
 * selected page. Scroll-state and scroll-offset events pass to the indicator unchanged. On
 * selection the indicator is updated before the dialog. Pages 0 to 2 share a gift-sending setup.
 * They differ only in which areas are shown, the pager type, and whether the fragment is told
 * about gifts or the bag. Page 3 switches to the medal/avatar type.
 */
package app.room.dialog

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import net.lucode.hackware.magicindicator.MagicIndicator

class GiftPagerChangeCallback(
    private val dialog: RoomGiftDialog,
    private val pageIndicator: MagicIndicator
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // Each override calls super first and then forwards the same arguments, so the indicator
        // sees exactly the pager's events.
        super.onPageScrollStateChanged(state)
        pageIndicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        pageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        pageIndicator.onPageSelected(position)
        // Each page shows its own controls and sets the text of the send button
        when (position) {
            0 -> {
                dialog.giftArea.visibility = View.GONE
                dialog.limitArea.visibility = View.GONE
                dialog.bagArea.visibility = View.VISIBLE
                // setPagerType is called on the RoomGiftDialog class rather than on this dialog,
                // so the current type lives outside the instance.
                RoomGiftDialog.setPagerType(RoomGiftDialog.PagerType.GIFT)
                dialog.sendButton.text = "赠送"
                dialog.pagerFragment.onGiftSelected()
                // Pages 0 to 2 clear the current selection whenever they are selected.
                dialog.cancelSelection()
            }

            1 -> {
                // Page 1 is the only page that shows giftArea.
                dialog.giftArea.visibility = View.VISIBLE
                dialog.limitArea.visibility = View.GONE
                dialog.bagArea.visibility = View.VISIBLE
                RoomGiftDialog.setPagerType(RoomGiftDialog.PagerType.LIMIT)
                dialog.sendButton.text = "赠送"
                dialog.pagerFragment.onGiftSelected()
                dialog.cancelSelection()
            }

            2 -> {
                dialog.giftArea.visibility = View.GONE
                dialog.limitArea.visibility = View.GONE
                dialog.bagArea.visibility = View.VISIBLE
                RoomGiftDialog.setPagerType(RoomGiftDialog.PagerType.BAG)
                dialog.sendButton.text = "赠送"
                dialog.pagerFragment.onBagSelected()
                dialog.cancelSelection()
            }

            // Page 3 hides bagArea, shows limitArea, and changes the send-button label. It neither
            // notifies pagerFragment nor cancels the selection.
            3 -> {
                dialog.giftArea.visibility = View.GONE
                dialog.limitArea.visibility = View.VISIBLE
                dialog.bagArea.visibility = View.GONE
                RoomGiftDialog.setPagerType(RoomGiftDialog.PagerType.MEDAL_AVATAR)
                dialog.sendButton.text = "使用"
            }
        }
    }

}
