/*
 * Shared singleton click listener whose handler does nothing with any click.
 */
package app.music.dialog

import android.view.View

object EmptyClickListener: View.OnClickListener {

    override fun onClick(v: View?) {

    }
}
