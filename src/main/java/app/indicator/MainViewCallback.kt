/*
 * Interface for showing a badge count on a tab by key and for refreshing the tabs.
 */
package app.indicator

interface MainViewCallback {
    fun showTabBadge(key: String, badge: Int)

    fun refreshTabs()
}
