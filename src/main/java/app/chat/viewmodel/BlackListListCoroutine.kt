package app.chat.viewmodel

import app.account.SocialRepo
import com.welvavan.http.response.ChatBlackUserResponse

/** The black list's request, which BlackListListLoader runs on the io dispatcher: its first 1000 users. */
class BlackListListCoroutine {
    suspend fun execute(): ChatBlackUserResponse = SocialRepo.getChatBlackUsers(1, 1000)
}
