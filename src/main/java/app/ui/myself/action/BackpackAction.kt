/*
 * Click handler, usable as a no-argument function, that opens the backpack screen from the held
 * fragment.
 */
package app.ui.myself.action

import android.content.Intent
import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.welvavan.potato.activity.UserBackpackActivity

/**
 * 背包点击处理
 */
class BackpackAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment is not attached when clicked.
        fragment.startActivity(Intent(fragment.requireActivity(), UserBackpackActivity::class.java))
    }
}
