package app.context

object UrlHelper {
    /** The last path segment of a URL, without its query, as a cache file name. */
    fun fileName(url: String): String = url.substringBefore('?').substringAfterLast('/')
}
