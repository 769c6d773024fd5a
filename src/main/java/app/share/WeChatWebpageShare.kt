/*
 * Sends a webpage message through the WeChat Open SDK once a thumbnail is known, so its type fits
 * the callback a BitmapTarget takes. The invoke method wraps the link in a WXWebpageObject and
 * puts it in a WXMediaMessage with the title, description and thumbnail. It then sends the message
 * through activity.wxApi in the stored scene.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.welvavan.potato.shareBase.ShareBaseActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.weltaza.voice.R

class WeChatWebpageShare(
    private val activity: ShareBaseActivity,
    private val url: String,
    private val title: String,
    private val description: String,
    private val scene: Int
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        shareWebpage(bitmap)
    }

    private fun shareWebpage(bitmap: Bitmap?) {
        val webpage = WXWebpageObject().apply {
            webpageUrl = url
        }

        val msg = WXMediaMessage(webpage).apply {
            this.title = this@WeChatWebpageShare.title
            this.description = this@WeChatWebpageShare.description

            if (bitmap == null) {
                val defaultThumb =
                    BitmapFactory.decodeResource(activity.resources, R.mipmap.ic_launcher)
                // The fallback thumbnail is the launcher icon scaled to 120x120. The decoded
                // original is recycled when the scaled copy is a separate bitmap.
                val scaledBitmap = Bitmap.createScaledBitmap(defaultThumb, 120, 120, true)
                if (scaledBitmap !== defaultThumb) defaultThumb.recycle()
                setThumbImage(scaledBitmap)
            } else {
                setThumbImage(bitmap)
            }
        }

        val req = SendMessageToWX.Req().apply {
            // The transaction id is "webpage" followed by the current millisecond time, so
            // requests sent in different milliseconds get distinct ids.
            transaction = "webpage${System.currentTimeMillis()}"
            message = msg
            this.scene = this@WeChatWebpageShare.scene
        }

        activity.wxApi.sendReq(req)
        // Success is reported as soon as the request is handed to wxApi. Neither sendReq's return
        // value nor a later WeChat reply is checked here.
        activity.notifyShareResult(true)
    }
}
