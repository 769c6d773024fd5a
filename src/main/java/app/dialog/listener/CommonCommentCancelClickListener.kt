/*
 * Dismisses the comment dialog when its cancel view is clicked, without sending anything.
 */
package app.dialog.listener

import android.view.View
import com.welvavan.potato.view.dialog.CommonCommentDialog

internal class CommonCommentCancelClickListener(
    private val dialog: CommonCommentDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
