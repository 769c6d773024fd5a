/*
 * Lists gift receivers: a seat 1000 entry that selects all seats, and one row per seat with its
 * number, name and avatar. Each row's look follows the bean's sel and the static
 * RoomGiftDialog.allGift, which the click listeners and selectSeat change before calling the
 * callback and notifyDataSetChanged. The base adapter gets a copy of the users list, but the copy
 * holds the same bean objects, so sel changes made through users show in bound rows.
 */
package app.room.dialog

import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import app.channel.ResultCallback
import app.gradient.GradientFactory
import app.image.load5
import app.util2.ScreenUtils
import app.util3.createRoundRect as createStrokedRect
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltaza.voice.Activity.RoomActivity.Bean.GiftReceiverSelectorBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog
import com.weltaza.voice.R

class GiftReceiverAdapter(var users: MutableList<GiftReceiverSelectorBean>, val callback: ResultCallback<Boolean>) : BaseQuickAdapter<GiftReceiverSelectorBean, BaseViewHolder>(R.layout.room_gift_dialog_receiver_list_item, users.toMutableList()) {
    public override fun convert(holder: BaseViewHolder, item: GiftReceiverSelectorBean) {
        holder.getLayoutPosition()
        // seat 1000 is the "all seats" entry
        if (item.seat == 1000) {
            // The all-seats entry shows its container and hides the single-user row, and its label
            // switches between cancel-all and send-to-all according to allGift.
            holder.setGone(R.id.fl_all_user_container, false)
            holder.setGone(R.id.one_user, true)
            val view: TextView = holder.getView(R.id.all_user)
            view.setBackground(
                    GradientFactory.createWarmGradient(ScreenUtils.dpIntToPx(15))
            )
            view.setText(
                    if (RoomGiftDialog.allGift) "取消全麦" else "全麦赠送"
            )
            holder.itemView.setOnClickListener(SelectAllClickListener(this))
        } else {
            holder.setGone(R.id.fl_all_user_container, true)
            holder.setGone(R.id.one_user, false)
            val num: TextView = holder.getView(R.id.num)
            val name: TextView = holder.getView(R.id.name)
            val avatar: ImageView = holder.getView(R.id.avatar)
            holder.setText(R.id.num, "" + item.seat)
            holder.setText(R.id.name, "" + item.announcersUserInfo.name)
            avatar.load5(item.announcersUserInfo.url, placeholder = R.drawable.ic_login_logo)
            // Selected rows get opaque white text and a 1dp #1897E9 stroked avatar foreground;
            // unselected rows get half-alpha #80ffffff text and the default stroked rect.
            // View.setForeground needs API 23, so older devices only get the text colors.
            if (item.sel) {
                num.setTextColor(Color.parseColor("#ffffff"))
                name.setTextColor(Color.parseColor("#ffffff"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    avatar.setForeground(
                            createStrokedRect(Color.parseColor("#1897E9"), ScreenUtils.dpIntToPx(1))
                    )
                }
            } else {
                num.setTextColor(Color.parseColor("#80ffffff"))
                name.setTextColor(Color.parseColor("#80ffffff"))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    avatar.setForeground(createStrokedRect())
                }
            }
            holder.itemView.setOnClickListener(ReceiverItemClickListener(this, item))
        }
    }

    /**
     * Selects the bean whose seat equals selectedSeat and deselects every other one, the seat 1000
     * entry included, then clears allGift and reports true; selectSeat(2) on seats 1000, 1, 2
     * leaves only seat 2 on.
     */
    fun selectSeat(selectedSeat: Int) {
        for (yyUser: GiftReceiverSelectorBean in users) {
            yyUser.sel = selectedSeat == yyUser.seat
        }
        RoomGiftDialog.allGift = false
        callback.onResult(ResultCallback.SUCCESS, true)
        notifyDataSetChanged()
    }
}
