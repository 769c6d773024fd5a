/*
 * Takes seven strings through its arguments, reads them back into fields in onCreate, and shows
 * them as one line of text in onViewCreated. Each share button is wired to an action object that
 * receives the dialog itself, and those actions read the values back through the public read-only
 * properties and getReportScene. Because everything lives in the arguments, newInstance builds the
 * dialog and the values come back when the fragment is recreated.
 */
package com.welvavan.potato.view.dialog.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltaza.voice.R

import app.share.actions.ShareCopyTextAction
import app.share.actions.ShareDialogCloseListener
import app.share.actions.ShareFriendAction
import app.share.actions.ShareQQAction
import app.share.actions.ShareQzoneAction
import app.share.actions.ShareWxSessionAction
import app.share.actions.ShareWxTimelineAction
import app.text.setThrottledClickListener

/**
 * The share sheet of a guild or room (written from its callers: ShareGuildAction opens it, the
 * app/share/actions Share*Action classes run its buttons). tv_content shows the text that the copy
 * button copies.
 */
class ShareDialog : BottomSheetDialogFragment() {

    /**
     * Every field starts empty and stays empty when its argument is missing, so no reader sees
     * null.
     */
    private var mReportScene: String = ""
    private var mShortId: String = ""
    private var mReportExtra: String = ""
    private var mTitle: String = ""
    private var mContent: String = ""
    private var mImageUrl: String = ""
    private var mShareUrl: String = ""

    /**
     * Each property delegates to its backing field, so it returns whatever onCreate stored.
     */
    val title by ::mTitle
    val content by ::mContent
    val imageUrl by ::mImageUrl
    val shareUrl by ::mShareUrl
    val reportExtra by ::mReportExtra

    /** "房间" or "公会": what is shared, which decides whether it may go to a friend. */
    fun getReportScene() = mReportScene

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments set, the fields keep their empty defaults.
        arguments?.let { args ->
            mReportScene = args.getString("reportScene", "")
            mShortId = args.getString("shortId", "")
            mReportExtra = args.getString("reportExtra", "")
            mTitle = args.getString("title", "")
            mContent = args.getString("content", "")
            mImageUrl = args.getString("imageUrl", "")
            mShareUrl = args.getString("shareUrl", "")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_share, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The full-width parentheses and colon are part of the text: title "A", short id "88",
        // content "hi" and share url "u" read "A（ID：88）hi u".
        view.findViewById<TextView>(R.id.tv_content).text = "$mTitle（ID：$mShortId）$mContent $mShareUrl"
        view.findViewById<View>(R.id.tv_share_wx_session).setThrottledClickListener(ShareWxSessionAction(this))
        view.findViewById<View>(R.id.tv_share_wx_timeline).setThrottledClickListener(ShareWxTimelineAction(this))
        view.findViewById<View>(R.id.tv_share_qq).setThrottledClickListener(ShareQQAction(this))
        view.findViewById<View>(R.id.tv_share_qzone).setThrottledClickListener(ShareQzoneAction(this))
        view.findViewById<View>(R.id.tv_share_friend).setThrottledClickListener(ShareFriendAction(this))
        view.findViewById<View>(R.id.tv_copy).setThrottledClickListener(ShareCopyTextAction(this))
        // Unlike the other buttons, cancel uses a plain click listener with no throttling.
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener(ShareDialogCloseListener(this))
    }

    companion object {
        fun newInstance(reportScene: String, shortId: String, reportExtra: String, title: String,
                        content: String, imageUrl: String, shareUrl: String): ShareDialog {
            val dialog = ShareDialog()
            // These keys must match the ones onCreate reads.
            dialog.arguments = Bundle().apply {
                putString("reportScene", reportScene)
                putString("shortId", shortId)
                putString("reportExtra", reportExtra)
                putString("title", title)
                putString("content", content)
                putString("imageUrl", imageUrl)
                putString("shareUrl", shareUrl)
            }
            return dialog
        }
    }
}
