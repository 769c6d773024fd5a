package app.http.response

import app.net.http.ErrorMessageMapper
import com.welvavan.http.response.BaseResponse
import retrofit2.Response
import java.io.IOException

/**
 * 类描述 网络请求返回类
 *
 */
sealed class ApiResponse<T> {
    /** True for a reply that came back as ApiSuccessResponse. */
    val isSucceeded: Boolean
        get() = this is ApiSuccessResponse

    /** The body of a successful reply, else null. */
    val response: T?
        get() = (this as? ApiSuccessResponse<T>)?.body

    /** isSucceeded, data and message under the names the capsule dialog reads. */
    val isSuccess: Boolean
        get() = isSucceeded

    /** The data of a successful BaseResponse body, else null. */
    val data: Any?
        get() = (response as? BaseResponse<*>)?.data

    /** The server's or the mapped error message of a failed reply, else "". */
    val message: String
        get() = (this as? ApiFailureResponse<T>)?.msg ?: (this as? ApiErrorResponse<T>)?.msg ?: ""

    /**
     * Maps a thrown error, a Retrofit response or a parsed body onto the three result kinds.
     */
    companion object {
        /** A received body; a BaseResponse whose code is not success becomes ApiFailureResponse. */
        fun <T> success(body: T): ApiResponse<T> =
            if (body is BaseResponse<*> && !body.succeed) ApiFailureResponse(body.code, body.msg) else ApiSuccessResponse(body)

        fun <T> failure(t: Throwable): ApiResponse<T> = fromThrowable(t)

        fun <T> error(t: Throwable): ApiResponse<T> = fromThrowable(t)

        fun <T> fromResponse(body: T): ApiResponse<T> = success(body)

        fun <T> fromError(t: Throwable): ApiResponse<T> = fromThrowable(t)

        /**
         * 任务执行失败时的结果获取
         * @param t Throwable ： 请求异常类
         * @return ApiResponse<T>
         */
        fun <T> fromThrowable(t: Throwable): ApiResponse<T> {
            // Code 0 means no HTTP status was received; the text comes from the mapper.
            return  ApiErrorResponse<T>(0, ErrorMessageMapper.toUserMessage(t))
        }

        /**
         * 请求结果转化为　ApiRespond格式
         * @param response Response<T> ：　请求结果集
         * @return ApiResponse<T>
         */
        @Throws(IOException::class)
        fun<T : BaseResponse<*>> fromResponse(response: Response<T>): ApiResponse<T> {
            val body = response.body()
            // A 2xx reply without a body, such as 204, also becomes an error.
            return if (response.isSuccessful && body != null) {
                if (body.succeed) {
                    ApiSuccessResponse(body)
                } else {
                    // Business failure keeps the server's code and msg, not the HTTP status.
                    ApiFailureResponse(body.code, body.msg)
                }
            } else {
                // Reading errorBody consumes it and may throw IOException; the status message is
                // the fallback.
                ApiErrorResponse(response.code(), response.errorBody()?.string() ?: response.message())
            }
        }

        /**
         * 业务返回结果转化为　ApiRespond格式
         * @param response T ：　业务返回结果
         * @return ApiResponse<T>
         */
        fun<T : BaseResponse<*>> fromBaseResponse(response: T): ApiResponse<T> {
            return if (response.succeed) {
                ApiSuccessResponse(response)
            } else {
                ApiFailureResponse(response.code, response.msg)
            }
        }
    }
}
