/*
 * Opens the photo chooser dialog, seeded with the union's current avatar URL and the photo already
 * selected in the information dialog.
 */
package app.ui.dialog.union

import com.welvavan.potato.view.dialog.union.UnionInformationDialog
import com.welvavan.potato.view.dialog.union.UnionPhotoChooseDialog

class PhotoChooseAction(private val owner: UnionInformationDialog) : () -> Unit {
    override fun invoke() {
        val photoChooseDialog = UnionPhotoChooseDialog.newInstance(
            1,
            UnionInformationDialog.getUnionInfo(owner).avatarUrl,
            UnionInformationDialog.getSelectedPhoto(owner)
        )
        // Showing it through the child fragment manager nests the chooser under this dialog, so it
        // is destroyed along with it.
        photoChooseDialog.show(owner.childFragmentManager, null)
    }
}
