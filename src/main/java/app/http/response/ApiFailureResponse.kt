package app.http.response

/**
 * 业务逻辑失败
 * @param T 请求返回类型
 * @property code 业务逻辑失败错误码
 * @property msg 业务逻辑失败信息
 */
class ApiFailureResponse<T> (val code: Int, val msg: String): ApiResponse<T>()
