/*
 * Result for a successful call with no body or status 204.
 */
package service.remote

class ApiEmptyResponse<T> : ApiResponse<T>()
