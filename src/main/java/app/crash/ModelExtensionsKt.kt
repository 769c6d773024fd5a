/*
 * Gives Activity and Fragment the same three extension functions, each getting the channel or user
 * model from ServiceLocator.
 */
package app.crash

import android.app.Activity
import androidx.fragment.app.Fragment
import app.channel.MainModel
import app.channel.ServiceLocator
import app.channel.UserModels
import com.garlerix.model.UserBean

fun Activity.getChannelModel() : MainModel {
    return ServiceLocator.channelModel()
}

/**
 * Assumes someone is logged in: a null current user makes the !! throw NullPointerException.
 */
fun Activity.getLoggedUser() : UserBean {
    return getUserModel().getCurrentUser()!!
}

fun Activity.getUserModel() : UserModels {
    return ServiceLocator.userModel()
}

fun Fragment.getChannelModel() : MainModel {
    return ServiceLocator.channelModel()
}

fun Fragment.getLoggedUser() : UserBean {
    return getUserModel().getCurrentUser()!!
}

fun Fragment.getUserModel() : UserModels {
    return ServiceLocator.userModel()
}
