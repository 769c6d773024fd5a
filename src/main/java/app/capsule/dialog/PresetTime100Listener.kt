/*
 * Click listener that picks the dialog's TIME_100 preset through selTime, always passing false as
 * the second argument.
 */
package app.capsule.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.RechargeGameCoinDialog

/**
 * 快速选择金额回调类
 */
class PresetTime100Listener(
    private val dialog: RechargeGameCoinDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.selTime(dialog.TIME_100, false)
    }
}
