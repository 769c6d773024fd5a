/*
 * Passes the selected index to the room's online report listener if one is set; the label is
 * ignored.
 */
package app.channel

internal class ItemSelectionNotifier(private val onlineReporter: OnlineReporter) : (Int, String) -> Unit {
    override fun invoke(index: Int, label: String) {
        onlineReporter.roomSession.onlineReportListener()?.test(index)
    }
}
