/*
 * Returns the first element at or after minIndex that matches predicate, or null if none does.
 */
package app.util2

inline fun <T> Iterable<T>.firstOrNullBeginIndex(minIndex: Int, predicate: (T) -> Boolean): T? {
    forEachIndexed { index, element ->
        if (predicate(element) && index >= minIndex) {
            return element
        }
    }
    return null
}
