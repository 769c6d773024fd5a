/*
 * Loads union square rankings for one source type, running the request on the io context. A new
 * LiveData is returned that receives either the success response or the caught exception as an
 * error.
 */
package app.viewmodel.union

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.response.ApiResponse
import app.union.UnionApi
import app.util2.AppCoroutines
import com.welvavan.http.response.union.UnionSquareRankResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnionSquareViewModel : ViewModel() {

    /**
     * 请求行会广场排行，[source] 为来源类型
     */
    fun requestSquareRank(source: Int): LiveData<ApiResponse<UnionSquareRankResponse>> {
        val result = MutableLiveData<ApiResponse<UnionSquareRankResponse>>()
        viewModelScope.launch(AppCoroutines.handler) {
            try {
                val response = withContext(AppCoroutines.io) {
                    UnionApi.getSquareRank(source)
                }
                result.value = ApiResponse.success(response)
            } catch (e: Exception) {
                result.value = ApiResponse.error(e)
            }
        }
        return result
    }

}
