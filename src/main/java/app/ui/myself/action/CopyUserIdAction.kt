/*
 * Click handler that copies the current user's account id to the clipboard and confirms with a
 * short toast.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import app.crash.getUserModel
import app.media.copyToClipboard
import app.util3.ToastUtils

/**
 * 复制ID点击处理
 */
class CopyUserIdAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // Without user info, nothing is copied and no toast appears.
        fragment.getUserModel().userInfo?.let {
            // The account id is copied here, not the userId that the navigation handlers use.
            copyToClipboard(
                "薯片语音用户ID",
                it.accountId.toString()
            )
            ToastUtils.showShort("用户ID已复制")
        }
    }
}
