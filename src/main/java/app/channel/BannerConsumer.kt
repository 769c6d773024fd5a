package app.channel

import com.welvavan.http.model.banner.Banner

/**
 * 横幅消费者接口
 * 用于处理横幅数据的消费
 */
interface BannerConsumer {
    /**
     * 接收横幅数据
     * @param banner 横幅数据对象
     */
    fun accept(banner: Banner)
}
