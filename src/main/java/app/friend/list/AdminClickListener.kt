/*
 * Passes the holder's admin info to its callback on click; does nothing while that info is null.
 */
package app.friend.list

import android.view.View
import com.welvavan.http.model.room.ChannelAdminInfo

class AdminClickListener(private val holder: ServiceHost.AdminHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adminInfo?.let { info: ChannelAdminInfo ->
            holder.callback.invoke(info)
        }
    }
}
