/*
 * Back button handler for the follow screen: any click finishes the activity hosting the fragment.
 */
package app.myself.fragment

import android.view.View
import com.welvavan.potato.fragment.myself.FollowFragment

class FollowBackClickListener(private val fragment: FollowFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }
}
