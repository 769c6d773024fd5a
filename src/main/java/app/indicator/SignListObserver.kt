/*
 * Observes the sign-list response, stores its data on MainActivity, sets whether dialog slot 5
 * shows, and finally marks slot 5 ready. Only a success can raise the flag. Failures toast their
 * message and errors log it under the activity's tag, and both hide the dialog.
 */
package app.indicator

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SignListResponse
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class SignListObserver(private val activity: MainActivity) : Observer<ApiResponse<SignListResponse>> {
    override fun onChanged(response: ApiResponse<SignListResponse>) { 
        if (response is ApiSuccessResponse) {
                MainActivity.setSignListInfo(activity, response.body.data)
                // Data may be null; setSignListInfo above got the same value.
                val signInfo = response.body.data
                // Status 0 shows dialog 5; any other value, or no data, hides it.
                if (signInfo?.todaySignStatus == 0) {
                    MainActivity.setDialogFlagStatic(activity, 5, true)
                } else {
                    MainActivity.setDialogFlagStatic(activity, 5, false)
                }
            } else if (response is ApiFailureResponse) {
                // Unlike a success, a failure leaves the stored sign-list info unchanged.
                MainActivity.setDialogFlagStatic(activity, 5, false)
                ToastUtils.showShort(response.msg)
            } else if (response is ApiErrorResponse) {
                MainActivity.setDialogFlagStatic(activity, 5, false)
                Log.e(MainActivity.getLogTag(activity), "getSignList error: " + response.msg)
            }
            // This runs for every response type, so slot 5 becomes ready even when nothing was
            // stored.
            MainActivity.setReadyFlagStatic(activity, 5, true)
    }
}
