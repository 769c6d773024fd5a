/*
 * Routes a click on a photo to the adapter's shared onClick callback, whatever the page.
 */
package app.photo.viewer

import android.view.View

internal class PhotoClickListener(
    private val adapter: PhotoPagerAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onClick()
    }
}
