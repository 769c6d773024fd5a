package app.viewmodel.union

import app.http.response.ApiResponse
import androidx.lifecycle.MutableLiveData
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

/**
 * 公会简介修改
 */
class UnionIntroductionModifyCoroutine(
    private val introduction: String,
    private val resultLiveData: MutableLiveData<ApiResponse<SimpleResponse>>
) {

    suspend operator fun invoke() {

        try {
            val response = withContext(AppCoroutines.io) {
                // 请求信息修改
                UnionIntroductionModifyRequestCoroutine(introduction)()
            }

            resultLiveData.value = ApiResponse.success(response)
        } catch (e: Exception) {
            // Any exception from the request, cancellation included, is posted as an
            // error result instead of rethrown.
            resultLiveData.value = ApiResponse.error(e)
        }
    }
}
