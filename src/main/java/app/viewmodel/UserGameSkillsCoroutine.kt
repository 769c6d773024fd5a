/*
 * Returns UserDetailRepo.getGameSkills for the stored token; exceptions reach the caller.
 */
package app.viewmodel

import app.account.UserDetailRepo

class UserGameSkillsCoroutine(private val token: String) {

    suspend operator fun invoke() = UserDetailRepo.getGameSkills(token)
}
