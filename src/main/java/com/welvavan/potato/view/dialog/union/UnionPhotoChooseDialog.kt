/*
 * Lets the user pick a guild picture from a grid and crop it. init reads the type and current url
 * from the arguments, fills the adapter, registers with EventBus, and loads local photos once
 * reading storage is granted. Results from the background load and other senders arrive as events
 * on the main thread. The crop step is swapped in through isCropVisible and initCropView, whose
 * aspect ratio follows the type. Whatever sits in currentSelectedPhoto at dismissal is handed on
 * in onDismiss, and EventBus registration ends in onDestroyView.
 */
package com.welvavan.potato.view.dialog.union

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DialogUnionPhotoChooseBinding
import app.image.ImageLoader.ImageUnit
import app.text.setThrottledClickListener
import app.ui.dialog.union.CropAspectRatioListener
import app.ui.dialog.union.CropOverlayListener
import app.ui.dialog.union.LocalPhotoLoadTask
import app.ui.dialog.union.PhotoChooseBackAction
import app.ui.dialog.union.PhotoConfirmAction
import app.ui.dialog.union.PhotoPickerCallbacks
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.R
import com.welvavan.potato.view.adapter.union.UnionPhotoChooseAdapter
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 选择并剪裁公会图片: the camera, the current picture and the phone's photos; a new pick is cropped
 * before it is handed on (type 1 the guild's avatar to UnionInformationDialog, type 2 its cover
 * to the detail page through EventBackgroundCropFinish).
 */
class UnionPhotoChooseDialog : HlxBaseDialogFragment() {

    companion object {
        /**
         * These argument keys are shared by newInstance and by the readers in init and
         * getAlreadySelectedPhoto.
         */
        private const val TYPE_KEY = "KEY_TYPE"
        private const val NET_URI_KEY = "KEY_NET_URI"
        private const val SELECTED_PHOTO_KEY = "KEY_SELECTED_PHOTO"

        fun newInstance(type: Int, netUri: String, selectedPhoto: CurrentSelectedPhoto?): UnionPhotoChooseDialog {
            val dialog = UnionPhotoChooseDialog()
            dialog.arguments = Bundle().apply {
                putInt(TYPE_KEY, type)
                putString(NET_URI_KEY, netUri)
                putSerializable(SELECTED_PHOTO_KEY, selectedPhoto)
            }
            return dialog
        }
    }

    /** A picked picture: already on the server (netUri), or a local file and its crop. */
    class CurrentSelectedPhoto(
        var netUri: String? = null,
        val localUri: String? = null,
        val localCropUri: String? = null
    ) : Serializable {
        /**
         * netUri is a var, so clearing it switches a holder away from the server picture.
         */
        fun isNetUri() = netUri != null

        /** The cropped file to upload. */
        val cutPath: String
            get() = localCropUri ?: ""
    }

    /**
     * These are the events this dialog subscribes to, except EventBackgroundCropFinish, which it
     * posts.
     */
    class LocalPhotosEvent(val images: List<ImageUnit>)

    class ImageSelectedEvent(val image: ImageUnit?)

    class PermissionGrantedEvent

    class EventBackgroundCropFinish(val selectedPhoto: CurrentSelectedPhoto)

    lateinit var binding: DialogUnionPhotoChooseBinding
    val photoAdapter = UnionPhotoChooseAdapter()
    var cropView: GestureCropImageView? = null
    var overlayView: OverlayView? = null
    /**
     * Stays null until a picture is chosen, and a null here means onDismiss hands nothing on.
     */
    var currentSelectedPhoto: CurrentSelectedPhoto? = null
    var initialNetUri = ""
    /**
     * 1 means the avatar; initCropView and onDismiss treat any other value as the cover.
     */
    private var type = 1

    /** Shows the crop step instead of the photo list. */
    var isCropVisible = false
        set(value) {
            field = value
            // The two groups are always opposite, one visible and one gone. Because the setter
            // uses the lateinit binding, writing it before bindContentView has run throws.
            binding.groupCutPhoto.isVisible = value
            binding.groupPhotoChoose.isGone = value
        }

    /**
     * Null when no photo was passed, since newInstance may store a null value.
     */
    fun getAlreadySelectedPhoto() = arguments?.getSerializable(SELECTED_PHOTO_KEY) as CurrentSelectedPhoto?

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_union_photo_choose, container, false)
        return binding
    }

    override fun init() {
        // With no arguments the dialog behaves as type 1 with an empty current url.
        type = arguments?.getInt(TYPE_KEY, 1) ?: 1
        initialNetUri = arguments?.getString(NET_URI_KEY) ?: ""
        isCropVisible = false
        // The confirm button starts hidden.
        binding.tvSettingPhoto.isGone = true
        binding.tvCancelBack.setThrottledClickListener(action = PhotoChooseBackAction(this))
        binding.tvSettingPhoto.setThrottledClickListener(action = PhotoConfirmAction(this))
        photoAdapter.setNetUri(initialNetUri)
        photoAdapter.setAlreadySelectedPhoto(getAlreadySelectedPhoto())
        photoAdapter.setItemClickListener(PhotoPickerCallbacks(this))
        binding.rvPhotoList.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvPhotoList.adapter = photoAdapter
        // EventBus throws on a second register of the same object, so this call and the unregister
        // in onDestroyView have to stay paired.
        EventBus.getDefault().register(this)
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        // If the permission is already granted, photos load at once; otherwise loading waits for a
        // PermissionGrantedEvent.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            loadLocalPhotos()
        } else {
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission), 1001)
        }
    }

    /** The crop view and its frame: square for the avatar, 16:9 for the cover. */
    fun initCropView() {
        // This guard stops repeated calls from stacking more crop views into the container.
        if (cropView != null) return
        val crop = GestureCropImageView(requireContext())
        val overlay = OverlayView(requireContext())
        overlay.setOverlayViewChangeListener(CropOverlayListener(this))
        crop.setCropBoundsChangeListener(CropAspectRatioListener(this))
        // Type 1 gives a 1:1 frame; any other type gives 16:9, about 1.78.
        crop.targetAspectRatio = if (type == 1) 1f else 16f / 9f
        val size = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.flCutContainer.addView(crop, size)
        // The overlay is added after the crop view so it draws on top, and its params are copied
        // so the two children don't share one object.
        binding.flCutContainer.addView(overlay, FrameLayout.LayoutParams(size))
        cropView = crop
        overlayView = overlay
    }

    /**
     * Each call starts a new thread, which keeps the photo scan off the main thread.
     */
    private fun loadLocalPhotos() = Thread(LocalPhotoLoadTask).start()

    /**
     * ThreadMode.MAIN delivers the list on the main thread, so the adapter is updated there even
     * though the scan ran elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalPhotos(event: LocalPhotosEvent) = photoAdapter.setData(event.images)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionGranted(event: PermissionGrantedEvent) = loadLocalPhotos()

    /** A photo just taken with the camera goes first in the list. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelected(event: ImageSelectedEvent) = photoAdapter.addLocalPhotoFirstPosition(event.image)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismiss with no picture picked hands nothing on.
        val photo = currentSelectedPhoto ?: return
        // The avatar reaches its target only when this dialog was shown as a child of
        // UnionInformationDialog; under any other parent the safe cast yields null and the pick is
        // dropped.
        if (type == 1) {
            (parentFragment as? UnionInformationDialog)?.onPhotoSelected(photo)
        } else {
            EventBus.getDefault().post(EventBackgroundCropFinish(photo))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
}
