/*
 * Returns UserDetailRepo.getMyHonors for the stored token; exceptions reach the caller.
 */
package app.viewmodel

import app.account.UserDetailRepo

class UserHonorsCoroutine(private val token: String) {

    suspend operator fun invoke() = UserDetailRepo.getMyHonors(token)
}
