/*
 * Binds users in the room for a load-more list: a Glide avatar with a placeholder, the nickname,
 * and a set-as-admin button with a shared rounded translucent background. The button shows only
 * when the current user from ServiceLocator.channelModel() has the Owner role, and that role is
 * checked again on each bind.
 */
package app.room.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvavan.potato.R
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import app.channel.ServiceLocator
import app.channel.RoomSession
import app.util2.ScreenUtils
import app.util3.createRoundRectCorners
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 在房间的用户适配器
 */
class RoomUserAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<RoomBean.UserInfo, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    /**
     * 12dp converted to pixels, passed four times to createRoundRectCorners below.
     */
    val padding = ScreenUtils.dpIntToPx(12)
    /**
     * Created once and shared by the action view of every row.
     */
    val background: Drawable = createRoundRectCorners(
        0,
        0,
        Color.parseColor("#1AFFFFFF"),
        padding,
        padding,
        padding,
        padding
    )

    override fun convert(holder: BaseViewHolder, item: RoomBean.UserInfo) {
        val iconView = holder.getView<ImageView>(R.id.iv_avatar)
        Glide.with(context)
            .load(item.avatarUrl)
            .placeholder(com.weltaza.voice.R.mipmap.ic_launcher)
            .into(iconView)
        holder.getView<TextView>(com.weltaza.voice.R.id.tv_name).setText(item.nickname)
        val actionView = holder.getView<TextView>(com.weltaza.voice.R.id.tv_action)
        actionView.setText("设为房管")
        actionView.setBackground(background)
        //房主显示按钮,其它用户隐藏按钮
        val member = ServiceLocator.channelModel().getCurrentUser()!!
        // Visibility is set in both branches because holders are recycled between rows.
        if (member.role == RoomSession.MemberRole.Owner) {
            holder.setVisible(com.weltaza.voice.R.id.tv_action, true)
        } else {
            holder.setVisible(com.weltaza.voice.R.id.tv_action, false)
        }
    }
}
