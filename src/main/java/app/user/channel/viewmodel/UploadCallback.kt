/*
 * Receives the file-upload result. On success, the message is taken as the file's URL and passed
 * to uploadCover, which adds it as a channel image. On failure, a fixed toast is posted.
 */
package app.user.channel.viewmodel

class UploadCallback(
    private val viewModel: ChannelImageViewModel,
    private val userId: String
) : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
        onUploadResult(p1, p2)
    }

    fun onUploadResult(isSuccess: Boolean, message: String) {
        if (isSuccess) {
            viewModel.uploadCover(userId, message)
        } else {
            viewModel.toastMessage.postValue("图片上传失败")
        }
    }
}
