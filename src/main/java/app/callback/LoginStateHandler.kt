/*
 * Sends the user to login when the state turns logged-out; a logged-in state does nothing.
 */
package app.callback

object LoginStateHandler :(Boolean)->Unit{
    override fun invoke(p1: Boolean) {
        onLoginStateChanged(p1)
    }

}
fun onLoginStateChanged(isLoggedIn: Boolean) {
    if (!isLoggedIn) {
        LoadingHelper.getInstance().goLogin()
    }
}
