/*
 * The three states a Resource can report: done, failed or still loading.
 */
package app.resource

enum class Status {
    SUCCESS, ERROR, LOADING
}
