package app.room.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvavan.potato.R
import e.c.a.b_2
import e.c.a.i.h_2
import e.d.a.a.a.i.k_2

/**
 * 礼物列表适配器
 */
class GiftRecordAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<GiftRecordBean, BaseViewHolder>(layoutResId),
    k_2 {

    /**
     * Avatars load into iv_avatar from the potato R, while the placeholder and text ids come from
     * the xmyy.voice R.
     */
    override fun convert(holder: BaseViewHolder, item: GiftRecordBean) {
        b_2.with(context)
            .load(item.avatar)
            .a(h_2().Mj(com.weltaza.voice.R.drawable.ic_login_logo).Rb(100, 100))
            .OQ()
            .n(holder.getView<ImageView>(R.id.iv_avatar))
        // Price and date are shown as raw numbers, e.g. 100 shows "100"; the date Long is not
        // formatted.
        holder.setText(com.weltaza.voice.R.id.tv_user_name, item.userName)
            .setText(com.weltaza.voice.R.id.tv_gift_info, item.giftInfo)
            .setText(com.weltaza.voice.R.id.tv_price, item.price.toString())
            .setText(com.weltaza.voice.R.id.tv_date, item.date.toString())
    }
}
