/*
 * Stateless singleton click listener whose handler does nothing at all.
 */
package app.room.dialog

import android.view.View

object EmptyClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
    }

}
