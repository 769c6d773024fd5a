/*
 * Steps the shared time index up by one and shows that option's text in timeView.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ReportTimeIncrementListener(
  private val indexHolder: Ref.IntRef,
  private val timeView: TextView,
  private val timeOptions: List<String>
) : OnClickListener {
  override fun onClick(view: View?) {
    // The upper bound is fixed at 6, so timeOptions needs at least seven entries. From 5 a click
    // moves to 6; at 6 nothing happens.
    if (indexHolder.element < 6) {
      indexHolder.element++
      timeView.text = timeOptions[indexHolder.element]
    }
  }
}
