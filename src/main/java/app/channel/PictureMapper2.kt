/*
 * Converts a nullable picture bean with toPicture and delivers the result; a null bean is
 * delivered as null.
 */
package app.channel

import com.garlerix.model.PictureBean

internal class PictureMapper2(
    private val onSuccess: (UserModels.ItemClickCallback?) -> Unit,
) : Function1<PictureBean?, Unit> {
    override fun invoke(bean: PictureBean?) {
        onSuccess(bean?.let { it.toPicture() })
    }
}
