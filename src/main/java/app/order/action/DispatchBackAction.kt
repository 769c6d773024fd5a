/*
 * Back action for the dispatch screen. When the fragment's mode is 1, it forwards a back press to
 * the host activity. In any other mode, it dismisses the fragment.
 */
package app.order.action

import com.welvavan.potato.fragment.order.DispatchOrderFragment

internal class DispatchBackAction(
    private val fragment: DispatchOrderFragment,
) : (() -> Unit) {

    override fun invoke() {
        goBack()
    }

    fun goBack() {
        if (DispatchOrderFragment.getMode(fragment) == 1) {
            fragment.requireActivity().onBackPressed()
        } else {
            fragment.dismiss()
        }
    }

}
