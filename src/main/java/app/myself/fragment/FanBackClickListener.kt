/*
 * Back button handler for the fan screen: any click finishes the host activity.
 */
package app.myself.fragment

import android.view.View
import com.welvavan.potato.fragment.myself.FanFragment

class FanBackClickListener(private val fragment: FanFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }

}
