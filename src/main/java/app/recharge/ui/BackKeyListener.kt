/*
 * Key listener set on the recharge dialog when the orders page opens; it turns the back key into a
 * pageBack call on the shared RechargeDialog.
 */
package app.recharge.ui

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(private val myOrdersClickListener: MyOrdersClickListener) :
    DialogInterface.OnKeyListener {
    override fun onKey(di: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN is consumed, so one press runs pageBack once and the matching
            // ACTION_UP is reported as unhandled.
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                with(myOrdersClickListener.rechargeDialog) {
                    pageBack()
                }
                return true
            } else {
                false
            }
        } else {
            false
        }
    }
}
