/*
 * Adapts a Glide SimpleTarget to a plain function. It passes each ready GifDrawable to
 * onResourceReady and ignores the transition argument.
 */
package app.capsule.dialog

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class CapsuleResourceTarget(
    private val onResourceReady: (GifDrawable) -> Unit
) : SimpleTarget<GifDrawable>() {
    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        onResourceReady.invoke(resource)
    }
}
