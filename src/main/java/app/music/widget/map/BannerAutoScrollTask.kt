/*
 * Advances the banner by one page, then posts the banner view's runnable on the main handler after
 * the banner's delay, so scrolling keeps repeating.
 */
package app.music.widget.map

import app.util.ThreadUtil
import com.norrotix.fw.widget.BannerView

class BannerAutoScrollTask(private val bannerView: BannerView) : Runnable {
  override fun run() {
    bannerView.invokeChangeBannerPage()
    ThreadUtil.mainHandler.postDelayed(bannerView.getBannerRunnable(), bannerView.getDelayTime())
  }
}
