package app.http.response

/**
 * Api接口请求成功(业务逻辑成功)
 * @param T 请求返回类型
 * @property body 请求返回数据
 */
class ApiSuccessResponse<T> (val body: T): ApiResponse<T>()
