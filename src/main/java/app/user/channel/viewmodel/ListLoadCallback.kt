/*
 * Replaces the view model's whole image list with the list loaded for the user, so any earlier
 * local additions or removals are overwritten.
 */
package app.user.channel.viewmodel

import app.channel.UserModels

class ListLoadCallback(
    private val viewModel: ChannelImageViewModel,
    private val userId: String
) : (List<UserModels.ItemClickCallback>) -> Unit {
    override fun invoke(p1: List<UserModels.ItemClickCallback>) {
        onListLoaded(p1)
    }

    fun onListLoaded(imageList: List<UserModels.ItemClickCallback>) {
        viewModel.updateImageList(userId, imageList)
    }
}
