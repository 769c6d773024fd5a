/*
 * Resolves the selected photo to a network URL and then sends that URL with the union id as the
 * guild info update. If the photo is not already a link, the local cropped file is uploaded first.
 */
package app.viewmodel.union

import app.account.UploadApi
import app.channel.UserModels
import app.union.UnionApi
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import java.io.File

/**
 * 公会信息修改请求
 */
class UnionInformationModifyRequestCoroutine(
    private val selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto,
    private val unionId: String
) {

    suspend operator fun invoke(): Any {
        // 如果不是链接，再上传图片
        if (selectedPhoto.isNetUri()) {
            selectedPhoto.netUri!!
        } else {
            val response = UploadApi.uploadImage(File(selectedPhoto.cutPath), UserModels.BizType.UnionAvatar.value)
            if (!response.succeed) {
                // An upload failure returns early with its code and message, so updateGuildInfo is
                // never called.
                return SimpleResponse(response.code, response.msg)
            }

            // Writes the uploaded URL back to the photo object, so its netUri holds the link
            // afterwards.
            response.data!!.imgUrl!!.also { it ->
                selectedPhoto.netUri = it
            }
        }.let {
            return UnionApi.updateGuildInfo(unionId, it)
        }
    }
}
