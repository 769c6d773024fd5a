/*
 * Switches the play-with view pager to the clicked tab's index, jumping there without the
 * smooth-scroll animation.
 */
package app.home.playwith

import android.view.View

class SkillTabClickListener(
    private val navigatorAdapter: SkillTabNavigatorAdapter,
    private val tabIndex: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        navigatorAdapter.fragment
            .binding
            .viewPager
            .setCurrentItem(tabIndex, false)
    }
}
