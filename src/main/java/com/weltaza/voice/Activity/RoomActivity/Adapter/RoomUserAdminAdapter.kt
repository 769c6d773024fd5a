/*
 * Binds each room user to a row of the layout passed to the constructor: the avatar is loaded with
 * Glide and the nickname is set as text.
 */
package com.weltaza.voice.Activity.RoomActivity.Adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import com.weltaza.voice.R

/** The room's admins in RoomAdminDialog: avatar, name and the button that removes the admin. */
class RoomUserAdminAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<RoomBean.UserInfo, BaseViewHolder>(layoutResId), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RoomBean.UserInfo) {
        // The launcher icon shows while the avatar loads, and also when avatarUrl is null.
        Glide.with(context).load(item.avatarUrl).placeholder(R.mipmap.ic_launcher).into(holder.getView<ImageView>(R.id.iv_avatar))
        holder.setText(R.id.tv_name, item.nickname)
    }
}
