/*
 * Ignores the received value and reports success as (true, "") to the callback.
 */
package app.channel

class SuccessCallback2(
    private val callback: (Boolean, String) -> Unit
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        onSuccess(p1)
    }

    fun onSuccess(o: Any?) {
        callback(true, "")
    }
}
