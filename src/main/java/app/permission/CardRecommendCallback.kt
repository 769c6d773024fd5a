/*
 * Observes the recommend-card request and hands successful data to the fragment. The fragment's
 * in-flight flag drops for every response, and the optional completion hook runs last.
 */
package app.permission

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.response.chat.PrivateChatCardRecommendInfoResponse
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class CardRecommendCallback(
        private val fragment: FixPrivateChatFragment,
        private val onDone: (() -> Unit)?
) : Observer<ApiResponse<PrivateChatCardRecommendInfoResponse>> {

    override fun onChanged(t: ApiResponse<PrivateChatCardRecommendInfoResponse>) {
        // This is cleared before branching, so failures and errors also end the in-flight state.
        fragment.isRequestingCardInfo = false
        if (t is ApiSuccessResponse) {
            fragment.handleUpdateNavCardRecommendInfo(t.body.data!!)
        }
        // Runs after success and failure alike; a null hook is skipped.
        onDone?.invoke()
    }
}
