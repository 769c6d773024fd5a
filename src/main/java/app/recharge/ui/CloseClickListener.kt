/*
 * Close button handler that steps the recharge dialog back one page through pageBack.
 */
package app.recharge.ui

import android.view.View
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog

class CloseClickListener(private val rechargeDialog: RechargeDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        rechargeDialog.pageBack()
    }
}
