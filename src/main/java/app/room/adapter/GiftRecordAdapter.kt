/*
 * Binds GiftRecordBean rows for a BaseQuickAdapter list with load-more support. It loads the
 * avatar through Glide, then fills in the user name, gift text, price and date as text.
 */
package app.room.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvavan.potato.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 礼物列表适配器
 */
class GiftRecordAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<GiftRecordBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GiftRecordBean) {
        // The avatar is requested at 100x100 with a placeholder and no animation.
        Glide.with(context)
            .load(item.avatar)
            .apply(RequestOptions().placeholder(com.weltaza.voice.R.drawable.ic_login_logo).override(100, 100))
            .dontAnimate()
            .into(holder.getView<ImageView>(R.id.iv_avatar))
        // Price and date are shown through toString, so the Long date appears as a raw number.
        holder.setText(com.weltaza.voice.R.id.tv_user_name, item.userName)
            .setText(com.weltaza.voice.R.id.tv_gift_info, item.giftInfo)
            .setText(com.weltaza.voice.R.id.tv_price, item.price.toString())
            .setText(com.weltaza.voice.R.id.tv_date, item.date.toString())
    }
}
