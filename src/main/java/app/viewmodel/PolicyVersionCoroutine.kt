/*
 * Loads an integer config on the IO dispatcher and posts it into the given LiveData as success, or
 * any thrown Exception as failure, after returning to the caller's dispatcher.
 */
package app.viewmodel

import kotlinx.coroutines.withContext

private class PolicyVersionCoroutine(private val result: androidx.lifecycle.MutableLiveData<app.http.response.ApiResponse<com.welvavan.http.response.IntResponse>>) {
    suspend operator fun invoke() {
        try {
            val response = withContext(app.util2.AppCoroutines.io) {
                app.account.SystemConfigApi.getIntConfig()
            }
            result.value = app.http.response.ApiResponse.success(response)
        } catch (e: Exception) {
            result.value = app.http.response.ApiResponse.failure(e)
        }
    }
}
