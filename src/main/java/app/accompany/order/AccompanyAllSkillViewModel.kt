/*
 * Loads the skill category list and hands the result to the caller as an ApiResponse, success or
 * error, through a LiveData made for that call. The API call runs on the IO context inside
 * viewModelScope, so the work is tied to this ViewModel's lifetime.
 */
package app.accompany.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.home.veldator.AccompanySkillCategoryListResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccompanyAllSkillViewModel : ViewModel() {
    fun requestAccompanySkillCategoryList(): LiveData<ApiResponse<AccompanySkillCategoryListResponse>> {
        // A new LiveData for each call; it stays empty until the request finishes, then holds one
        // result.
        val liveData = MutableLiveData<ApiResponse<AccompanySkillCategoryListResponse>>()

        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response: AccompanySkillCategoryListResponse = withContext(AppCoroutines.io) {
                    AccompanyApi.getSkillCategories()
                }

                liveData.value = ApiResponse.success(response)
            } catch (e: Exception) {
                liveData.value = ApiResponse.error(e)
            }
        }

        return liveData
    }
}
