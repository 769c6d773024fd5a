package com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.capsule.dialog.ResultPostListener
import androidx.fragment.app.DialogFragment
import com.welvavan.http.model.room.capsule.CapsuleResultGiftBean
import com.weltaza.voice.R

/**
 * The prizes of one capsule play. "Again" plays the same number of times once more through the
 * capsule dialog (EventOpenPrizeAgain), which checks the coins again.
 */
class CapsuleResultDialog : DialogFragment() {

    companion object {
        private const val PRIZES_KEY = "PARAM_PRIZES"
        private const val TIME_KEY = "PARAM_TIME"

        fun newInstance(prizes: ArrayList<CapsuleResultGiftBean>, time: Int): CapsuleResultDialog {
            val dialog = CapsuleResultDialog()
            dialog.arguments = Bundle().apply {
                putParcelableArrayList(PRIZES_KEY, prizes)
                putInt(TIME_KEY, time)
            }
            return dialog
        }
    }

    /** The number of plays these prizes came from, which "again" plays once more. */
    val capsuleInfo: Int get() = requireArguments().getInt(TIME_KEY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_capsule_result, container, false)
        val prizes = requireArguments().getParcelableArrayList<CapsuleResultGiftBean>(PRIZES_KEY) ?: arrayListOf()
        view.findViewById<TextView>(R.id.capsule_result_list).text = prizes.joinToString("\n") { "${it.name} *${it.count}" }
        view.findViewById<View>(R.id.capsule_result_again).setOnClickListener(ResultPostListener(this))
        view.findViewById<View>(R.id.capsule_result_close).setOnClickListener { dismiss() }
        return view
    }
}
