/*
 * Backs the union detail screen: each request method launches its task in viewModelScope and
 * returns a new LiveData that it hands to that task for the ApiResponse. Callers must observe the
 * returned LiveData, because the result is not stored anywhere else. The coroutines are cancelled
 * when the ViewModel is cleared, so a result may never arrive.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.http.response.SimpleResponse
import com.welvavan.http.response.union.UnionDetailInfoResponse
import com.welvavan.http.response.union.UnionDetailMembersResponse
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog
import kotlinx.coroutines.launch

class UnionDetailViewModel : ViewModel() {
    /**
     * Declared as a mutable var, and no method in this class writes it, so it is updated only from
     * outside.
     */
    var unionDetailInfo = MutableLiveData<UnionDetailInfo>()

    var unionDetailMembers = MutableLiveData<UnionDetailMembersResponse>()

    /**
     * Each call creates its own result holder, so two joins started in a row report separately.
     */
    fun requestJoinGuild(guildId: String): LiveData<ApiResponse<SimpleResponse>> {
        val result: MutableLiveData<ApiResponse<SimpleResponse>> = MutableLiveData()
        viewModelScope.launch(AppCoroutines.handler) {
            JoinUnionTask(guildId, result).run()
        }
        return result
    }

    fun requestUnionDetail(guildId: String): LiveData<ApiResponse<UnionDetailInfoResponse>> {
        val result: MutableLiveData<ApiResponse<UnionDetailInfoResponse>> = MutableLiveData()
        viewModelScope.launch(AppCoroutines.handler) {
            UnionDetailCoroutine(guildId, result)()
        }
        return result
    }

    /**
     * No guild id is passed; the task gets only the result holder.
     */
    fun requestLeaveUnion(): LiveData<ApiResponse<SimpleResponse>> {
        val result: MutableLiveData<ApiResponse<SimpleResponse>> = MutableLiveData()
        viewModelScope.launch(AppCoroutines.handler) {
            QuitUnionTask(result).run()
        }
        return result
    }

    /**
     * pageSize defaults to 20, and start is forwarded unchanged to the task.
     */
    fun requestUnionMembers(
        guildId: String,
        start: String,
        pageSize: Int = 20
    ): LiveData<ApiResponse<UnionDetailMembersResponse>> {
        val result: MutableLiveData<ApiResponse<UnionDetailMembersResponse>> = MutableLiveData()
        viewModelScope.launch(AppCoroutines.handler) {
            UnionMembersCoroutine(guildId, start, pageSize, result)()
        }
        return result
    }

    /**
     * Passes both the union name and the chosen photo, unlike uploadPhoto, which sends only the
     * photo to the background-modify task.
     */
    fun uploadUnionPhoto(
        unionName: String,
        selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto
    ): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()

        viewModelScope.launch(AppCoroutines.handler) {
            UnionInformationModifyCoroutine(selectedPhoto, unionName, result)()
        }
        return result
    }

    fun uploadPhoto(
        selectedPhoto: UnionPhotoChooseDialog.CurrentSelectedPhoto
    ): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            UnionBackgroundModifyCoroutine(selectedPhoto, result)()
        }
        return result
    }

    /**
     * The introduction text goes to the task as given, with no length or empty check here.
     */
    fun updateIntroduction(introduction: String): LiveData<ApiResponse<SimpleResponse>> {
        val result = MutableLiveData<ApiResponse<SimpleResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            UnionIntroductionModifyCoroutine(introduction, result)()
        }
        return result
    }
}
