package app.crash

import app.channel.ServiceLocator
import com.garlerix.model.UserBean

/** The logged-in user; throws NullPointerException when nobody is logged in. */
val loggedUser: UserBean
    get() = ServiceLocator.userModel().getCurrentUser()!!
