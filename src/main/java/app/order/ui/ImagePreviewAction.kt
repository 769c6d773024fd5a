/*
 * Opens the appeal progress screen's image viewer by passing the given URL list and start index
 * straight to the activity's preview page.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderAppealProgressActivity

internal class ImagePreviewAction(
    private val activity: OrderAppealProgressActivity,
) : (ArrayList<String>, Int) -> Unit {
    override fun invoke(urls: ArrayList<String>, position: Int) {
        showImagePreview(urls, position)
    }

    fun showImagePreview(urls: ArrayList<String>, position: Int) {
        activity.showViewImagePage(urls, position)
    }
}
