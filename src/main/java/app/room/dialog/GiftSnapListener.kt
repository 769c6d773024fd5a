/*
 * Forwards each snap position from GravitySnapHelper to the gift fragment's handleSnap, together
 * with the adapter held in the Ref that GiftListCallback2 filled before attaching this listener.
 */
package app.room.dialog

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import kotlin.jvm.internal.Ref

class GiftSnapListener(
    val callback: GiftListCallback2<*>,
    val listHolder: Ref.ObjectRef<RoomGiftDialog.GiftAdapter>
) : GravitySnapHelper.SnapListener {
    override fun onSnap(position: Int) {
        callback.fragment.handleSnap(position, listHolder.element)
    }
}
