/*
 * Click listener that closes the share-friend screen by finishing its activity.
 */
package app.share.ui

import com.welvavan.potato.activity.share.ShareFriendActivity

internal class ShareCloseClick(private val activity: ShareFriendActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        activity.finish()
    }
}
