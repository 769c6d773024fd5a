/*
 * Chains two GIF animations in ivCapsuleAnimation. When the first one ends, its callbacks are
 * removed and the drawable held in secondDrawableRef is shown for a single loop. That second
 * drawable carries animationCallback, which finishes the sequence. Both refs are cast to
 * GifDrawable only at animation end, so their elements must hold GifDrawables by then.
 */
package app.capsule.dialog

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew
import kotlin.jvm.internal.Ref

class CapsuleDrawableEndCallback(
    private val dialog: CapsuleDialogNew,
    private val firstDrawableRef: Ref.ObjectRef<*>,
    private val secondDrawableRef: Ref.ObjectRef<*>,
    private val animationCallback: CapsuleDrawableCallback
) : Animatable2Compat.AnimationCallback() {
    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // 清除上一张动画的callback
        (firstDrawableRef.element as GifDrawable).clearAnimationCallbacks()
        // 接着播放第二张动画
        val firstCapsule = secondDrawableRef.element as GifDrawable
        // A loop count of 1 makes the second GIF play once, so animationCallback's end handler
        // fires after that single run.
        firstCapsule.setLoopCount(1)
        dialog.binding.ivCapsuleAnimation.setImageDrawable(firstCapsule)
        firstCapsule.stop()
        firstCapsule.registerAnimationCallback(animationCallback)
        firstCapsule.zk()
    }
}
