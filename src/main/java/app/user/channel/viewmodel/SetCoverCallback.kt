/*
 * On success, posts a toast and switches the cover to the URL of the image with the chosen id. On
 * failure, posts the returned message.
 */
package app.user.channel.viewmodel

class SetCoverCallback(
    private val viewModel: ChannelImageViewModel,
    private val imageId: Int
) : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        onSetCoverResult(p1, p2)
    }

    fun onSetCoverResult(isSuccess: Boolean, message: String) {
        if (isSuccess) {
            viewModel.toastMessage.postValue("设置成功")
            // If the chosen id is not in the current list, the cover is left as it was.
            val selectedItem = viewModel.imageListValue.find { it.id == imageId.toLong() }
            if (selectedItem != null) {
                viewModel.applyCoverUrl(selectedItem.url ?: "")
            }
        } else {
            viewModel.toastMessage.postValue(message)
        }
    }
}
