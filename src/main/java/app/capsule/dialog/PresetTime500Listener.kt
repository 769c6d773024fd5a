/*
 * Click listener that picks the dialog's TIME_500 preset through selTime, always passing false as
 * the second argument.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

/**
 * 快速选择金额回调类
 */
class PresetTime500Listener(
    private val dialog: RechargeGameCoinDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.selTime(dialog.TIME_500, false)
    }
}
