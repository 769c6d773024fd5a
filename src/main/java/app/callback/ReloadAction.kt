/*
 * Asks LoadingHelper to reload whenever this action is invoked.
 */
package app.callback

object ReloadAction :()->Unit{
    override fun invoke() {
        LoadingHelper.getInstance().reload()
    }

}
