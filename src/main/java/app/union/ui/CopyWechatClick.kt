/*
 * Copies the guild customer-service WeChat value to the clipboard under a fixed label and toasts a
 * confirmation. It then dismisses, through DialogUtils, the dialog this listener was built with.
 */
package app.union.ui

import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.util2.DialogUtils
import app.media.copyToClipboard
import app.util3.ToastUtils
import com.welvavan.http.model.config.GuildCustomerServiceInfo
import com.welvavan.potato.activity.union.UnionSquareActivity

internal class CopyWechatClick(
    private val activity: UnionSquareActivity,
    private val serviceInfo: GuildCustomerServiceInfo,
    private val dialog: AppCompatDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        copyToClipboard("星桥官方运营微信", serviceInfo.wechat)
        ToastUtils.showShort("已复制")
        DialogUtils.dismissSafely(activity, dialog)
    }
}
