/*
 * Returns AccountApi.sendSmsCode's result with no arguments; exceptions reach the caller.
 */
package app.viewmodel

import app.account.AccountApi

class SendSmsCoroutine2 {

    suspend operator fun invoke() = AccountApi.sendSmsCode()
}
