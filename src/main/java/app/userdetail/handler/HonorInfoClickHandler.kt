/*
 * Click callback for honor items. For honorType 1 it shows a HonorMountDialog with svg, content
 * and a flag true only when zoom is 1. For type 2 it shows a HonorAvatarFrameDialog with the webp
 * icon. Other types do nothing.
 */
package app.userdetail.handler

import com.welvavan.http.model.detail.HonorInfo
import com.welvavan.potato.fragment.userdetail.HonorFragment
import com.welvavan.potato.view.dialog.HonorAvatarFrameDialog
import com.welvavan.potato.view.dialog.HonorMountDialog

internal class HonorInfoClickHandler(private val honorFragment: HonorFragment) :
    (HonorInfo) -> Unit {
    override fun invoke(it: HonorInfo) {
        when (it.honorType) {
            1 -> {
                HonorMountDialog.newInstance(it.svg, it.content, it.zoom == 1)
                    .show(honorFragment.childFragmentManager, "honorMount")
            }
            2 -> {
                HonorAvatarFrameDialog.newInstance(it.iconWebp, it.content)
                    .show(honorFragment.childFragmentManager, "honorAvatarFrame")
            }
        }
    }
}
