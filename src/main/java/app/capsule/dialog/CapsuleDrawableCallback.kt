/*
 * Runs as the last step of the capsule opening animation. When the final GIF ends, it drops that
 * drawable's callbacks and clears ivCapsuleAnimation. It then marks the dialog as no longer
 * animating and runs the onFinished continuation.
 */
package app.capsule.dialog

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import kotlin.jvm.internal.Ref

class CapsuleDrawableCallback(
    private val dialog: CapsuleDialogNew,
    private val drawableRef: Ref.ObjectRef<*>,
    private val onFinished: () -> Unit
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // 当动画播放完毕时，设置图片为空
        (drawableRef.element as GifDrawable).clearAnimationCallbacks()
        dialog.binding.ivCapsuleAnimation.setImageDrawable(null)
        dialog.setAnimating(false)
        // onFinished runs last, so it already sees the cleared image and the animating flag set to
        // false.
        onFinished()
    }
}
