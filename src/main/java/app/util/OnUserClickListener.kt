/*
 * Callback that receives a clicked user's id from UserClickableSpan.
 */
package app.util

interface OnUserClickListener {
    fun onUserClick(userId: String)
}
