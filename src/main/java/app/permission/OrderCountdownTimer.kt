/*
 * Counts down the wait for an order to be received. On each tick it writes the remaining time,
 * formatted with the minutes:seconds pattern and followed by a waiting string, into the tip view.
 * When the count reaches its end, it cancels the fragment's stored await timer and tells the
 * fragment that the wait ended for this order.
 */
package app.permission

import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import app.util2.DateUtil
import app.util2.ResourceUtils
import com.welvavan.http.model.chat.PrivateChatCardRecommendInfo
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.weltaza.voice.R
import kotlin.jvm.internal.Ref

/**
 * 接单状态订单的时间
 */
class OrderCountdownTimer(
    val fragment: FixPrivateChatFragment,
    val tipView: AppCompatTextView,
    val orderInfo: PrivateChatCardRecommendInfo.OrderCardInfo,
    val millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        // Cancels whatever timer the fragment holds in that field, which may be this one, before
        // the fragment reacts to the end of the wait.
        fragment.orderAwaitCountDownTimer?.cancel()
        fragment.awaitStatusCountDownFinish(orderInfo)
    }

    override fun onTick(millisUntilFinished: Long) {
        // The remaining milliseconds are formatted with the minutes:seconds pattern, so only the
        // part under an hour is shown.
        val value =
            DateUtil.formatDate(
                "mm:ss",
                millisUntilFinished
            ) + " " + ResourceUtils.getString(R.string.veldator_await_received_order)
        tipView.text = value
    }
}
