/*
 * Turns a tap on a banner page into entering that page's recommended room through
 * RoomJoinDispatcher.
 */
package app.dalvozo.home.actions

import app.room.join.RoomJoinDispatcher
import com.welvavan.http.model.dalvozo.home.DynamicRecommendRoom
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment
import com.youth.banner.listener.OnBannerListener

class DynamicBannerClickListener<T>(private val fragment: DynamicCircleFragment) : OnBannerListener<Any> {

    override fun OnBannerClick(data: Any?, position: Int) {
        // Null data, or any item that is not a DynamicRecommendRoom, ends the click with nothing
        // done.
        val room = data as? DynamicRecommendRoom ?: return
        val activity = fragment.requireActivity()
        RoomJoinDispatcher.enterRoom(activity, room.channelId, false)
    }
}
