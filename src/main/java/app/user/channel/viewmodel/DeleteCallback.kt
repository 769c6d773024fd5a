/*
 * After a delete succeeds, removes the image with the deleted id from the list, sets the cover to
 * the URL of the returned item, and posts a success toast.
 */
package app.user.channel.viewmodel

import app.channel.UserModels

class DeleteCallback(
    private val viewModel: ChannelImageViewModel,
    private val userId: String,
    private val imageId: Int
) : (UserModels.ItemClickCallback?) -> Unit {
    override fun invoke(item: UserModels.ItemClickCallback?) {
        onDeleteResult(item)
    }

    fun onDeleteResult(result: UserModels.ItemClickCallback?) {
        val updatedList = viewModel.imageListValue.filter { it.id != imageId.toLong() }
        viewModel.updateImageList(userId, updatedList)
        // A null result, or a result with no URL, sets the cover to an empty string.
        val coverImageUrl: String = result?.url ?: ""
        viewModel.applyCoverUrl(coverImageUrl)
        viewModel.toastMessage.postValue("成功删除")
    }
}
