/*
 * Dialog button handler that builds a VIEW intent for a fixed web address and starts it from
 * RechargeDialog's context, so an app registered for that link receives it.
 */
package app.recharge.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog

class AlipayClickListener(private val rechargeDialog: RechargeDialog) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        val uri =
            Uri.parse("https://d.alipay.com")
        rechargeDialog.context!!
            .startActivity(Intent("android.intent.action.VIEW", uri))
    }
}
