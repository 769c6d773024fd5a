/*
 * Passes the stored circle info to the adapter's click listener when invoked, and does nothing if
 * no listener is set.
 */
package app.circle.image

import com.welvavan.http.model.dalvozo.CircleInfo

internal class CircleInfoAction(private val adapter: AllCircleAdapter, private val circleInfo: CircleInfo) : Function0<Unit> {
    override fun invoke() {
        adapter.getClickListener()?.invoke(circleInfo)
    }
}
