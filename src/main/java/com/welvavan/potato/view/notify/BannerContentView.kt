/*
 * Shows a banner made of a list of entries in one inflated text view, with each entry's text under
 * a link span and an optional image placed before or after it. updateUI rebuilds the span, the
 * plain concatenated string and the image count together. getLength reads those three fields to
 * estimate the banner's width, so updateUI must run first. resetUI and resetTranslationX only move
 * or clear the view.
 */
package com.welvavan.potato.view.notify

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.emoji.span.CenteredImageSpan
import app.emoji.span.EmojiImageLoader
import app.ui.view.notify.BannerContentLinkSpan
import com.welvavan.http.model.banner.BannerContent
import com.welvavan.potato.R

class BannerContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Number of entries with an image in the last updateUI call, one per image span added.
     */
    private var showIconCount: Int = 0
    private var showStr: String = ""
    /**
     * Assigned only in resetData, so calling getLength before the first updateUI throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var showSpan: SpannableStringBuilder

    private lateinit var contentView: View
    private lateinit var bannerTextView: TextView



    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // With attachToRoot true the layout is added to this view, so findViewById below searches
        // those inflated children.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_banner_content, this, true)
        bannerTextView = contentView.findViewById(R.id.tv_banner_content)
    }

    private fun resetData() {
        showSpan = SpannableStringBuilder()
        showStr = ""
        showIconCount = 0
    }

    fun resetTranslationX(translationX: Float) {
        this.translationX = translationX
    }

    /**
     * Measures the plain text width and adds two text sizes per shown icon.
     */
    fun getLength(): Int {
        bannerTextView.text = showStr
        // UNSPECIFIED imposes no width limit, so measuredWidth is the text's natural width.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        bannerTextView.measure(widthSpec, heightSpec)
        val strLength = bannerTextView.measuredWidth
        val iconLength = (bannerTextView.textSize * 2 * showIconCount).toInt()
        bannerTextView.text = showSpan
        bannerTextView.movementMethod = LinkMovementMethod.getInstance()
        return strLength + iconLength
    }

    fun resetUI() {
        translationX = 0f
        bannerTextView.text = ""
    }

    fun updateUI(contents: List<BannerContent>) {
        // Clears the previous content so repeated calls do not accumulate text or icons.
        resetData()
        contents.forEach {
            showStr += it.content
            val spanText = SpannableString(it.content)
            // The link span covers the entry's whole text and carries the entry and this view.
            spanText.setSpan(BannerContentLinkSpan(it, this), 0, spanText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (it.isImageDisplay) {
                showIconCount++
                val iconSpan = SpannableString(" ")
                // The image is sized to twice the text size, the same allowance getLength adds per
                // icon.
                val drawable = EmojiImageLoader(bannerTextView, context, (bannerTextView.textSize * 2).toInt()).getDrawable(it.imgUrl)
                iconSpan.setSpan(CenteredImageSpan(drawable, 2), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                if (it.isImageDisplayInRight) {
                    showSpan.append(spanText)
                    showSpan.append(iconSpan)
                } else {
                    showSpan.append(iconSpan)
                    showSpan.append(spanText)
                }
            } else {
                showSpan.append(spanText)
            }
        }


        bannerTextView.text = showSpan
        // LinkMovementMethod routes taps on the text to clickable spans within it.
        bannerTextView.movementMethod = LinkMovementMethod.getInstance()

    }
}
