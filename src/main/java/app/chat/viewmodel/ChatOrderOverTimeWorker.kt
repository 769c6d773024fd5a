/*
 * Calls SocialRepo.cancelOrder with the owning task's orderId and returns its response unchanged.
 */
package app.chat.viewmodel

import app.account.SocialRepo
import com.welvavan.http.response.SimpleResponse

class ChatOrderOverTimeWorker(val task: ChatOrderOverTimeTask) {
    suspend fun execute(): SimpleResponse = SocialRepo.cancelOrder(task.orderId)
}
