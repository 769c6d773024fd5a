/*
 * Function object that dismisses the StandardConfirmCancelDialog and then invokes its
 * cancelListener when one is set.
 */
package app.dialog.listener

import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog

class StandardCancelDismissAction(private val dialog: StandardConfirmCancelDialog): ()->Unit{
    override fun invoke() {
        dialog.dismiss()

        dialog.cancelListener?.let {
            it()
        }
    }

}
