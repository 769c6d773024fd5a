/*
 * Zero-argument callback that forwards each invocation to openGiftDetail on the given
 * GiftFragment.
 */
package app.userdetail.handler

import com.welvavan.potato.fragment.userdetail.GiftFragment

internal class GiftRefresher(private val giftFragment: GiftFragment) : () -> Unit {
    override fun invoke() {
        giftFragment.openGiftDetail()
    }
}
