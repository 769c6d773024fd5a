/*
 * An edit box prefilled with the room's current welcoming speech; its confirm and cancel buttons
 * go to SetPlayWayConfirmClick and SetPlayWayCancelClick, which can read the text back through
 * getWayInput.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import app.channel.ServiceLocator
import app.room.dialog.SetPlayWayCancelClick
import app.room.dialog.SetPlayWayConfirmClick
import com.weltaza.voice.R

/** The room owner's play way: the text shown to who enters the room, confirmed or cancelled. */
class RoomSetPlayWayDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_set_play_way, container, false)
        // With no channel info, the box starts empty.
        view.findViewById<EditText>(R.id.et_play_way).setText(ServiceLocator.channelModel().getChannelInfo()?.welcomingSpeech)
        view.findViewById<View>(R.id.tv_play_way_submit).setOnClickListener(SetPlayWayConfirmClick(this))
        view.findViewById<View>(R.id.tv_play_way_cancel).setOnClickListener(SetPlayWayCancelClick(this))
        return view
    }

    /**
     * Looks the box up on every call through requireView, so it throws once the view is gone.
     */
    fun getWayInput(): EditText = requireView().findViewById(R.id.et_play_way)
}
