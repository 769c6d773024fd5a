/*
 * Handles the result of an appoint-power request for one user. On success it updates that member's
 * powers and posts an event for the senior list. A failure shows the server message, and a network
 * error shows a fixed string.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.weltaza.voice.R
import org.greenrobot.eventbus.EventBus

/**
 * 设置权限回调
 *
 */
class UnionAppointPowerObserver(
  private val fragment: UnionAppointSeniorFragment,
  private val userId: String,
  private val selectedPowers: List<Int>
) : Observer<ApiResponse<SimpleResponse>> {
  override fun onChanged(response: ApiResponse<SimpleResponse>) {
    if (response is ApiSuccessResponse) {
      // The member is found by user id. If the adapter no longer holds it, the event is skipped,
      // but the success toast still shows.
      val member = fragment.getAdapter().findMember(userId)
      if (member != null) {
        // The stored powers are derived from the selected power values together with the
        // fragment's operable powers.
        member.guildPowers = UnionDetailActivity.toGuildPowers(
          selectedPowers, fragment.getOperatePowers()
        )
        // 通知高管列表该成员已被任命
        EventBus.getDefault().post(UnionSeniorFragment.EventAppointSenior(member))
      }
      ToastUtils.showShort(response.body.msg)
    } else if (response is ApiFailureResponse) {
      ToastUtils.showShort(response.msg)
    } else if (response is ApiErrorResponse) {
      ToastUtils.showShort(fragment.getString(R.string.network_error))
    }
  }
}
