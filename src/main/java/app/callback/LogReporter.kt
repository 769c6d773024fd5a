/*
 * Forwards each line it reads to the server reporter, one report per line.
 */
package app.callback

import app.crash.reporter.ServerReporter
import app.util.io.LineListener

object LogReporter : LineListener {
    override fun onReadLine(line: String) {
        ServerReporter.get().report(line)
    }
}
