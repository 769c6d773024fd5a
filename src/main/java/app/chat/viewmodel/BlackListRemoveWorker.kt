/*
 * Calls SocialRepo.removeBlackUser with the owning task's targetUserId and returns its response
 * unchanged.
 */
package app.chat.viewmodel

import app.account.SocialRepo
import com.welvavan.http.response.SimpleResponse

class BlackListRemoveWorker(val task: BlackListRemoveTask) {
    suspend fun execute(): SimpleResponse = SocialRepo.removeBlackUser(task.targetUserId)
}
