/*
 * Holds the single REST path for the user enablePush endpoint.
 */
package app.environment.map

object PushPaths {
    const val enablePushPath = "rest/user/enablePush"
}
