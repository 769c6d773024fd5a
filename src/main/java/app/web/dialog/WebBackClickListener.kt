/*
 * A click listener that calls the fragment's back() each time the bound view is tapped.
 */
package app.web.dialog

import android.view.View

import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebDialogFragment

class WebBackClickListener(val fragment: SimpleWebDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.back()
    }
}
