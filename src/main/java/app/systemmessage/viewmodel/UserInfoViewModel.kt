/*
 * Fetches a user's details through ServiceLocator. UserLoadSuccessHandler turns a success into a
 * UserDetailEntity on messageList, and ErrorCallbackAdapter hands failures back to the caller.
 */
package app.systemmessage.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.channel.ResultCode
import app.channel.ServiceLocator
import app.user.detail.model.UserDetailEntity

class UserInfoViewModel : ViewModel() {

    /**
     * Holds the latest loaded user detail, and each successful load replaces it.
     */
    val messageList: MutableLiveData<UserDetailEntity> = MutableLiveData()

    fun loadUserInfo(
        uid: String,
        onSuccess: () -> Unit,
        onFailure: (ResultCode, String) -> Unit,
    ) {
        ServiceLocator.getInstance().fetchUserInfo(
            uid,
            UserLoadSuccessHandler(this, onSuccess),
            ErrorCallbackAdapter(onFailure)
        )
    }
}
