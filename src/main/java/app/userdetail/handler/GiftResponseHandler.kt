package app.userdetail.handler

import com.welvavan.http.response.userdetail.MyGiftResponse
import com.welvavan.potato.fragment.userdetail.GiftFragment

internal class GiftResponseHandler(private val giftFragment: GiftFragment) : (MyGiftResponse) -> Unit {
    override fun invoke(it: MyGiftResponse) {
        giftFragment.inited = true
        // A response with no data renders as an empty gift list.
        giftFragment.renderGifts(it.data?.list ?: emptyList())
    }
}
