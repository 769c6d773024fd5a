/*
 * A stateless singleton switch listener that writes each checked change straight to
 * AppSettings.setEarReturn.
 */
package app.room.dialog

import android.widget.CompoundButton
import app.channel.AppSettings

object GiftSwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        AppSettings.setEarReturn(isChecked)
    }
}
