/*
 * Returns SocialRepo.getChatRestriction for the owning task's userId.
 */
package app.chat.viewmodel

import app.account.SocialRepo

class ChatRestrictionsWorker(val task: ChatRestrictionsTask) {
    suspend fun execute() = SocialRepo.getChatRestriction(task.userId)
}
