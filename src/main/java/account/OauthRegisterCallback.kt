/*
 * Handles the outcome of registering a third-party login: success loads the new user's info with
 * the login type given at construction, and failure shows the unbind hint toast.
 */
package account

import app.account.ThirdAuthAndBindRepo.BindType
import app.channel.UserModels
import app.util3.ToastUtils
import com.welvavan.http.response.OauthRegisterResponse
import com.welvavan.potato.activity.LoginActivity
import com.garlerix.model.NewLoginResponse
import com.weltaza.voice.R

class OauthRegisterCallback(
        private val activity: LoginActivity,
        private val response: NewLoginResponse,
        private val oauthType: BindType,
        private val loginType: UserModels.LoginType
) : (Boolean, OauthRegisterResponse?) -> Unit {

    fun handleOauthResult(result: Boolean, oauthResult: OauthRegisterResponse?) {
        if (result) {
            // On success both oauthResult and its data must be non-null; the !! operators throw
            // otherwise.
            activity.getUserInfo(oauthResult!!.data!!.userId,loginType)
        } else {
            ToastUtils.showShortRes(R.string.bp_unbind_hint)
        }
    }

    override fun invoke(result: Boolean, oauthResult: OauthRegisterResponse?) {
        handleOauthResult(result, oauthResult)
    }

}
