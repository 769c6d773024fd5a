package app.context

/** Pieces of URLs. */
object UrlUtils {
    /** The last path segment, without query or fragment: ".../ring.mp3?v=2" gives "ring.mp3". */
    fun getFileName(url: String): String = url.substringBefore('#').substringBefore('?').substringAfterLast('/')
}
