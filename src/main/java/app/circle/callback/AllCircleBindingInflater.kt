/*
 * Asks the activity for the binding of its activity_all_circle layout and casts it; any other
 * binding type makes the cast throw.
 */
package app.circle.callback

import app.databinding.ActivityAllCircleBinding
import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.weltaza.voice.R

class AllCircleBindingInflater(private val activity: AllCircleActivity) : () -> ActivityAllCircleBinding {
    override fun invoke(): ActivityAllCircleBinding =
            activity.getBindingAt(R.layout.activity_all_circle) as ActivityAllCircleBinding
}
