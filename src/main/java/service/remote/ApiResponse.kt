/*
 * Converts a Retrofit Response or a caught Throwable into one of three results: success with a
 * body, empty, or error with a code and message.
 */
package service.remote

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
sealed class ApiResponse<T> {
    companion object {
        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body();
                if (body == null || response.code() == 204) {
                    // 无内容
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // The error body text is tried first, then the HTTP status message; a 404 with an
                // empty error body and message "Not Found" gives ApiErrorResponse(404, "Not
                // Found").
                var msg = response.errorBody()?.string()
                if (msg.isNullOrEmpty()) {
                    msg = response.message()
                }
                ApiErrorResponse(response.code(), msg ?: "unknown error")
            }
        }

        /**
         * throwable 包裹
         */
        fun <T> fromException(code: Int, error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(code, error.message ?: "unknown error")
        }

    }

}
