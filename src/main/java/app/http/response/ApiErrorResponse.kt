package app.http.response

/**
 * Api接口请求网络类请求异常
 * @param T 请求返回类型
 * @property code 错误code
 * @property msg 错误信息
 */
class ApiErrorResponse<T> (val code: Int, val msg: String): ApiResponse<T>()
