/*
 * Discards whatever value arrives and signals success to the callback as (true, "").
 */
package app.channel

class SuccessNotifier2(
    private val callback: (Boolean, String) -> Unit
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        onSuccess(p1)
    }

    fun onSuccess(o: Any?) {
        callback(true, "")
    }
}
