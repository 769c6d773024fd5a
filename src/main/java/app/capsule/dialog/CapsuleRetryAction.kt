/*
 * Confirm action of the wallet error dialog that calls the capsule dialog's onRetry.
 */
package app.capsule.dialog

class CapsuleRetryAction(
    private val observer: UserWalletObserver
) : () -> Unit {
    override fun invoke() {
        observer.dialog.onRetry()
    }
}
