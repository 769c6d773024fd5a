/*
 * Holds the channel image list, cover URL and toast text as LiveData, and starts the AppSession
 * calls that change them. Each action builds callback objects that keep a reference to this view
 * model and write their results back through updateImageList, applyCoverUrl and toastMessage. An
 * upload runs in two steps: uploadImage sends the file, then its callback calls uploadCover to add
 * the returned URL as a channel image.
 */
package app.user.channel.viewmodel

import app.channel.AppSession
import app.channel.UserModels
import app.ui.vm.LoggingViewModel
import app.util.ext.notifyValue
import androidx.lifecycle.MutableLiveData
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

class ChannelImageViewModel : LoggingViewModel() {
    val coverUrl = MutableLiveData<String>()
    val imageList = MutableLiveData<List<UserModels.ItemClickCallback>?>()

    val toastMessage = MutableLiveData<String>()

    /**
     * Callbacks build their edited lists from this snapshot. A null list reads as empty, so the
     * first upload produces a one-item list.
     */
    val imageListValue: List<UserModels.ItemClickCallback> get() = imageList.value ?: arrayListOf()
    fun applyCoverUrl(value: String) {
        // Updates the cached current user, when there is one, before observers are notified.
        AppSession.getInstance().getCurrentUserInfo()?.also {
            it.coverUrl = value
        }
        coverUrl.notifyValue(value)
    }

    fun updateImageList(
        _userId: String,
        imageList: List<UserModels.ItemClickCallback>
    ) {
        // postValue allows calls from background threads. The _userId argument is not read.
        this.imageList.postValue(imageList)
    }

    fun uploadCover(userId: String, imageUrl: String) {
        val uploadSuccessCallback = UploadSuccessCallback(this, userId)
        val uploadFailToastCallback = UploadFailToastCallback(this)
        AppSession.getInstance().addChannelImage(imageUrl, uploadSuccessCallback, uploadFailToastCallback)
    }

    fun loadImages(userId: String) {
        val listLoadCallback = ListLoadCallback(this, userId)
        val listFailToastCallback = ListFailToastCallback(this)
        AppSession.getInstance().loadChannelImages(userId, listLoadCallback, listFailToastCallback)
    }

    fun deleteImage(userId: String, imageId: Int) {
        val deleteCallback = DeleteCallback(this, userId, imageId)
        val deleteFailToastCallback = DeleteFailToastCallback(this)
        AppSession.getInstance().deleteChannelImage(imageId, deleteCallback, deleteFailToastCallback)
    }

    fun setCover(userId: String, imageId: Int) {
        val setCoverCallback = SetCoverCallback(this, imageId)
        AppSession.getInstance().setChannelCover(imageId, setCoverCallback)
    }

    fun uploadImage(userId: String, imageList: ArrayList<LocalMedia>) {
        // Expects at least one item. Only the first is uploaded, and it is read from its
        // compressed path.
        val media = imageList[0]
        val compressedFile = File(media.compressPath)
        val uploadCallback = UploadCallback(this, userId)
        AppSession.getInstance().uploadFile(compressedFile, 2, uploadCallback)
    }
}
