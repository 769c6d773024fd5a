package app.recharge.ui

import android.view.View
import app.crash.getLoggedUser
import com.example.netframe.NetFrameConfig
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog
import kotlin.jvm.internal.Ref

class MyOrdersClickListener(val rechargeDialog: RechargeDialog, val sourceTag: Ref.ObjectRef<*>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // sourceTag must hold a String or the cast throws ClassCastException. Values are
        // concatenated into the query without encoding.
        val myOrders = (NetFrameConfig.getBaseUrl() + "payment/my_orders.html" +
                "?userId=" +
                rechargeDialog.getLoggedUser().userId +
                "&callFrom=" + sourceTag.element as String)
        with(rechargeDialog) {
            webViewDetailed.loadUrl(myOrders)
            webViewDetailed.settings.javaScriptEnabled = true
            webViewDetailed.webViewClient = InPageWebViewClient()
            webView.visibility = View.GONE
            webViewDetailed.visibility = View.VISIBLE
            rechargeTitle.text = "钻石明细"
            rechargeDetailed.visibility = View.INVISIBLE
            // The dialog is made non-cancelable so the back key goes through BackKeyListener's
            // pageBack.
            this.rechargeDialog.setCancelable(false)
            this.rechargeDialog.setOnKeyListener(BackKeyListener(this@MyOrdersClickListener))
        }
    }

}
