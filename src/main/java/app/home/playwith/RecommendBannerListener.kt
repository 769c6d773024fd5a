/*
 * Forwards banner taps to HomeRecommendFragment. Every banner item must be a HomeRecommendBanner,
 * or the cast throws ClassCastException.
 */
package app.home.playwith

import com.welvavan.http.model.home.HomeRecommendBanner
import com.weltaza.voice.Activity.MainActivity.fragment.HomeRecommendFragment
import com.youth.banner.listener.OnBannerListener

class RecommendBannerListener(private val fragment: HomeRecommendFragment) : OnBannerListener<Any> {

    override fun OnBannerClick(data: Any?, position: Int) {
        fragment.handleBannerClick(data as HomeRecommendBanner)
    }
}
