/*
 * Holds a single observable user-info value, which may be null.
 */
package app.user.channel.viewmodel

import app.channel.UserModels
import app.ui.vm.LoggingViewModel
import androidx.lifecycle.MutableLiveData

class PersonalInfoViewModel : LoggingViewModel() {
    val personalInfo = MutableLiveData<UserModels.UserInfo?>()
}
