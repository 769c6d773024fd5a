/*
 * Handles the result of parsing the entry effect. On success it hands the parsed item to the
 * layout's SVGA view and starts playback. On failure it lowers the layout's count and calls
 * notifySvgaStep, so the layout still hears about the failed effect.
 */
package app.room.ui

import android.app.Activity
import app.log.LogHelper
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.weltaza.voice.Activity.RoomActivity.EnterRoomEffectLayout

class EnterEffectSvgaCallback(private val layout: EnterRoomEffectLayout) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        LogHelper.log(EnterRoomEffectLayout.TAG, "进场特效加载成功")
        // Parsing finishes later, so the activity may already be closing by then. This cast needs
        // the layout's context to be an Activity.
        if ((layout.context as Activity).isFinishing) {
            return
        }
        LogHelper.log(EnterRoomEffectLayout.TAG, "进场特效开始播放")
        layout.svgaView.setVideoItem(videoItem)
        layout.svgaView.startAnimation()
    }

    override fun onError() {
        LogHelper.log(EnterRoomEffectLayout.TAG, "进场特效加载失败")
        val count = layout.count
        layout.count = count - 1
        EnterRoomEffectLayout.notifySvgaStep(layout, count)
    }
}
