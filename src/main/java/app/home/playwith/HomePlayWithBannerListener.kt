/*
 * Casts each clicked banner item to HomeRecommendBanner and passes it with the fragment to
 * HomePlayWithFragment.onBannerClick; a null or differently typed item makes the cast throw.
 */
package app.home.playwith

import com.welvavan.http.model.home.HomeRecommendBanner
import com.weltaza.voice.Activity.MainActivity.fragment.HomePlayWithFragment
import com.youth.banner.listener.OnBannerListener

class HomePlayWithBannerListener(private val fragment: HomePlayWithFragment) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        HomePlayWithFragment.onBannerClick(fragment, data as HomeRecommendBanner)
    }
}
