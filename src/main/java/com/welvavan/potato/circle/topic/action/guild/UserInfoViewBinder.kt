package com.welvavan.potato.circle.topic.action.guild

import com.welvavan.http.model.detail.UserDetailInfo

/** The user's own words on their information tab: the signature, or a hint when there is none. */
class UserInfoViewBinder(private val isMyself: Boolean, private val user: UserDetailInfo.User) : InfoRowAdapter() {
    override fun text(): String = user.signature.ifEmpty { if (isMyself) "写下你的个性签名吧~" else "Ta还没有个性签名哦~" }
}
