package app.ui.vm

/** A class that names itself in log lines. */
interface TagProvider {
    val tag: String
}
