package com.welvavan.potato.view.dialog

import android.content.Context

/** The comment box of the post detail screen: a CommonCommentDialog that closes once a comment is sent. */
class CommentInputDialog(context: Context) : CommonCommentDialog(context) {
    fun setOnSendListener(listener: (String) -> Unit) {
        setSendCommentListener { content ->
            listener(content)
            dismiss()
        }
    }
}
