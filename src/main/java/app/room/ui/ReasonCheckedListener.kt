/*
 * Writes a fixed reason string into the shared holder when one of the two reason radio buttons
 * becomes checked.
 */
package app.room.ui

import android.widget.RadioGroup
import com.weltaza.voice.R
import kotlin.jvm.internal.Ref

class ReasonCheckedListener(private val reasonHolder: Ref.ObjectRef<String>) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
    // Any other checked id leaves the holder's current value unchanged.
    when (checkedId) {
      R.id.dialog_room_manager_reason_one -> reasonHolder.element = "整改"
      R.id.dialog_room_manager_reason_two -> reasonHolder.element = "封禁"
    }
  }
}
