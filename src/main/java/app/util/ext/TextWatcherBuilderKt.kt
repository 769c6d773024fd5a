/*
 * Creates a TextChangedWatcher, lets the block register callbacks, then returns it.
 */
package app.util.ext

inline fun buildTextWatcher(function: TextChangedWatcher.() -> Unit): TextChangedWatcher {
	val builder = TextChangedWatcher()
	
	function.invoke(builder)
	
	return builder
}
