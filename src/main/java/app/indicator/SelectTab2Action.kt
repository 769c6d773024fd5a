/*
 * Sets dialog flag slot 2 to false through MainActivity's four-argument overload, passing true
 * last.
 */
package app.indicator

import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class SelectTab2Action(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() { MainActivity.setDialogFlagStatic(activity, 2, false, true) 
    }
}
