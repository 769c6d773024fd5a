/*
 * Handles a report request's reply by showing its message as a short toast, then closing the
 * report screen.
 */
package account

import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.ReportActivity

class ReportResponseHandler(private val activity: ReportActivity) : (SimpleResponse) -> Unit {

    override fun invoke(response: SimpleResponse) {
        ToastUtils.showShort(response.msg)
        activity.finish()
    }

}
