/*
 * Builds a single-line banner from a broadcast event by turning it into styled text in one
 * TextView. fillViewData picks a builder for the broadcast subtype, and that builder puts sender
 * and target names, fixed labels, and gift or prize icons loaded from URLs into one
 * SpannableStringBuilder. Each builder also sets iconCount to the number of images it placed.
 * getLength reads iconCount, so it gives a current width only after a fill call. resetTranslationX
 * puts the banner back at its laid-out horizontal position.
 */
package com.welvavan.potato.view.notify

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.welvavan.potato.R
import com.garlerix.model.BagBroadcast
import com.garlerix.model.Broadcast
import com.garlerix.model.CapsuleBroadcast
import com.garlerix.model.SendGiftBroadcast

import com.app.common.util.DensityUtil
import com.app.common.ui.span.BagSenderSpan
import com.app.common.ui.span.CapsuleSenderSpan
import com.app.common.ui.span.CapsuleTargetSpan
import com.app.common.ui.span.SendGiftSenderSpan
import com.app.common.ui.span.SendGiftTargetSpan
import app.emoji.span.CenteredImageSpan
import com.widget.text.image.span.UrlDrawableLoader

class BannerNotifyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    /**
     * Holds what inflate returns; inflating into this with attachToRoot true returns the root, so
     * this is the banner itself.
     */
    var view: View

    /**
     * Both specs are UNSPECIFIED with size 0, so measuring uses the content's natural size and is
     * never clipped by the parent.
     */
    private val rootLayoutHeightMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    private val rootLayoutWidthMeasureSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val tv: TextView

    /**
     * Stays 0 until a fill method runs; an unhandled broadcast type keeps the previous value.
     */
    var iconCount: Int = 0

    // Measured width of the banner plus 24dp for every gift icon shown
    fun getLength(): Int {
        // Measuring here refreshes measuredWidth for the current text before it is read below.
        measure(rootLayoutHeightMeasureSpec, rootLayoutWidthMeasureSpec)
        // For example, with three capsule gifts this adds dpToPx(72) to the measured width.
        return measuredWidth + DensityUtil.dpToPx(iconCount * 24)
    }

    init {
        // The inflated layout must contain a TextView with id tv, or findViewById below has
        // nothing to return.
        view = LayoutInflater.from(context).inflate(R.layout.view_banner_notify, this, true)
        tv = view.findViewById(R.id.tv)
    }

    /**
     * Produces sender, label, first target, then icon, gift name and count; targets must have at
     * least one entry, and only targets[0] is shown.
     */
    private fun fillPresentNotifyView(data: SendGiftBroadcast) {
        val presentNum = "${data.giftCount}"
        val presentName = data.giftName
        val senderName = data.sender.nickName

        val senderNameSpan = SpannableString(senderName)
        val label = SpannableString(" 送给 ")
        val targetNameSpan = SpannableString("${data.targets[0].nickName} ")

        // The two leading spaces are placeholders: index 0 is covered by the icon image and index
        // 1 separates it from the name. For name Rose and count 5 this gives "  Rose ×5", with
        // white text from index 2.
        val presentLabel = SpannableString("  $presentName ×$presentNum")

        senderNameSpan.setSpan(
            SendGiftSenderSpan(this@BannerNotifyView, data),
            0,
            senderNameSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        label.setSpan(ForegroundColorSpan(Color.WHITE), 0, label.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        targetNameSpan.setSpan(
            SendGiftTargetSpan(this@BannerNotifyView, data),
            0,
            targetNameSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The loader is given twice the text size, rounded down, for the icon it loads.
        val drawableFromNet =
            UrlDrawableLoader(tv, context, (tv.textSize * 2).toInt()).getDrawable(data.giftIconUrl)
        val img = CenteredImageSpan(
            drawableFromNet,
            2
        )

        presentLabel.setSpan(img, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        presentLabel.setSpan(
            ForegroundColorSpan(Color.WHITE),
            2,
            presentLabel.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val ssb = SpannableStringBuilder()
        ssb.append(senderNameSpan)
        ssb.append(label)
        ssb.append(targetNameSpan)
        ssb.append(presentLabel)

        tv.text = ssb
        // LinkMovementMethod passes touches on the text to any ClickableSpan inside it.
        tv.movementMethod = LinkMovementMethod.getInstance()
        // A gift banner always shows exactly one icon.
        iconCount = 1
    }

    /**
     * Produces sender, a fixed label, then the prize icon, name and count, with everything but the
     * sender name in white.
     */
    private fun fillBagNotifyView(data: BagBroadcast) {

        val sender = data.sender.nickName
        val senderNameSpan = SpannableString(sender)
        val label = SpannableString(" 真幸运！开出了 ")
        // As with gifts, index 0 holds the image and index 1 a gap, so white starts at index 2.
        val prize = SpannableString("  ${data.prizeName}")
        val num = SpannableString(" ×${data.prizeCount}")

        senderNameSpan.setSpan(
            BagSenderSpan(this@BannerNotifyView, data),
            0,
            senderNameSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        label.setSpan(ForegroundColorSpan(Color.WHITE), 0, label.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val drawableFromNet =
            UrlDrawableLoader(tv, context, (tv.textSize * 2).toInt()).getDrawable(data.prizeIconUrl)
        val img = CenteredImageSpan(
            drawableFromNet,
            2
        )

        prize.setSpan(img, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        prize.setSpan(
            ForegroundColorSpan(Color.WHITE),
            2,
            prize.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // The count is a separate span, so it is colored on its own.
        num.setSpan(ForegroundColorSpan(Color.WHITE), 0, num.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val ssb = SpannableStringBuilder()
        ssb.append(senderNameSpan)
        ssb.append(label)
        ssb.append(prize)
        ssb.append(num)

        tv.text = ssb
        tv.movementMethod = LinkMovementMethod.getInstance()
        iconCount = 1
    }

    /**
     * Joins the sender, the target and the yellow capsule name with fixed labels, then lists each
     * gift with its own icon.
     */
    private fun fillCapsuleNotifyView(data: CapsuleBroadcast) {

        val ssb = SpannableStringBuilder()

        val senderNameSpan = SpannableString(data.nickName)
        senderNameSpan.setSpan(
            CapsuleSenderSpan(this@BannerNotifyView, data),
            0,
            senderNameSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(senderNameSpan)

        val label = SpannableString("送给")
        ssb.append(label)

        // toString() turns a null name into the text "null" rather than throwing.
        val target = data.targetNickName.toString()
        val targetNameSpan = SpannableString(target)
        targetNameSpan.setSpan(
            CapsuleTargetSpan(this@BannerNotifyView, data),
            0,
            targetNameSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(targetNameSpan)

        val label2 = SpannableString("的")
        ssb.append(label2)

        val capsule = data.capsuleName.toString()
        val capsuleNameSpan = SpannableString(capsule)
        capsuleNameSpan.setSpan(
            ForegroundColorSpan(Color.YELLOW),
            0,
            capsuleNameSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(capsuleNameSpan)

        val label3 = SpannableString("中幸运地开出了 ")
        ssb.append(label3)

        val presents = data.gifts
        // Each gift gets its own loader and image span, so the icons load separately.
        presents.forEachIndexed { index, gift ->

            val drawableFromNet =
                UrlDrawableLoader(tv, context, (tv.textSize * 2).toInt()).getDrawable(gift.giftPicUrl)

            // Three leading spaces: index 0 carries the image and white text begins at index 3.
            // For gift Star ×2 the entry is "   Star ×2".
            val name = "   ${gift.giftName} ×${gift.giftNum}"

            val presentSpan = SpannableString(name)
            val img = CenteredImageSpan(
                drawableFromNet,
                2
            )
            presentSpan.setSpan(img, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            presentSpan.setSpan(
                ForegroundColorSpan(Color.WHITE),
                3,
                presentSpan.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            ssb.append(presentSpan)
            // The separator goes only between entries, so two gifts give one separator and none
            // trail the last.
            if (index != presents.size - 1) {
                ssb.append("、 ")
            }
        }

        tv.text = ssb
        tv.movementMethod = LinkMovementMethod.getInstance()
        // An empty gift list leaves no icons and sets iconCount to 0.
        iconCount = presents.size
    }

    fun fillViewData(broadcast: Broadcast) {
        // Broadcast subtypes not listed here do nothing, which leaves the earlier text and
        // iconCount in place.
        when (broadcast) {
            is SendGiftBroadcast -> fillPresentNotifyView(broadcast)
            is BagBroadcast -> fillBagNotifyView(broadcast)
            is CapsuleBroadcast -> fillCapsuleNotifyView(broadcast)
        }
    }

    fun resetTranslationX() {
        // Clears any horizontal offset applied to the banner, returning it to its layout position.
        translationX = 0.0f
    }
}
