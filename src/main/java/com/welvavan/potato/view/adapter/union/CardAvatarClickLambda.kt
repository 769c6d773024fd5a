/*
 * Function object that opens the user detail screen for the card message's userId, using the
 * context of the holder's item view.
 */
package com.welvavan.potato.view.adapter.union

import app.util.NavigationUtil
import com.welvavan.http.model.union.UnionMessage

/**
 * 头像跳转
 */
internal class CardAvatarClickLambda(
    private val holder: UnionMessageAdapter.CardViewHolder,
    private val cardMessage: UnionMessage.CardMessage
) : () -> Unit {
    override operator fun invoke() {
        NavigationUtil.openUserDetail(holder.itemView.context, cardMessage.userId)
    }
}
