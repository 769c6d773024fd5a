/*
 * Starts the circle publishing screen from the fragment's context, passing 0 as the second
 * argument.
 */
package app.dalvozo.home.actions

import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class PublishCircleAction(private val fragment: DynamicCircleFragment) : () -> Unit {
    override fun invoke() {
        PublishCircleActivity.start(fragment.requireContext(), 0)
    }
}
