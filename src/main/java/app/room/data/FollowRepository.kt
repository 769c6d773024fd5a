package app.room.data

import android.content.Context
import app.channel.AppSession

/** Follows and unfollows from the room's user card (FollowButtonClick), through the channel API; onResult gets the outcome and the server's message. */
class FollowRepository private constructor() {
    fun follow(userId: String, onResult: (Boolean, String) -> Unit) = AppSession.service.followUser(userId, onResult)

    fun unfollow(userId: String, onResult: (Boolean, String) -> Unit) = AppSession.service.unfollowUser(userId, onResult)

    companion object {
        fun from(context: Context) = FollowRepository()
    }
}
