/*
 * Handles the result of a request that turns an avatar frame on or off. Only a success changes the
 * fragment's frame state. An error or a failure just logs and shows a toast, so the previous state
 * stays on screen.
 */
package app.account.logoff

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.UserAvatarFrameFragment
import com.weltaza.voice.R

class AvatarFrameStateObserver<T>(private val fragment: UserAvatarFrameFragment, private val frame: UserAvatarFrame, private val enabled: Boolean) : Observer<ApiResponse<SimpleResponse>> {
    override fun onChanged(resp: ApiResponse<SimpleResponse>) {
        when (resp) {
            is ApiSuccessResponse -> {
                Log.d(fragment.TAG, "changeAvatarState for $frame to $enabled succeed")
                // The local state changes only here, after the request succeeds. The fragment
                // therefore never shows an enabled value that the response did not accept.
                fragment.changeAvatarState(frame, enabled)
            }
            is ApiErrorResponse -> {
                Log.e(fragment.TAG, "changeAvatarState error: ${resp.msg}")
                // An error shows the generic network message from resources.
                ToastUtils.showShortRes(R.string.network_error)
            }
            is ApiFailureResponse -> {
                Log.e(fragment.TAG, "changeAvatarState failed: ${resp.msg}")
                // A failure shows the response's own message text as the toast instead.
                ToastUtils.showShort(resp.msg)
            }
        }
    }
}
