/*
 * Applies a loaded user detail response. When data is present, it first fills in the user info and
 * then calls initVp with the data's tag; null data does nothing.
 */
package app.userdetail.ui

import com.welvavan.http.response.UserDetailResponse
import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailResponseHandler(val activity: UserDetailActivity) :
        Function1<UserDetailResponse, Unit> {

    fun handleDetail(detail: UserDetailResponse) {
        detail.data?.let {
            activity.updateUserInfo(it)
            activity.initVp(it.tag)
        }
    }

    override fun invoke(detail: UserDetailResponse) {
        handleDetail(detail)
    }
}
