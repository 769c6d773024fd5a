/*
 * Each getUserWallet call starts its own MainScope coroutine and fetches the wallet on
 * Dispatchers.IO by the current user's id. It then calls exactly one of the two callbacks back on
 * the main thread.
 */
package app.data.wallet

import app.account.RoomApi
import app.channel.ServiceLocator
import com.welvavan.http.model.room.capsule.UserWalletBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Fetches the logged-in user's wallet for screens that take it by callback, on the main thread. */
class UserWalletManager private constructor() {

    fun getUserWallet(onSuccess: (UserWalletBean) -> Unit, onFailure: (String) -> Unit) {
        MainScope().launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // With nobody logged in, !! throws NullPointerException, and the catch below
                    // turns it into onFailure.
                    RoomApi.getUserWallet(ServiceLocator.userModel().getCurrentUser()!!.userId)
                }
                val wallet = response.data
                if (response.succeed && wallet != null) onSuccess(wallet) else onFailure(response.msg)
            } catch (e: Exception) {
                // An exception without a message reaches onFailure as an empty text.
                onFailure(e.message ?: "")
            }
        }
    }

    companion object {
        private val instance = UserWalletManager()

        fun getInstance(): UserWalletManager = instance
    }
}
