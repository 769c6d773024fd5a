/*
 * Shows a full-screen dialog with an avatar frame image and a hint text, both passed in as
 * fragment arguments by newInstance. onCreateView inflates the layout, and onStart stretches the
 * dialog window to fill the screen over a colored background. onViewCreated reads the two
 * arguments back, loads the image through DraweeLoader and puts the text into the hint view. A tap
 * anywhere on the root layout closes the dialog.
 */
package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.util3.ToastUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.welvavan.potato.R
import app.image.DraweeLoader

class HonorAvatarFrameDialog : DialogFragment() {

    companion object {
        const val ARG_AVATAR_FRAME_URL = "avatarFrameUrl"
        const val ARG_RANK_FOR_GET = "rankForGet"

        /**
         * Both values go into the arguments Bundle so they survive the framework recreating the
         * fragment; onViewCreated reads them back under the same two keys.
         */
        fun newInstance(avatarFrameUrl: String, rankForGet: String) = HonorAvatarFrameDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_AVATAR_FRAME_URL, avatarFrameUrl)
                putString(ARG_RANK_FOR_GET, rankForGet)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_honor_avatar_frame, container, false)
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because by then the dialog and its window exist; before that,
        // dialog or window may be null and the block is skipped.
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            // Writing the changed attributes back is what applies the new width and height to the
            // window.
            dialog?.window?.attributes = this
            dialog?.window?.setBackgroundDrawableResource(R.color.colorEffectBg)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val avatarFrameUrl = arguments?.getString(ARG_AVATAR_FRAME_URL)
        val rankForGet = arguments?.getString(ARG_RANK_FOR_GET)
        // TextUtils.isEmpty is true for both null and "", so a missing Bundle, a missing key or an
        // empty string shows a toast and closes the dialog before any view is bound.
        if(TextUtils.isEmpty(avatarFrameUrl) || TextUtils.isEmpty(rankForGet)) {
            ToastUtils.showShort("数据异常")
            dismiss()
            return
        }
        requireView().findViewById<SimpleDraweeView>(com.weltaza.voice.R.id.iv_avatar_frame).run {
            // The check above already ruled out null, so the empty-string fallback only satisfies
            // the nullable type.
            DraweeLoader.load(this, avatarFrameUrl ?: "")
        }
        requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_get_hint).run {
            text = rankForGet
        }
        requireView().findViewById<ConstraintLayout>(com.weltaza.voice.R.id.layout).run {
            setOnClickListener { dismiss() }
        }
    }
}
