/*
 * Keeps a process-wide map of user accounts keyed by user id. init must run before getInstance,
 * which throws otherwise. Calling init again replaces the instance with an empty map.
 */
package app.userinfo

class ServiceHost {
    var userInfos: MutableMap<String, UserAccount> = LinkedHashMap()

    fun getUserInfo(userId: String): UserAccount? {
        return userInfos.get(userId)
    }

    companion object {

        @Volatile
        private var instance: ServiceHost? = null

        fun getInstance(): ServiceHost {
            if (instance == null) {
                throw Exception("plz do it after init")
            }
            return instance!!
        }

        fun init() {
            instance = ServiceHost()
        }
    }
}
