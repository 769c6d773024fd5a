/*
 * Back button handler for the browse screen: any click finishes the activity hosting the fragment.
 */
package app.myself.fragment

import android.view.View
import com.welvavan.potato.fragment.myself.BrowseFragment

class BrowseBackClickListener(private val fragment: BrowseFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }
}
