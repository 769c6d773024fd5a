package app.callback

import app.media.SystemCommandExecutor
import com.garlerix.model.SystemCommandAction

object SystemCommandHandler :(SystemCommandAction)->Unit{
    override fun invoke(p1: SystemCommandAction) {
        // Passes the action straight to SystemCommandExecutor.
        SystemCommandExecutor.execute(p1)
    }

}
