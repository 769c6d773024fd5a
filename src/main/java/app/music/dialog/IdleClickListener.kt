/*
 * Singleton click listener that ignores every click it receives.
 */
package app.music.dialog

import android.view.View

object IdleClickListener: View.OnClickListener {

    override fun onClick(v: View?) {

    }
}
