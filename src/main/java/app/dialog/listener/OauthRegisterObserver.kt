/*
 * Handles the result of the oauth registration made from the bind-phone dialog. The loading
 * indicator is hidden first, whatever the outcome. A success body with code 0 stores the returned
 * token and closes the dialog with a true result and the full response. Other codes and failures
 * show a toast instead.
 */
package app.dialog.listener

import android.util.Log
import androidx.lifecycle.Observer
import app.channel.AppSettings
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.OauthRegisterResponse
import com.welvavan.potato.view.dialog.ThirdLoginBindPhoneDialog

internal class OauthRegisterObserver(
    private val dialog: ThirdLoginBindPhoneDialog
) : Observer<ApiResponse<OauthRegisterResponse>> {
    override fun onChanged(value: ApiResponse<OauthRegisterResponse>) {
        dialog.hideLoadingStatic()
        if (value is ApiSuccessResponse) {
            if (value.body.code == 0) {
                // This throws if data is null.
                val registerResult = value.body.data!!
                // The token is saved before dismissal, so anything the dismiss callback triggers
                // already finds it stored.
                AppSettings.setUserToken(registerResult.token)
                dialog.dismissWithCallback(value = true, response = value.body)
            } else {
                ToastUtils.showShort(value.body.msg)
            }
        } else if (value is ApiFailureResponse) {
            Log.e("ThirdLoginBindPhone", "oauthRegister failed: ${value.msg}")
            ToastUtils.showShort(value.msg)
        } else if (value is ApiErrorResponse) {
            // Error responses are only logged, and the user sees no toast.
            Log.e("ThirdLoginBindPhone", "oauthRegister error: ${value.msg}")
        }
    }
}
