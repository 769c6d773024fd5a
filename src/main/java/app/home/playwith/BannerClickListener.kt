/*
 * Casts each clicked banner item to OperationEvent and hands it, with the fragment, to
 * RoomFragment.dispatchJump; a null or differently typed item makes the cast throw.
 */
package app.home.playwith

import com.welvavan.http.model.OperationEvent
import com.weltaza.voice.Activity.MainActivity.fragment.RoomFragment
import com.youth.banner.listener.OnBannerListener

// 响应房间轮播图点击
class BannerClickListener(private val fragment: RoomFragment, private val banners: List<OperationEvent>) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        RoomFragment.dispatchJump(fragment, data as OperationEvent)
    }
}
