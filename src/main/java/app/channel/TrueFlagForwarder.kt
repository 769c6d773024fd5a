/*
 * Ignores its argument and calls the target with true and an empty string.
 */
package app.channel

class TrueFlagForwarder(val target: (Boolean, String) -> Unit) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		forward(value)
	}

	fun forward(value: Any?) {
		target(true, "")
	}
}
