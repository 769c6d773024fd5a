/*
 * Forwards each string to a two-argument target with the flag fixed to false.
 */
package app.channel

class StringFlagForwarder(val target: (Boolean, String) -> Unit) : (String) -> Unit {

	override fun invoke(value: String) {
		forwardWithFlag(value)
	}

	fun forwardWithFlag(value: String){
		target(false, value)
	}
}
