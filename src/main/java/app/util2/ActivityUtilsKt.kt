/*
 * Reports true once an activity is finishing or already destroyed.
 */
package app.util2

import android.app.Activity

fun Activity.isDestroyState(): Boolean {
    return isFinishing || isDestroyed
}
