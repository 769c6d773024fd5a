/*
 * Click listener that hands straight off to the activity's toMainActivity navigation.
 */
package account

import android.view.View
import com.welvavan.potato.activity.LoginActivity

class LoginOpenSomethingClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) = activity.toMainActivity()
}
