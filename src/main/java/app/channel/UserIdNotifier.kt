/*
 * Sends each user id, in list order, to the user-id listener, which is looked up again for every
 * id; an empty list sends nothing.
 */
package app.channel

class UserIdNotifier(
    private val userIds: List<String>
) : () -> Unit {

    override fun invoke() {
        notifyUserIds()
    }

    fun notifyUserIds() {
        for (userId in userIds) {
            val callback = ServiceLocator.getInstance().getUserIdListener()
            callback?.invoke(userId)
        }
    }
}
