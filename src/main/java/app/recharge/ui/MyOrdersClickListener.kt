/*
 * Click handler that switches the recharge dialog from its main web page to an order-history page,
 * whose URL is built from the base URL, the logged-in user's id and the caller's sourceTag.
 */
package app.recharge.ui

import android.view.View
import app.crash.loggedUser
import com.example.netframe.NetFrameConfig
import com.weltaza.voice.Activity.RechargeActivity.RechargeDialog

class MyOrdersClickListener(val rechargeDialog: RechargeDialog, val sourceTag: String) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Values are concatenated into the query without encoding.
        val myOrders = (NetFrameConfig.getBaseUrl() + "payment/my_orders.html" +
                "?userId=" +
                loggedUser.userId +
                "&callFrom=" + sourceTag)
        with(rechargeDialog) {
            webViewDetailed.loadUrl(myOrders)
            webViewDetailed.settings.javaScriptEnabled = true
            webViewDetailed.webViewClient = InPageWebViewClient()
            // The main webView is hidden and the detail webView takes its place, with the title
            // and the detail button changed to match.
            webView.visibility = View.GONE
            webViewDetailed.visibility = View.VISIBLE
            rechargeTitle.text = "钻石明细"
            rechargeDetailed.visibility = View.INVISIBLE
            // Making the dialog non-cancelable and adding BackKeyListener sends the back key to
            // pageBack instead of closing the dialog.
            this.rechargeDialog.setCancelable(false)
            this.rechargeDialog.setOnKeyListener(BackKeyListener(this@MyOrdersClickListener))
        }
    }

}
