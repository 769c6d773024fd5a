/*
 * Glide target that sets the loaded drawable as a view's background, so any view can show it; the
 * transition argument is ignored.
 */
package app.util

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ViewBackgroundTarget(val view: View) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }
}
