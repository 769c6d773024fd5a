/*
 * Returns UserDetailRepo.getInformation for the stored token; exceptions reach the caller.
 */
package app.viewmodel

import app.account.UserDetailRepo

class UserInformationCoroutine(private val token: String) {

    suspend operator fun invoke() = UserDetailRepo.getInformation(token)
}
