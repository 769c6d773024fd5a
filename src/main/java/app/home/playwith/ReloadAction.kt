/*
 * A no-argument action that calls HomePlayWithFragment.reload on the fragment it was given.
 */
package app.home.playwith

import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment

class ReloadAction(private val fragment: HomePlayWithFragment) : (() -> Unit) {
    override fun invoke() {
        HomePlayWithFragment.reload(fragment)
    }
}
