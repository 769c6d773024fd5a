/*
 * Cancel action of the wallet error dialog that dismisses the capsule dialog held by the wallet
 * observer.
 */
package app.capsule.dialog

class CapsuleDismissAction(
    private val observer: UserWalletObserver
) : () -> Unit {
    override fun invoke() {
        observer.dialog.dismiss()
    }
}
