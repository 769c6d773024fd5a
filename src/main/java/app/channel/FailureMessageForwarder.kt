package app.channel

internal class FailureMessageForwarder(private val callback: (Boolean, String) -> Unit) :
    (String) -> Unit {
    /**
     * Always reports failure and passes the error text through unchanged.
     */
    override fun invoke(it: String) {
        callback(false, it)
    }
}
