/*
 * Observes a string response for HomePlayWithFragment and turns a success into a room join through
 * the host activity, which must implement IChannelHandler, or the cast throws ClassCastException.
 */
package app.home.playwith

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleStringResponse
import com.weltaza.voice.Activity.MainActivity.IChannelHandler
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.weltaza.voice.R

/**
 * Handles the answer of the dispatch-room request: on success it enters the room it names, and
 * shows a toast otherwise.
 */
class RoomJoinObserver<T>(private val fragment: HomePlayWithFragment) : Observer<ApiResponse<SimpleStringResponse>> {

    override fun onChanged(c_: ApiResponse<SimpleStringResponse>) {
        // On success, the data is read as the room id and must be non-null. The second argument of
        // joinOrReturnRoom is 0 here, where ChannelClickAction passes the channel's locked status.
        when (c_) {
            is ApiSuccessResponse -> {
                (fragment.requireActivity() as IChannelHandler).joinOrReturnRoom(c_.body.data!!, 0)
            }
            is ApiFailureResponse -> {
                // A failure shows the message carried by the response, while a network-level error
                // uses the localized network_error string.
                ToastUtils.showShort(c_.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
