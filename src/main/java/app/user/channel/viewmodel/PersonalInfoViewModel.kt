package app.user.channel.viewmodel

import app.channel.UserModels
import app.ui.vm.LoggingViewModel
import app.livedata.ma

class PersonalInfoViewModel : LoggingViewModel() {
    /**
     * The value type is nullable, so observers must handle a missing user.
     */
    val personalInfo = ma<UserModels.UserInfo?>()
}
