/*
 * Passes a delete-failure message from AppSession straight to the view model's toast LiveData.
 */
package app.user.channel.viewmodel

class DeleteFailToastCallback(
    private val viewModel: ChannelImageViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        showToast(p1)
    }

    fun showToast(message: String) {
        viewModel.toastMessage.postValue(message)
    }
}
