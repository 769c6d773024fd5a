package app.circle.callback

import app.util2.DialogUtils
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog

/**
 * 关闭弹窗并退出发布页
 *
 * @param observer 观察者
 * @param dialog 对话框依赖
 *
 * @see PublishInfoObserver
 * @see StandardConfirmCancelDialog
 */
class CancelPublishAction(
    private val observer: PublishInfoObserver,
    private val dialog: StandardConfirmCancelDialog
) : () -> Unit {

    /**
     * Dismisses the dialog before finishing, so it does not outlive the activity's window.
     */
    override fun invoke() {
        observer.activity.let {
            DialogUtils.dismissSafely(it, dialog)
            it.finish()
        }
    }

}
