/*
 * Returns SocialRepo.getPrivateChatCardRecommend for the owning task's targetUserId.
 */
package app.chat.viewmodel

import app.account.SocialRepo

class RecommendInfoWorker(val task: RecommendInfoTask) {
    suspend fun execute() = SocialRepo.getPrivateChatCardRecommend(task.targetUserId)
}
