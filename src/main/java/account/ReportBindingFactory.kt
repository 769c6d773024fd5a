/*
 * Produces the report screen's binding by passing its layout to the activity's bindContentView.
 */
package account

import app.databinding.ReportBinding
import com.welvavan.potato.activity.ReportActivity
import com.weltaza.voice.R

class ReportBindingFactory(private val activity: ReportActivity) : () -> ReportBinding {

    override fun invoke(): ReportBinding {
        return activity.bindContentView(R.layout.activity_report)
    }

}
