/*
 * Receives the result of parsing an SVGA animation for the HonorMountDialog. On success it hides
 * the progress bar and plays the animation in svga_mount. On error it only logs.
 */
package app.dialog.listener

import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.welvavan.potato.view.dialog.HonorMountDialog
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.weltaza.voice.R

class MountVideoLoadListener(private val dialog: HonorMountDialog) : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        Log.d("##", "## FromNetworkActivity load onComplete")
        // If the dialog has marked the load as canceled, the parsed video is dropped and the views
        // stay as they are.
        if (dialog.isLoadCanceled) {
            return
        }
        val pb = dialog.findViewById<ProgressBar>(R.id.pb)
        pb.visibility = View.GONE
        dialog.findViewById<SVGAImageView>(R.id.svga_mount).setVideoItem(videoItem)
        dialog.findViewById<SVGAImageView>(R.id.svga_mount).startAnimation()
    }

    override fun onError() {
        Log.d("##", "## FromNetworkActivity load onError")
    }
}
