/*
 * Returns UserDetailRepo.getMyGifts for the stored token; exceptions reach the caller.
 */
package app.viewmodel

import app.account.UserDetailRepo

class ReceiveGiftsCoroutine(private val token: String) {
    suspend operator fun invoke() = UserDetailRepo.getMyGifts(token)
}
