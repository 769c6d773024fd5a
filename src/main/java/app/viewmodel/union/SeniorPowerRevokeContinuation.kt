/*
 * Runs the senior-revoke request. SeniorPowerRevokeResponseJob is called on the IO dispatcher with
 * this continuation passed in. Its response, or any exception it throws, is then set on result in
 * the launching context.
 */
package app.viewmodel.union

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 撤销高管: the block UnionViewModel.removeMember launches; unionId is the senior's user id that
 * SeniorPowerRevokeResponseJob sends.
 */
class SeniorPowerRevokeContinuation(
    val unionId: String,
    private val result: MutableLiveData<ApiResponse<SimpleResponse>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = withContext(AppCoroutines.io) { SeniorPowerRevokeResponseJob(this@SeniorPowerRevokeContinuation) }
            result.value = ApiResponse.success(response)
        } catch (e: Exception) {
            // Any Exception becomes an error response, so nothing is thrown to the caller.
            result.value = ApiResponse.error(e)
        }
    }
}
