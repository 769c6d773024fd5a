package app.userdetail.handler

import com.welvavan.http.response.userdetail.MyGiftResponse
import com.welvavan.potato.fragment.userdetail.GiftFragment

internal class GiftResponseHandler(private val giftFragment: GiftFragment) : (MyGiftResponse) -> Unit {
    override fun invoke(it: MyGiftResponse) {
        giftFragment.inited = true
        // Throws if the response has no data, after isInited is already set.
        giftFragment.renderGifts(it.data!!.list)
    }
}
