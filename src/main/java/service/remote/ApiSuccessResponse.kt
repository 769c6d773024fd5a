/*
 * Result for a successful call, wrapping its non-null response body.
 */
package service.remote

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
