/*
 * Opens the lucky bag's rule page in a web dialog fragment, using the bag's description link and
 * the gift dialog's child fragment manager.
 */
package app.room.dialog

import android.view.View
import com.garlerix.model.LuckyBagBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

class LuckyBagRuleClickListener(
    private val bagRef: kotlin.jvm.internal.Ref.ObjectRef<LuckyBagBean>,
    private val dialog: RoomGiftDialog,
    private val gift: RoomGiftDialog.GiftItem
) : View.OnClickListener {
    override fun onClick(itView: View) {
        // The ref is read on each click, so the latest assigned bag is used; it must be non-null
        // by then.
        SimpleWebDialogFragment.create(
            bagRef.element!!.gameDescriptionLinkUrl,
            type = 3,
            style = "dialog"
        ).show(dialog.childFragmentManager, "")
    }
}
