/*
 * Result for a failed call, holding its status code and message.
 */
package service.remote

data class ApiErrorResponse<T>(val code: Int, val errorMessage: String) : ApiResponse<T>()
