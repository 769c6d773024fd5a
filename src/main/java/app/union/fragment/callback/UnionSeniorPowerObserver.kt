/*
 * Handles the result of changing a senior member's powers. On success the adapter entry for that
 * user gets new power codes and the server message is shown. A failure shows its message, and a
 * network error shows a fixed string.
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
import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.weltaza.voice.R

/**
 * 公会高管权限修改完成
 *
 */
class UnionSeniorPowerObserver(
  private val fragment: UnionSeniorFragment,
  private val userId: String,
  private val selectedPowers: List<Int>
) : Observer<ApiResponse<SimpleResponse>> {
  override fun onChanged(response: ApiResponse<SimpleResponse>) {
    if (response is ApiSuccessResponse) {
      // The codes come from the selected powers together with the fragment's operable powers. The
      // update is keyed by userId, not by list position.
      fragment.adapter.updateGuildPowers(
        userId, UnionDetailActivity.getPowerCodes(
          selectedPowers, fragment.operatePowers
        )
      )
      ToastUtils.showShort(response.body.msg)
    } else if (response is ApiFailureResponse) {
      ToastUtils.showShort(response.msg)
    } else if (response is ApiErrorResponse) {
      ToastUtils.showShort(fragment.getString(R.string.network_error))
    }
  }
}
