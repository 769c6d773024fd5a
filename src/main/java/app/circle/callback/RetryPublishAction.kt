package app.circle.callback

import app.util2.DialogUtils
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog

/**
 * 重新获取动态的信息
 *
 * @param observer 观察者
 * @param dialog 对话框依赖
 *
 * @see PublishInfoObserver
 * @see StandardConfirmCancelDialog
 */
class RetryPublishAction(
    private val observer: PublishInfoObserver,
    private val dialog: StandardConfirmCancelDialog
) : () -> Unit {

    /**
     * Dismisses the failure dialog before requesting again. A new failure builds and shows a fresh
     * dialog.
     */
    override fun invoke() {
        observer.activity.let {
            DialogUtils.dismissSafely(it, dialog)
            it.requestPublishInfo()
        }
    }

}
