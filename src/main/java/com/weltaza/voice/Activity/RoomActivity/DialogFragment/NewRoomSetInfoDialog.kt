package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import app.channel.ServiceLocator
import app.room.dialog.NestedScrollDefocusListener
import app.room.dialog.SetInfoSubmitCallback
import app.room.dialog.UploadAvatarLambda
import app.util3.ToastUtils
import com.google.android.material.imageview.ShapeableImageView
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.welvavan.potato.view.textview.ScrollEditText

/**
 * The owner's room settings from the room menu: the room's avatar (picked and uploaded), its name
 * and its welcome line, saved with the room's other settings as they are (operate 100; the
 * password is left as it is).
 */
class NewRoomSetInfoDialog : DialogFragment() {
    private var avatarUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_new_room_set_info, container, false)
        val channel = ServiceLocator.getRoomService().currentChannel()
        avatarUrl = channel?.avatarUrl
        val avatar = view.findViewById<ShapeableImageView>(R.id.iv_channel_avatar)
        GlideUtils.shopImageOfGlide(inflater.context, avatarUrl, avatar)
        avatar.setOnClickListener { UploadAvatarLambda(this)() }
        view.findViewById<EditText>(R.id.et_room_name).setText(channel?.channelName)
        view.findViewById<ScrollEditText>(R.id.et_room_reception).setText(channel?.welcomingSpeech)
        view.findViewById<NestedScrollView>(R.id.sv_room_set_info).setOnScrollChangeListener(NestedScrollDefocusListener(this))
        view.findViewById<View>(R.id.tv_room_set_submit).setOnClickListener { submit() }
        return view
    }

    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    private fun submit() {
        val name = findViewById<EditText>(R.id.et_room_name).text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(getString(R.string.room_name_empty))
            return
        }
        val channel = ServiceLocator.getRoomService().currentChannel() ?: return
        val onResult = SetInfoSubmitCallback(this)
        ServiceLocator.api().createChannelWithIcon(avatarUrl ?: "", channel.channelId, name, null, channel.coverUrl,
            findViewById<ScrollEditText>(R.id.et_room_reception).text.toString(), channel.channelType, channel.gameName, channel.labels, {
                ServiceLocator.getRoomService().applyChannel(it)
                (activity as? RoomActivity)?.showRoomInfo()
                onResult(true, "")
            }, { onResult(false, it) })
    }

    companion object {
        fun setAvatarUrl(dialog: NewRoomSetInfoDialog, url: String) {
            dialog.avatarUrl = url
        }

        fun getAvatarUrl(dialog: NewRoomSetInfoDialog) = dialog.avatarUrl

        /** The settings save without a loading view, so there is none to hide. */
        fun hideLoading(dialog: NewRoomSetInfoDialog) {
        }
    }
}
