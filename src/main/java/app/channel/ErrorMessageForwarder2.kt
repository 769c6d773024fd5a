/*
 * Reports a failure message as (false, message) to the result callback.
 */
package app.channel

class ErrorMessageForwarder2(
    private val callback: (Boolean, String) -> Unit
) : (String) -> Unit {

    fun onFailure(it: String) {
        callback(false, it)
    }

    override fun invoke(p1: String) {
        onFailure(p1)
    }
}
