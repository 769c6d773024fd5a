/*
 * A no-argument function object. When invoked, it passes its stored title, description, image URL
 * and link to the activity's shareToWeChat with scene 0.
 */
package app.share

import com.welvavan.potato.shareBase.ShareBaseActivity

class ShareQqAction(
    private val activity: ShareBaseActivity,
    private val msgTitle: String,
    private val desc: String,
    private val imgUrl: String?,
    private val targetUrl: String,
) : () -> Unit {
    override fun invoke() {
        activity.shareToWeChat(
            title = msgTitle,
            content = desc,
            imageUrl = imgUrl,
            url = targetUrl,
            scene = 0
        )
    }
}
