/*
 * Runs after an exit animation to clear it, detach the view from the message container, hand it
 * back for recycling, and hide the empty container.
 */
package app.room.chat.message

import android.view.View

/**
 * 视图移除任务：清除动画、从容器移除并回收视图，容器为空时隐藏容器。
 */
class RemoveViewTask(private val animatedView: ViewRemoveListener) : Runnable {

    override fun run() {
        animatedView.animatedView.clearAnimation()
        animatedView.host.messageContainer().removeView(animatedView.animatedView)
        animatedView.host.recycleView(animatedView.animatedView)
        // Example: removing the only child leaves a count of 0, so the container becomes GONE.
        if (animatedView.host.messageContainer().childCount == 0) {
            animatedView.host.messageContainer().visibility = View.GONE
        }
    }
}
