/*
 * Converts each PictureBean with toPicture, keeping their order, and passes the list to the
 * success callback; an empty input gives an empty list.
 */
package app.channel

import com.garlerix.model.PictureBean

class PictureListMapper(private val successCallback: (List<UserModels.ItemClickCallback>) -> Unit) {
    fun mapPictures(list: List<PictureBean>) {
        val collection = list.map { it.toPicture() }
        successCallback(collection)
    }
}
