/*
 * Mutable holder for a user's token and name, both empty at first.
 */
package app.userinfo

class UserAccount {
    var token: String = ""
    var userName: String = ""
}
