/*
 * Returns UserDetailRepo.getUserDetail for the stored token; exceptions reach the caller.
 */
package app.viewmodel

import app.account.UserDetailRepo

class UserDetailCoroutine(private val token: String) {

    suspend operator fun invoke() = UserDetailRepo.getUserDetail(token)
}
