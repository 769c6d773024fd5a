/*
 * Produces the page's view binding by asking the activity for the binding of the union detail
 * layout and casting it. A binding of another type would throw ClassCastException.
 */
package app.union.ui

import app.databinding.UnionDetailBinding
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.weltaza.voice.R

class UnionDetailBindingInflater(val activity: UnionDetailActivity) :
    () -> UnionDetailBinding {

    override fun invoke(): UnionDetailBinding {
        return UnionDetailActivity.getBindingById(
            activity,
            R.layout.activity_union_detail
        ) as UnionDetailBinding
    }
}
