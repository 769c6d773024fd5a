/*
 * Binds image URIs to Fresco SimpleDraweeViews by building a new drawee controller for each
 * request. The String overload uses the view's tag to remember the last URL and skips rebuilding
 * when the same URL comes again. The Uri overloads clear that tag, so a later String call always
 * reloads.
 */
package app.image

import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

object DraweeLoader {

    /**
     * Fresco加载图片
     */
    fun load(draweeView: SimpleDraweeView, url: String) {
        val lastUrl = draweeView.tag
        // Rebinding only when the URL differs keeps the current controller and load in place, for
        // example when a recycled list row is given the same image again.
        if (lastUrl !is String || lastUrl != url) {
            draweeView.tag = url
            val imgRequest = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true) //自动播放gif动画
                .build()
            draweeView.controller = imgRequest
        }
    }

    fun load(draweeView: SimpleDraweeView, uri: Uri?) {
        // The Uri overloads always replace the controller and clear the view tag.
        draweeView.tag = null
        val imgRequest = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true) //自动播放gif动画
            .build()
        draweeView.controller = imgRequest
    }

    /**
     * Same as the Uri overload of load, except that animated images such as GIFs are not started
     * automatically.
     */
    fun load2(draweeView: SimpleDraweeView, uri: Uri?) {
        draweeView.tag = null
        val imgRequest = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(false)
            .build()
        draweeView.controller = imgRequest
    }
}
