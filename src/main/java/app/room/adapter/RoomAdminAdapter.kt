/*
 * Binds room admin rows for a load-more list: avatar, nickname, and an undo-admin button with a
 * shared rounded translucent background. The button is visible only when the member's role in
 * AppSession.roomSession() is Owner. That role is read on every bind, so rows bound later reflect
 * the current role.
 */
package app.room.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import app.channel.AppSession
import app.channel.RoomSession
import app.util2.ScreenUtils
import app.util3.createRoundRectCorners
import com.chad.library.adapter.base.module.LoadMoreModule

class RoomAdminAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<RoomBean.UserInfo, BaseViewHolder>(layoutResId),
    LoadMoreModule {
    /**
     * 12dp converted to pixels, passed four times to createRoundRectCorners below.
     */
    val padding = ScreenUtils.dpIntToPx(12)
    /**
     * Built once per adapter and the same Drawable is set on every row's action view.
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
        val iconView = holder.getView<ShapeableImageView>(R.id.gv_admin_icon)
        GlideUtils.shopImageOfGlide(context, item.avatarUrl, iconView)
        holder.getView<TextView>(R.id.tv_admin_name).setText(item.nickname)
        val actionView = holder.getView<TextView>(R.id.tv_undo_manage)
        actionView.setBackground(background)
        actionView.setText("撤销房管")
        //房主显示按钮,其它用户隐藏按钮
        val member = AppSession.roomSession().memberInfo()!!
        // Both branches set visibility so a recycled row never keeps the other state.
        if (member.role == RoomSession.MemberRole.Owner) {
            holder.setVisible(R.id.tv_undo_manage, true)
        } else {
            holder.setVisible(R.id.tv_undo_manage, false)
        }
    }
}
