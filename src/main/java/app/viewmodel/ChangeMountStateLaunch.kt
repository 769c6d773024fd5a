/*
 * Runs the mount-state change request on AppCoroutines.getIO() and stores either its response or
 * the caught exception in result.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.http.response.ApiResponse
import app.util2.AppCoroutines
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.withContext

suspend fun changeMountStateLaunch(mountId: Int, select: Boolean, result: MutableLiveData<ApiResponse<SimpleResponse>>) {
    try {
        // value is set after withContext resumes, so callers must run on the main thread.
        result.value = ApiResponse.success(withContext(AppCoroutines.getIO()) {
            changeMountStateRequestSuspend(select, mountId)
        })
    } catch (e: Exception) {
        result.value = ApiResponse.failure(e)
    }
}
