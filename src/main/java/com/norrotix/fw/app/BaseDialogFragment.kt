package com.norrotix.fw.app

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.weltaza.voice.R

/**
 * Base of the room and setting dialogs. A dialog whose isFullDialogStyle() is true fills the
 * screen.
 */
abstract class BaseDialogFragment : DialogFragment() {

    open fun isFullDialogStyle(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullDialogStyle()) setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }
}
