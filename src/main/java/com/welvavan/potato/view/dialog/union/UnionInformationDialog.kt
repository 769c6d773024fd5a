/*
 * Edits a guild's name and avatar through the UnionDetailViewModel it shares with its activity.
 * init fills the text field and picture from unionInfo and starts selectedPhoto at the current
 * avatar url. onPhotoSelected replaces that photo, and submitUnionName sends the name and photo
 * together, passing the result to UnionInfoObserver. The companion's accessors give the outside
 * action and observer classes read access to the private state.
 */
package com.welvavan.potato.view.dialog.union

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import app.databinding.UnionInformationDialogBinding
import app.text.setThrottledClickListener
import app.ui.dialog.union.PhotoChooseAction
import app.ui.dialog.union.UnionInfoObserver
import app.ui.dialog.union.UnionNameSubmitAction
import app.viewmodel.union.UnionDetailViewModel
import com.weltaza.voice.ViewUtil.GlideUtils
import com.welvavan.http.model.union.UnionInfo
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.R

/**
 * 修改公会信息: the guild's name and avatar, saved together; the detail page shows the result.
 */
class UnionInformationDialog : HlxBaseDialogFragment() {

    companion object {
        fun newInstance(unionInfo: UnionInfo): UnionInformationDialog {
            val dialog = UnionInformationDialog()
            dialog.unionInfo = unionInfo
            return dialog
        }

        fun getBinding(owner: UnionInformationDialog) = owner.binding

        fun getUnionInfo(owner: UnionInformationDialog) = owner.unionInfo

        fun getSelectedPhoto(owner: UnionInformationDialog) = owner.selectedPhoto

        fun getViewModel(owner: UnionInformationDialog) = owner.viewModel

        /** Saves the name with the picked avatar (the current one if none was picked). */
        fun submitUnionName(owner: UnionInformationDialog, unionName: String, selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto) {
            // The loading indicator is shown before the request starts, and nothing in this method
            // hides it again.
            owner.showLoading()
            owner.viewModel.uploadUnionPhoto(unionName, selectedPhoto)
                .observe(owner, UnionInfoObserver<Any>(owner, unionName, selectedPhoto))
        }
    }

    lateinit var binding: UnionInformationDialogBinding
    /**
     * activityViewModels scopes the model to the host activity, so this dialog reads and writes
     * the same detail data the page shows.
     */
    private val viewModel by activityViewModels<UnionDetailViewModel>()
    private var unionInfo = UnionInfo()
    private var selectedPhoto = UnionPhotoChooseDialog.CurrentSelectedPhoto()

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_union_information, container, false)
        return binding
    }

    override fun init() {
        // Recreated without its arguments, the dialog shows the detail page's guild.
        viewModel.unionDetailInfo.value?.let { if (unionInfo.guildId.isEmpty()) unionInfo = it.guildInfo }
        // Starting from the server url means that a save without a new pick sends the current
        // avatar, with isNetUri true.
        selectedPhoto = UnionPhotoChooseDialog.CurrentSelectedPhoto(netUri = unionInfo.avatarUrl)
        binding.editText.setText(unionInfo.guildName)
        GlideUtils.commonLoadRectangleImage(unionInfo.avatarUrl, binding.avatarImage)
        binding.avatarImage.setThrottledClickListener(action = PhotoChooseAction(this))
        // The close icon opens the same photo chooser as the avatar does.
        binding.closeIcon.setThrottledClickListener(action = PhotoChooseAction(this))
        binding.tvConfirm.setThrottledClickListener(action = UnionNameSubmitAction(this))
    }

    /** The picture UnionPhotoChooseDialog hands back: shown now, uploaded on save. */
    fun onPhotoSelected(photo: UnionPhotoChooseDialog.CurrentSelectedPhoto) {
        selectedPhoto = photo
        // A picture still on the server is shown by its url; otherwise the cropped local file is
        // shown.
        GlideUtils.commonLoadRectangleImage(photo.netUri ?: photo.localCropUri, binding.avatarImage)
    }
}
