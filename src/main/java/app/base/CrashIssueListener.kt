/*
 * Forwards each handled crash event to the logger, tagged as a crash issue, with its event file
 * name and content.
 */
package app.base

import app.crash.model.CrashEvent
import app.crash.reporter.ServerReporter
import app.logging.LoggerDelegate
import app.report.type.IssueType

class CrashIssueListener : ServerReporter.ReportCallback {
    override fun handle(issue: CrashEvent) {
        val fileName = issue.event.fileName
        val content = issue.content
        LoggerDelegate.info(fileName, content, IssueType.TYPE_CRASH)
    }
}
