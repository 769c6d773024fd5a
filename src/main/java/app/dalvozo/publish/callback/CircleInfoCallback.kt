/*
 * Hands the stored circle info to the host's circle-info listener, which is read when invoked;
 * nothing happens when the host has none.
 */
package app.dalvozo.publish.callback

import com.welvavan.http.model.dalvozo.CircleInfo

/**
 * 把圈子信息回调给宿主的监听
 */
class CircleInfoCallback(
    private val host: ServiceHost,
    private val circleInfo: CircleInfo
) : () -> Unit {

    override fun invoke() {
        host.getCircleInfoListener()?.invoke(circleInfo)
    }
}
