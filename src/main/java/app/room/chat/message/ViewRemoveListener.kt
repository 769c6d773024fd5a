/*
 * Listens for the end of an animation on an ImageView and then posts a RemoveViewTask to the
 * host's message container.
 */
package app.room.chat.message

import android.view.animation.Animation
import android.widget.ImageView

/**
 * 动画完成回调，动画结束后把 [RemoveViewTask] 投递到容器上执行。
 */
class ViewRemoveListener(host: ServiceHost, animatedView: ImageView) : Animation.AnimationListener {
    val host: ServiceHost = host
    val animatedView: ImageView = animatedView

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Posting defers the removal to the container's message queue, so it runs after
        // onAnimationEnd has returned.
        host.messageContainer().post(RemoveViewTask(this))
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
