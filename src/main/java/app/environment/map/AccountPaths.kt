/*
 * Holds REST paths for account closure and for sending SMS.
 */
package app.environment.map

object AccountPaths {
    const val closeAccountStatusPath = "rest/user/closeAccountStatus"
    const val closeAccountPath = "rest/user/closeAccount"

    const val SEND_SMS = "rest/send_sms"
}
