/*
 * Opens the share dialog for the loaded guild, passing its short id as text along with its id,
 * name, avatar and share link, plus two fixed strings. It returns silently when no detail is
 * loaded. The dialog is shown with an empty tag.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.share.ShareDialog

class ShareGuildAction(val activity: UnionDetailActivity) : () -> Unit {

    override fun invoke() {
        val detailData = UnionDetailActivity.getViewModel(activity).unionDetailInfo.value ?: return
        val guildInfo = detailData.guildInfo ?: return
        ShareDialog.newInstance(
            "公会",
            guildInfo.shortId.toString(),
            guildInfo.guildId,
            guildInfo.guildName,
            "快来公会和我一起玩",
            guildInfo.avatarUrl,
            guildInfo.guildShareUrl
        )
            .show(activity.supportFragmentManager, "")
    }
}
