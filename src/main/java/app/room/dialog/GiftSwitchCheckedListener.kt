package app.room.dialog

import android.widget.CompoundButton
import app.channel.ServiceLocator

/**
 * Stateless singleton that writes each checked change straight into room settings.
 */
object GiftSwitchCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        ServiceLocator.roomSettings().setGiftSwitchOn(isChecked)
    }
}
