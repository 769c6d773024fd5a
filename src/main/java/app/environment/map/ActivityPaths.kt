/*
 * Holds the REST path for recommended activities, version 1.6.2.
 */
package app.environment.map

object ActivityPaths {
    const val recommendActivityPath = "rest/activity/1.6.2/recommend"
}
