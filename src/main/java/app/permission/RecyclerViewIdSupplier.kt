/*
 * A shared function object that returns the recycler_view resource id each time it is called.
 */
package app.permission

import com.weltaza.voice.R

internal object RecyclerViewIdSupplier : () -> Int {
    override operator fun invoke() = R.id.recycler_view
}
