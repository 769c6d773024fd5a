/*
 * Closes the union detail activity when the bound view is clicked; the clicked view is ignored.
 */
package app.union.ui

import android.view.View
import com.welvavan.potato.activity.union.UnionDetailActivity

class FinishClickListener(val activity: UnionDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
