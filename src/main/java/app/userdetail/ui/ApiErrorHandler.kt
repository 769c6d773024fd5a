/*
 * Routes API errors by code: the logged-off account code switches the user detail screen to its
 * logoff view, and any other code toasts the server message.
 */
package app.userdetail.ui

import app.channel.ResultCode
import app.util3.ToastUtils
import com.welvavan.potato.activity.userdetail.UserDetailActivity

class ApiErrorHandler(val activity: UserDetailActivity) :
    Function2<Int, String, Unit> {
    fun onApiError(errorCode: Int, apiMsg: String) {
        if (errorCode == ResultCode.ERROR_ACCOUNT_LOGOFF.code) {
            activity.showAccountLogoffUI()
        } else {
            ToastUtils.showShort(apiMsg)
        }
    }

    override fun invoke(errorCode: Int, apiMsg: String) {
        onApiError(errorCode, apiMsg)
    }

}
