/*
 * Loads one page of a user's fan list on the IO dispatcher, taking start, size and userId from the
 * owner.
 */
package app.viewmodel

import app.account.UserRepo
import app.util2.AppCoroutines
import kotlinx.coroutines.withContext

private class FansResponseCoroutine(private val owner: GetFansSuspend) {
    suspend operator fun invoke() = withContext(AppCoroutines.io) {
        UserRepo.getFanList(owner.start, owner.size, owner.userId)
    }
}
