/*
 * Answers taps in the photo grid: the camera item opens the camera, and photo taps show or hide
 * the tvSettingPhoto hint.
 */
package app.ui.dialog.union

import android.view.View
import com.welvavan.potato.view.adapter.union.UnionPhotoChooseAdapter
import app.util2.CameraHelper
import app.image.ImageLoader
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog

class PhotoPickerCallbacks(private val dialog: UnionPhotoChooseDialog) : UnionPhotoChooseAdapter.ItemClickListener {
    override fun onCameraClick() {
        CameraHelper.openCamera(dialog.requireActivity(), 1002, 1001)
    }

    override fun onLocalPhotoClick(localPhoto: ImageLoader.ImageUnit) {
        dialog.binding.tvSettingPhoto.visibility = View.VISIBLE
    }

    /**
     * The hint is hidden only when the tapped URI equals the already selected photo's netUri; if
     * nothing is selected that side is null, so any tap shows it.
     */
    override fun onNetPhotoClick(netUri: String) {
        dialog.binding.tvSettingPhoto.visibility =
                if (netUri == dialog.getAlreadySelectedPhoto()?.netUri) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
    }
}
