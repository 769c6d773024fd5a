/*
 * Appends the newly added image to the end of the current list and posts a success toast. If the
 * item is marked as default, its URL also becomes the cover.
 */
package app.user.channel.viewmodel

import app.channel.UserModels

class UploadSuccessCallback(
    private val viewModel: ChannelImageViewModel,
    private val userId: String
) : (UserModels.ItemClickCallback) -> Unit {
    override fun invoke(p1: UserModels.ItemClickCallback) {
        onUploaded(p1)
    }

    fun onUploaded(item: UserModels.ItemClickCallback) {
        val updatedList = viewModel.imageListValue + item
        viewModel.updateImageList(userId, updatedList)
        if (item.isDefault) {
            viewModel.applyCoverUrl(item.url ?: "")
        }
        viewModel.toastMessage.postValue("上传成功")
    }
}
