/*
 * Shrinks an image to the given display size and returns a blurred copy made with RenderScript's
 * intrinsic blur. The scaled bitmap feeds an input allocation, the blur writes into an output
 * allocation, and the result is copied back into a bitmap. Allocations, script and context are
 * destroyed afterwards.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

object BlurUtil {
    fun blur(context: Context, image: Bitmap, radius: Float, displayWidth: Int, displayHeight: Int): Bitmap {
        // Scaling down first cuts blur work; filtering is off.
        val smallerImage = Bitmap.createScaledBitmap(image, displayWidth, displayHeight, false)
        val blurredImage = Bitmap.createBitmap(smallerImage)

        val renderScript = RenderScript.create(context)

        val blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))

        val blurInput = Allocation.createFromBitmap(renderScript, smallerImage)
        val blurOutput = Allocation.createFromBitmap(renderScript, blurredImage)

        // The intrinsic blur only accepts radii above 0 and up to 25.
        blur.setRadius(radius)
        blur.setInput(blurInput)
        blur.forEach(blurOutput)

        blurOutput.copyTo(blurredImage)

        blurInput.destroy()
        blurOutput.destroy()
        blur.destroy()
        renderScript.destroy()

        return blurredImage
    }
}
