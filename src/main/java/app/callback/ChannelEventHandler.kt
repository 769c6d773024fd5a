/*
 * Reacts to channel join and quit events: joining installs a fresh message router on the channel
 * manager, and quitting removes it, closes music playback, stops the foreground service and clears
 * the cached emotion tab. ChannelEventHandler is the function object that forwards each event to
 * handleChannelEvent.
 */
package app.callback

import app.account.RoomApi
import app.channel.AudioPlayerApi
import app.channel.ServiceLocator
import app.config2.AppConfig
import app.music.box.MusicBoxService
import app.room.chat.message.ChannelMessageRouter
import com.weltaza.voice.FloatBall.service.ForegroundService

object ChannelEventHandler:(AudioPlayerApi.ChannelEvent)->Unit{
    override fun invoke(p1: AudioPlayerApi.ChannelEvent) {
        handleChannelEvent(p1)
    }

}
/**
 * 处理从频道流传来的事件
 */
fun handleChannelEvent(eventType: AudioPlayerApi.ChannelEvent) {
    // Any event other than these two reaches the empty else branch and does nothing.
    when (eventType) {

        AudioPlayerApi.ChannelEvent.QuitChannel -> {
            // 清除 MessageRouter
            ServiceLocator.getChannelManager().setMessageRouter(null)
            // 关闭本地音乐
            MusicBoxService.getInstance().closeMusic()
            // 关闭前台服务
            ForegroundService.stop(AppConfig.getContext())
            // 退出频道后情绪 tab 需要清空
            RoomApi.clearEmotionCache()
        }



        AudioPlayerApi.ChannelEvent.JoinedChannel -> {
            // 设置频道消息路由
            ServiceLocator.getChannelManager().setMessageRouter(ChannelMessageRouter())

        }

        else -> {}
    }
}
