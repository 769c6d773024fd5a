/*
 * Sets dialog flag slot 5 to false through MainActivity's four-argument overload, passing true
 * last.
 */
package app.indicator

import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class SelectTab5Action(private val activity: MainActivity) : Function0<Unit> {
    override fun invoke() { 
        MainActivity.setDialogFlagStatic(activity, 5, false, true)
    }
}
