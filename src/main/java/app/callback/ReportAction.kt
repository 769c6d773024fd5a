/*
 * Reports a two-string log entry only when settings exist and log reporting is enabled; otherwise
 * the call is dropped.
 */
package app.callback

import app.channel.ServiceLocator

object ReportAction:(String,String)->Unit{
    override fun invoke(p1: String, p2: String) {
        reportLog(p1,p2)
    }
}
fun reportLog(p1: String, p2: String) {
    val setting = ServiceLocator.getInstance().setting
    if (setting!=null&& setting.isLogReportEnabled()) {
        val log = ServiceLocator.getInstance2()
        log.report(p1,p2)
    }
}
