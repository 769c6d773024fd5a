/*
 * A stateless singleton switch listener that writes each checked change straight to
 * AppSettings.setReverberationEnabled.
 */
package app.room.dialog

import android.widget.CompoundButton
import app.channel.AppSettings

object OtherSwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        AppSettings.setReverberationEnabled(isChecked)
    }
}
