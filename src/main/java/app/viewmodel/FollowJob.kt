/*
 * Invoking it calls UserRepo.followUser with the stored userId.
 */
package app.viewmodel

import app.account.UserRepo

class FollowJob(val userId: String) {
    suspend operator fun invoke() = UserRepo.followUser(userId)
}
