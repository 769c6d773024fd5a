package app.wxapi

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Hands payment and mini-program requests to WeChat's SDK. Where WeChat is not installed the SDK
 * sends nothing and the order stays unpaid.
 */
class WxApiHolder {
    companion object {
        fun sendPayRequest(
            context: Context, appId: String, partnerId: String, prepayId: String,
            packageValue: String, nonceStr: String, timeStamp: String, sign: String
        ): Boolean {
            val req = PayReq()
            req.appId = appId
            req.partnerId = partnerId
            req.prepayId = prepayId
            req.packageValue = packageValue
            req.nonceStr = nonceStr
            req.timeStamp = timeStamp
            req.sign = sign
            return WXAPIFactory.createWXAPI(context, appId).sendReq(req)
        }

        fun launchMiniProgram(context: Context, miniProgramId: String, path: String, miniProgramType: Int): Boolean {
            val req = WXLaunchMiniProgram.Req()
            req.userName = miniProgramId
            req.path = path
            req.miniprogramType = miniProgramType
            return WXAPIFactory.createWXAPI(context, null).sendReq(req)
        }

        fun getApi(context: Context): IWXAPI = WXAPIFactory.createWXAPI(context, null)

        /** Asks WeChat for a login code; false when WeChat takes no request. */
        fun sendLoginRequest(context: Context): Boolean {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "login"
            return getApi(context).sendReq(req)
        }
    }
}
