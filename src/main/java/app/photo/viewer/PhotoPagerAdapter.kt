/*
 * Pages through a list of image URLs, building one zoomable PhotoView for each page. Each view
 * loads its image with a fallback drawable and sends taps to the single onClick callback. The page
 * count is the list size.
 */
package app.photo.viewer

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.image.load5
import com.github.chrisbanes.photoview.PhotoView
import com.weltaza.voice.R

internal class PhotoPagerAdapter(
    private val data: List<String>,
    val onClick: () -> Unit
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // instantiateItem returns the view itself as the page key, so the key can be removed from
        // the container directly.
        container.removeView(obj as View)
    }

    override fun getCount(): Int = data.size

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val photoView = PhotoView(container.context).apply {
            setOnClickListener(
                PhotoClickListener(
                    adapter = this@PhotoPagerAdapter,
                    position = position
                )
            )
            load5(data[position], errorResId = R.drawable.not_loaded)
        }
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return photoView
    }

    /**
     * Uses plain equality because the page key is the view itself.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any
}
