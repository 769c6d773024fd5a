package com.weltaza.voice.Activity.MainActivity.fragment

import com.welvavan.potato.view.viewpager.PagerFragment
import com.weltaza.voice.R

/**
 * The home room tab's play-with page (shown when the settings enable play-with). Its skill lists
 * (app/home/playwith) are not in the build yet; the page shows its layout.
 */
class HomePlayWithFragment : PagerFragment(R.layout.fragment_home_play_with) {
    companion object {
        fun getInstance() = HomePlayWithFragment()
    }
}
