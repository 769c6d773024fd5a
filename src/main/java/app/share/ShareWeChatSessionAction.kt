/*
 * When invoked, it forwards the stored title, description, image URL and link to the activity's
 * shareToQQ with 1 as the final argument.
 */
package app.share

import com.welvavan.potato.shareBase.ShareBaseActivity

class ShareWeChatSessionAction(
    private val activity: ShareBaseActivity,
    private val title: String,
    private val description: String,
    private val imageUrl: String?,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        activity.shareToQQ(title, description, imageUrl, url, 1)
    }
}
