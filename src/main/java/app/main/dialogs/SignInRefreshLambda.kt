/*
 * No-argument function that calls reloadSignInList on the held sign-in dialog each time it is
 * invoked.
 */
package app.main.dialogs

import com.weltaza.voice.Activity.MainActivity.DialogFragment.SignInDialog

/** 委托给 [SignInDialog.reloadSignInList]。 */
internal class SignInRefreshLambda(private val dialog: SignInDialog) : (() -> Unit) {
    override fun invoke() = dialog.reloadSignInList()
}
