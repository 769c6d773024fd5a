/*
 * Fetches the publish screen's data binding by its layout ID and casts it to
 * ActivityPublishCircleBinding. The cast throws if a different binding type is returned.
 */
package app.circle.callback

import app.databinding.ActivityPublishCircleBinding
import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.weltaza.voice.R

class PublishBindingProvider(
        private val activity: PublishCircleActivity
) : () -> ActivityPublishCircleBinding {

    override fun invoke(): ActivityPublishCircleBinding {
        return activity.getViewDataBindingOf(R.layout.activity_publish_circle) as ActivityPublishCircleBinding
    }

}
