/*
 * Checks two things, in order, before a friend share from the dark-theme dialog: a wealth title of
 * at least 1, then a report scene that maps to a nonzero code. If either check fails, a toast is
 * shown and the method returns with the dialog still open.
 */
package app.share.actions

import app.util3.ToastUtils
import com.welvavan.potato.shareBase.ShareBaseActivity
import com.welvavan.potato.view.dialog.share.DarkShareDialog
import app.channel.AppSession

/**
 * Handle dark-theme friend share action by validating wealth level and scene.
 */
class DarkShareFriendAction(
    private val dialog: DarkShareDialog
) : () -> Unit {

    override fun invoke() {
        // 检测财富等级
        val userLevel = AppSession.instance().levelInfo
        val wealthLevel = userLevel?.titleId
        if (wealthLevel == null || wealthLevel < 1) {
            ToastUtils.showShort("财富等级未达到游侠，无法分享给好友")
            return
        }

        // Maps the scene name to a code, for example "公会" gives 2; any other name gives 0, which
        // is rejected below.
        val reportScene = when(dialog.getReportScene()) {
            "房间" -> 1
            "公会" -> 2
            else -> 0
        }

        if (reportScene == 0) {
            ToastUtils.showShort("暂不支持分享给好友")
            return
        }

        val activity = dialog.requireActivity() as? ShareBaseActivity
        activity?.shareToAppFriend(
            dialog.title,
            dialog.content,
            dialog.imageUrl,
            reportScene,
            dialog.reportExtra
        )
        dialog.dismiss()
    }
}
