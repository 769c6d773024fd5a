/*
 * Hands back the fragment given at construction each time it is invoked.
 */
package app.userdetail.handler

import androidx.fragment.app.Fragment

class GameSkillsFragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
