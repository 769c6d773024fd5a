package app.userdetail.handler

import androidx.fragment.app.Fragment

/**
 * Always returns the fragment passed in, never a new one.
 */
class DalvozoFragmentProvider(val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
