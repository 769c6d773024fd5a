package app.crash

import android.app.Activity
import androidx.fragment.app.Fragment
import app.channel.AudioPlayerApi
import app.channel.ServiceLocator
import app.channel.UserModels
import app.channel.UserModels.UserInfo

/**
 * The Activity and Fragment variants all delegate to the same ServiceLocator models.
 */
fun Activity.getChannelModel() : AudioPlayerApi {
    return ServiceLocator.channelModel()
}

/**
 * Throws NullPointerException when no user is logged in.
 */
fun Activity.getLoggedUser() : UserInfo {
    return getUserModel().getCurrentUser()!!
}

fun Activity.getUserModel() : UserModels {
    return ServiceLocator.userModel()
}

fun Fragment.getChannelModel() : AudioPlayerApi {
    return ServiceLocator.channelModel()
}

fun Fragment.getLoggedUser() : UserInfo {
    return getUserModel().getCurrentUser()!!
}

fun Fragment.getUserModel() : UserModels {
    return ServiceLocator.userModel()
}
