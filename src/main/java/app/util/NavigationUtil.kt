/*
 * Starts the user detail screen for a user id, which it passes in the intent under the "user_id"
 * extra.
 */
package app.util

import android.content.Context
import android.content.Intent
import com.welvavan.potato.activity.userdetail.UserDetailActivity

object NavigationUtil {
    private val className = NavigationUtil.javaClass.simpleName

    fun openUserDetail(context: Context, userId: String) {
        val intent = Intent(context, UserDetailActivity::class.java)
        intent.putExtra("user_id", userId)
        context.startActivity(intent)
    }
}
