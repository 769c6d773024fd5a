/*
 * Click listener that closes the given popup window and ignores the clicked view.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import android.widget.PopupWindow

class DismissPopupClickListener(private val popupWindow: PopupWindow) : OnClickListener {
  override fun onClick(view: View?) {
    popupWindow.dismiss()
  }
}
