/*
 * Shared click listener whose onClick ignores every click and does nothing.
 */
package app.friend.list

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
