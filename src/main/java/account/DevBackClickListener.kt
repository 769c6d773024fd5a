/*
 * Treats a click as a back press on the developer screen, so its back handling runs.
 */
package account

import android.view.View
import com.welvavan.potato.activity.DevActivity

class DevBackClickListener(private val activity: DevActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.onBackPressed()
    }

}
