/*
 * Steps the shared time index down by one and shows that option's text in timeView.
 */
package app.room.ui

import android.view.View
import android.view.View.OnClickListener
import android.widget.TextView
import kotlin.jvm.internal.Ref

class ReportTimeDecrementListener(
  private val indexHolder: Ref.IntRef,
  private val timeView: TextView,
  private val timeOptions: List<String>
) : OnClickListener {
  override fun onClick(view: View?) {
    // Stops at index 0, so the first option stays shown and the index never goes negative.
    if (indexHolder.element > 0) {
      indexHolder.element--
      timeView.text = timeOptions[indexHolder.element]
    }
  }
}
