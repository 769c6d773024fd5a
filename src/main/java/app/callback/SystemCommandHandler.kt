package app.callback

import com.garlerix.model.SystemCommandAction

object SystemCommandHandler :(SystemCommandAction)->Unit{
    override fun invoke(p1: SystemCommandAction) {
        // Passes the action straight to the command dispatcher (app.media.SystemCommandHandler).
        app.media.SystemCommandHandler.dispatch(p1)
    }

}
