/*
 * Function object that makes the report screen submit its report.
 */
package account

import com.welvavan.potato.activity.ReportActivity

class ReportDataLoader(private val activity: ReportActivity) : () -> Unit {

    override fun invoke() {
        activity.submitReport()
    }

}
