/*
 * Decides what the member button does from the cached member status. Status 0 requests to join,
 * statuses 3 and 4 do nothing, and any other status opens a dialog. The dialog is the manager
 * dialog when powerType is nonzero, and otherwise a sign-out confirmation. Each dialog gets a
 * callback object holding this action, through which it reaches the activity.
 */
package app.union.ui

import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.welvavan.potato.view.dialog.union.UnionManagerDialog
import app.util2.DialogUtils
import com.weltaza.voice.R

class GuildMemberAction(val activity: UnionDetailActivity) : () -> Unit {

    override fun invoke() {
        // This requires loaded detail info; the !! throws if either the detail or its member info
        // is null.
        val memberInfo =
            UnionDetailActivity.getViewModel(activity).unionDetailInfo.value?.guildMemberInfo!!
        when (memberInfo.member) {
            0 -> {
                // 申请加入公会
                val guildInfo =
                    UnionDetailActivity.getViewModel(activity).unionDetailInfo.value?.guildInfo!!
                UnionDetailActivity.requestJoinUnion(activity, guildInfo.guildId)
            }
            // JoinResultObserver writes 3 and LeaveResultObserver writes 4 after a successful
            // request, so the button is inert after either.
            3, 4 -> {
                return
            }
            else -> {
                // 管理员弹出管理框，普通成员弹出退出确认
                if (memberInfo.powerType != 0) {
                    val managerDialog = UnionManagerDialog(activity).apply {
                        setPowers(memberInfo.guildPowers)
                        // Inside apply, this is the dialog itself, so the selection action can
                        // dismiss this exact instance.
                        setItemManagerClickListener(ManagerPowerSelectAction(this@GuildMemberAction, this))
                    }
                    DialogUtils.showSafely(activity, managerDialog)
                } else {
                    val tip = activity.resources.getString(R.string.union_sign_out_tip)
                    val confirmDialog = ConfirmCancelDialog.newInstance(tip).apply {
                        // The inner this is the confirm dialog, letting the listener dismiss it on
                        // either button.
                        setListener(SignOutConfirmListener(this, this@GuildMemberAction))
                    }
                    confirmDialog.show(activity.supportFragmentManager, null)
                }
            }
        }
    }
}
