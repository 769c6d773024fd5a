/*
 * Observes the latest policy-version response and decides whether MainActivity's dialog slot 1
 * should show, then marks slot 1 ready. Only a server version newer than a nonzero cached one
 * raises the flag, and it also stores that version as pending. Failures and errors hide the
 * dialog, and failures toast their message while errors log it.
 */
package app.indicator

import android.util.Log
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.IntResponse
import com.weltaza.voice.Activity.MainActivity.MainActivity
import app.channel.AppSettings

internal class PolicyVersionObserver(private val activity: MainActivity) : Observer<ApiResponse<IntResponse>> {
    override fun onChanged(response: ApiResponse<IntResponse>) { 
        if (response is ApiSuccessResponse) {
                // A success with null data throws here, so slot 1 is never marked ready.
                val version = response.body.data!!
                val cacheVersion: Int =  AppSettings.getPolicyVersion()

                if (cacheVersion == 0) {
                    AppSettings.setPolicyVersion(version) // 首次启动刷新 不展示隐私弹窗
                    MainActivity.setDialogFlagStatic(activity, 1, false)
                } else if (cacheVersion < version) {
                    MainActivity.setPendingValue(activity, version)
                    MainActivity.setDialogFlagStatic(activity, 1, true)
                } else {
                    MainActivity.setDialogFlagStatic(activity, 1, false)
                }
            } else if (response is ApiFailureResponse) {
                MainActivity.setDialogFlagStatic(activity, 1, false)

                ToastUtils.showShort(response.msg)
            } else if (response is ApiErrorResponse) {
                MainActivity.setDialogFlagStatic(activity, 1, false)
                Log.e(MainActivity.getLogTag(activity), "getLatestPolicyVersion error: " + response.msg)
            }
             // This runs for every response type, including any that match none of the three
             // branches.
             MainActivity.setReadyFlagStatic(activity, 1, true)
    }
}
