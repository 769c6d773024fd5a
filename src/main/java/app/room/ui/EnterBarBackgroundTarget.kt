/*
 * Glide target that receives a loaded drawable and sets it as the background of the layout's enter
 * bar. The transition argument is ignored.
 */
package app.room.ui

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.weltaza.voice.Activity.RoomActivity.EnterRoomEffectLayout

class EnterBarBackgroundTarget(private val layout: EnterRoomEffectLayout) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        layout.enterBar.setBackgroundDrawable(resource)
    }
}
