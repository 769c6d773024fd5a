/*
 * A Runnable that calls HomeRecommendFragment.refresh on the fragment it holds when run.
 */
package app.home.playwith

import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment

class RefreshRunnable(private val fragment: HomeRecommendFragment) : Runnable {
    override fun run() {
        HomeRecommendFragment.refresh(fragment)
    }
}
