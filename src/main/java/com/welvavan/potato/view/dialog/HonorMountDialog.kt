/*
 * Plays an SVGA animation downloaded from a URL in a full-screen dialog, with a hint text
 * underneath. Calls run in fragment lifecycle order. onCreate reads the arguments and initializes
 * the shared parser with a context. onViewCreated starts the asynchronous download and parse, and
 * sets the text and click handling. onStart then sizes the window and, when zoom is set, stretches
 * the animation view. onDestroyView stops playback and sets the destroyed flag, which the parse
 * callback checks before it touches the view.
 */
package com.welvavan.potato.view.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.util3.ToastUtils
import com.welvavan.potato.R
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.MalformedURLException
import java.net.URL

class HonorMountDialog : DialogFragment() {

    companion object {
        const val ARG_MOUNT_URL = "mountUrl"
        const val ARG_RANK_FOR_GET = "rankForGet"
        const val ARG_ZOOM = "zoom"

        /**
         * zoom chooses whether the animation view is stretched to fill the screen with center
         * cropping in initWindow.
         */
        fun newInstance(mountUrl: String, rankForGet: String, zoom: Boolean) = HonorMountDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_MOUNT_URL, mountUrl)
                putString(ARG_RANK_FOR_GET, rankForGet)
                putBoolean(ARG_ZOOM, zoom)
            }
        }
    }

    /**
     * shareParser returns a shared parser instance; it needs init with a context, done in
     * onCreate, before decodeFromURL is called from onViewCreated.
     */
    private val svgaParser = SVGAParser.shareParser()
    private var mountUrl: String? = null
    private var rankForGet: String? = null
    private var zoom = false

    // Set once the view is destroyed so a late parse result is not shown
    private var destroyed = false

    private fun initArgument() {
        mountUrl = arguments?.getString(ARG_MOUNT_URL)
        rankForGet = arguments?.getString(ARG_RANK_FOR_GET)
        // getBoolean already yields false for an absent key, and the elvis covers a null arguments
        // Bundle.
        zoom = arguments?.getBoolean(ARG_ZOOM) ?: false
        // A null or empty URL or hint shows a toast and requests dismissal.
        if(TextUtils.isEmpty(mountUrl) || TextUtils.isEmpty(rankForGet)) {
            ToastUtils.showShort("数据异常")
            dismiss()
        }
    }

    private fun initWindow() {
        dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = this
            dialog?.window?.setBackgroundDrawableResource(R.color.colorEffectBg)
            // With zoom, the animation view's layout params become MATCH_PARENT in both directions
            // and CENTER_CROP fills the screen, cutting off edges where the animation's aspect
            // ratio differs from the screen's.
            if(zoom) {
                requireView().findViewById<SVGAImageView>(com.weltaza.voice.R.id.svga_mount).run {
                    this.layoutParams.apply {
                        width = ConstraintLayout.LayoutParams.MATCH_PARENT
                        height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    }.let {
                        // Reassigning layoutParams makes the view request a new layout with the
                        // changed size.
                        layoutParams = it
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
            }
        }
    }

    private fun loadAnimation(url: String) {
        try {
            // The result arrives later through the callback, possibly after the view has been
            // destroyed, which is why onComplete checks destroyed before it looks up the view.
            svgaParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if(!destroyed) {
                        requireView().findViewById<SVGAImageView>(com.weltaza.voice.R.id.svga_mount).run {
                            setVideoItem(videoItem)
                            startAnimation()
                        }
                    }
                }

                // Parse or download failures are ignored, so the dialog stays open showing only
                // the hint text.
                override fun onError() {
                }
            }, null)
        } catch (e: MalformedURLException) {
            // The URL constructor throws this for a string with no known protocol; the exception
            // is logged and no animation is loaded.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArgument()
        // The context is available here because onCreate runs after the fragment is attached.
        svgaParser.init(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_honor_mount, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // stopAnimation(true) stops playback and also clears the displayed frame.
        if(requireView().findViewById<SVGAImageView>(com.weltaza.voice.R.id.svga_mount).isAnimating) {
            requireView().findViewById<SVGAImageView>(com.weltaza.voice.R.id.svga_mount).stopAnimation(true)
        }
        // The flag is set here so that any parse callback still pending finds it true and skips
        // the view.
        destroyed = true
    }

    override fun onStart() {
        super.onStart()
        // onStart follows onViewCreated, so requireView in initWindow finds the animation view and
        // the dialog window exists.
        initWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is reset so a view created after an earlier onDestroyView can show the parse
        // result again.
        destroyed = false
        // mountUrl was read in onCreate; the non-null assertion depends on that argument being
        // present.
        loadAnimation(mountUrl!!)
        requireView().findViewById<TextView>(com.weltaza.voice.R.id.tv_get_hint).run {
            text = rankForGet
        }
        requireView().findViewById<ConstraintLayout>(com.weltaza.voice.R.id.layout).run {
            setOnClickListener { dismiss() }
        }
    }
}
