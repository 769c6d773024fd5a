package app.share.actions

import android.widget.TextView
import app.media.copyToClipboard
import app.util3.ToastUtils
import com.welvavan.potato.view.dialog.share.ShareDialog
import com.weltaza.voice.R

/**
 * Copies the share text to the clipboard and shows a hint.
 */
class ShareCopyTextAction(
    private val dialog: ShareDialog
) : () -> Unit {

    /**
     * Copies what tv_content currently shows and leaves the dialog open; requireView throws once
     * the view is gone.
     */
    override fun invoke() {
        val tvContent = dialog.requireView().findViewById<TextView>(R.id.tv_content)
        val text = tvContent.text.toString()
        copyToClipboard("示例应用", text)
        ToastUtils.showShort("已复制到剪切板")
    }
}
