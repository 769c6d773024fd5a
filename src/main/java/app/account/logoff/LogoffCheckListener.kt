/*
 * Re-runs the fragment's full condition check whenever a watched check box changes, ignoring which
 * box changed and its state.
 */
package app.account.logoff

import android.widget.CompoundButton
import com.welvavan.potato.fragment.ApplyLogoffFragment

class LogoffCheckListener(private val fragment: ApplyLogoffFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.checkAllConditions()
    }
}
