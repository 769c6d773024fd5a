/*
 * Holds the key name "status" as a shared constant.
 */
package app.environment.map

object StatusKeys {
    const val statusKey = "status"
}
