package app.channel

/**
 * Screens that code outside them opens by name (LoadingUtils.start), so the opener does not depend
 * on the screen's class.
 */
sealed class RouteTargets(val className: String) {
    /** Phone + SMS code login. */
    class Login : RouteTargets("com.welvavan.potato.activity.LoginActivity")
}
