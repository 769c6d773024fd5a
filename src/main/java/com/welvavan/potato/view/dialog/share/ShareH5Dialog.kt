/*
 * Offers five share targets in a bottom sheet. newInstance packs ten values into the arguments.
 * onCreate copies them into private fields, and onViewCreated attaches a throttled click action
 * for each target. Every action is built with this dialog and reads the values back through the
 * public read-only properties and getJumpType. initArgument must run before any action fires, and
 * initView needs the inflated view, so it can only run after onCreateView.
 */
package com.welvavan.potato.view.dialog.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltaza.voice.R

import app.share.actions.ShareH5WxSessionAction
import app.share.actions.ShareH5WxTimelineAction
import app.share.actions.ShareH5AllAction
import app.share.actions.ShareH5QQAction
import app.share.actions.ShareH5QzoneAction
import app.text.setThrottledClickListener

class ShareH5Dialog : BottomSheetDialogFragment() {

    private var mTitle: String = ""
    private var mContent: String = ""
    private var mImageUrl: String = ""
    private var mUrl: String = ""
    private var mShareUrl: String = ""

    private var mReportId: Int = 0
    private var mReportScene: Int = 0
    private var mReportExtra: String = ""
    private var mReportOpen: Int = 0
    private var mJumpType: Int = 0

    /**
     * Each property delegates to its private field. Reads always return the field's current value,
     * and outside code cannot assign it.
     */
    val title by ::mTitle
    val content by ::mContent
    val imageUrl by ::mImageUrl
    val url by ::mUrl
    val shareUrl by ::mShareUrl
    val reportId by ::mReportId
    val reportScene by ::mReportScene
    val reportExtra by ::mReportExtra
    val reportOpen by ::mReportOpen
    fun getJumpType() = mJumpType

    private fun initArgument() {
        // If the arguments are null, every field keeps its initial empty string or 0. If a key is
        // missing or holds a null string, the fallback after the key is used instead.
        arguments?.let { args ->
            mTitle = args.getString("title", "声友圈")
            mContent = args.getString("content", "声友圈，用声音连接有趣的灵魂")
            mImageUrl = args.getString("imageUrl", "https://chat.cdn.voice.example/admin/20211230/2021123076152.png")
            mUrl = args.getString("url", "")
            mShareUrl = args.getString("shareUrl", "http://voice.example")

            // Missing int keys read as 0, matching the field defaults.
            mReportId = args.getInt("reportId", 0)
            mReportScene = args.getInt("reportScene", 0)
            mReportExtra = args.getString("reportExtra", "")
            mReportOpen = args.getInt("reportOpen", 0)
            mJumpType = args.getInt("jumpType", 0)
        }
    }

    private fun initView() {
        // requireView throws when there is no view yet, which is why this is only called from
        // onViewCreated.
        requireView().findViewById<TextView>(R.id.tv_share_wx_session).run {
            setThrottledClickListener(stateBlock = ShareH5WxSessionAction(this@ShareH5Dialog))
        }
        requireView().findViewById<TextView>(R.id.tv_share_wx_timeline).run {
            setThrottledClickListener(stateBlock = ShareH5WxTimelineAction(this@ShareH5Dialog))
        }
        requireView().findViewById<TextView>(R.id.tv_share_sp).run {
            setThrottledClickListener(stateBlock = ShareH5AllAction(this@ShareH5Dialog))
        }
        requireView().findViewById<TextView>(R.id.tv_share_qq).run {
            setThrottledClickListener(stateBlock = ShareH5QQAction(this@ShareH5Dialog))
        }
        requireView().findViewById<TextView>(R.id.tv_share_qzone).run {
            setThrottledClickListener(stateBlock = ShareH5QzoneAction(this@ShareH5Dialog))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are read here, before any view exists, so the fields are filled by the
        // time a click can happen.
        initArgument()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(com.welvavan.potato.R.layout.dialog_share_h5, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        /**
         * Parameter and key names differ for two values: describe is stored under "content" and
         * iconUrl under "imageUrl", which are the keys initArgument reads. For example, describe =
         * "hi" later comes back through the content property as "hi".
         */
        fun newInstance(
            title: String,
            describe: String,
            iconUrl: String,
            url: String,
            shareUrl: String,
            reportId: Int,
            reportScene: Int,
            reportExtra: String,
            reportOpen: Int,
            jumpType: Int
        ): ShareH5Dialog {
            val dialog = ShareH5Dialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("content", describe)
            bundle.putString("imageUrl", iconUrl)
            bundle.putString("url", url)
            bundle.putString("shareUrl", shareUrl)

            bundle.putInt("reportId", reportId)
            bundle.putInt("reportScene", reportScene)
            bundle.putString("reportExtra", reportExtra)
            bundle.putInt("reportOpen", reportOpen)
            bundle.putInt("jumpType", jumpType)

            // All ten keys are always present here, so the fallbacks in initArgument only apply to
            // arguments built some other way.
            dialog.arguments = bundle
            return dialog
        }
    }
}
