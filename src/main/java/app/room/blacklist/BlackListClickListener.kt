package app.room.blacklist

import android.view.View

/**
 * Passes the holder's bound user, if any, to the holder's click callback.
 */
class BlackListClickListener(private val holder: RoomUserInfoViewBinder.RoomUserHolder) : View.OnClickListener {

  override fun onClick(v: View) {
    // Clicks that arrive while no user is bound do nothing.
    holder.userInfo?.let {
      holder.onUserClick(it)
    }
  }

}
