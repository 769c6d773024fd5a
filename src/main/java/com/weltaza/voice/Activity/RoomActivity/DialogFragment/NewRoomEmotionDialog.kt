package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.room.dialog.EmotionListObserver
import app.room.dialog.EmotionPickHandler
import app.room.dialog.EmotionSendObserver
import app.room.emotion.EmotionAdapter
import app.viewmodel.emotion.EmotionViewModel
import com.weltaza.voice.R
import com.welvavan.http.model.room.Emotion

/**
 * The seat emotions of the room: the emotion panel (rest/channel/emoji); a picked emotion is sent
 * to the room (operate 319) and the panel closes.
 */
class NewRoomEmotionDialog : DialogFragment() {
    // The room's model, so that a send goes on once the panel is closed.
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(EmotionViewModel::class.java) }
    private val adapter = EmotionAdapter(EmotionPickHandler(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_new_room_emotion, container, false)
        view.findViewById<GridView>(R.id.gv_emotion).adapter = adapter
        viewModel.getEmotionList().observe(this, EmotionListObserver(this))
        return view
    }

    fun showEmotions(emotions: List<Emotion>) = adapter.setData(emotions)

    fun insertEmoji(emojiId: Int) {
        viewModel.sendEmotion(emojiId).observe(requireActivity(), EmotionSendObserver)
        dismiss()
    }

    companion object {
        fun newInstance() = NewRoomEmotionDialog()
    }
}
