/*
 * Paints a rounded rectangle behind the view's text, either stroked or filled, with a horizontal
 * gradient between two border colours. The constructor reads the colours, width, radius and fill
 * mode from the LabTextView styleable and builds one Paint. The setBorderColor overloads change
 * the colours or fill mode and request a redraw, and onDraw rebuilds the gradient for the current
 * size before the text draws on top.
 */
package com.norrotix.fw.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.weltaza.voice.R

class LabTextView : AppCompatTextView {
    private var borderWidth: Int = 0

    private var radius: Int = 0

    private var borderColor: Int = 0
    private var borderSolid = false
    private var borderColorEnd: Int = 0
    private lateinit var rectF: RectF
    private lateinit var rectPaint: Paint

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        if (attrs != null) {

            val obtainStyledAttributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.LabTextView,
                defStyleAttr,
                0
            )
            // Attributes are read by styleable index. borderColor is read first because it is the
            // default for borderColorEnd, so leaving the end colour unset gives a flat border.
            borderColor = obtainStyledAttributes.getColor(
                0, textColors.defaultColor
            )
            borderColorEnd = obtainStyledAttributes.getColor(
                1, borderColor
            )
            // Defaults to 1dp when the attribute is missing. With no attribute set at all, the
            // colours, width and radius all stay 0.
            borderWidth =
                obtainStyledAttributes.getDimensionPixelOffset(
                    4,
                    dip2px(1)
                )
            borderSolid = obtainStyledAttributes.getBoolean(3, false)
            radius = obtainStyledAttributes.getDimensionPixelOffset(2, 0)
            obtainStyledAttributes.recycle()


        }
        // Set after the superclass constructor, so it overrides any gravity given in XML.
        this.gravity = Gravity.CENTER
        rectPaint = Paint()
        rectPaint.style = paintStyle()
        rectPaint.isAntiAlias = true
        rectPaint.color = borderColor
        rectPaint.strokeWidth = borderWidth.toFloat()
        rectF = RectF()

    }

    private fun paintStyle(): Paint.Style {
        return if (borderSolid) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
    }

    fun setBorderColor(color: Int, endColor: Int) {
        this.borderColor = color
        this.borderColorEnd = endColor
        postInvalidate()
    }

    /**
     * Applies the fill mode to the paint at once, then the single-colour overload sets both
     * colours and invalidates.
     */
    fun setBorderColor(color: Int, isSolid: Boolean) {
        this.borderSolid = isSolid
        rectPaint.style = paintStyle()
        this.setBorderColor(color)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // Insets the rect by half the stroke width so the border lies inside the view. For
        // example, width 100 and border 4 give left 2 and right 98.
        rectF[borderWidth / 2.0f, borderWidth / 2.0f, this.measuredWidth - borderWidth / 2.0f] =
            this.measuredHeight - borderWidth / 2.0f
        // Rebuilt on every draw because the size and both colours can change between draws.
        val linearGradient = LinearGradient(
            0.0f,
            0.0f,
            rectF.width(),
            0.0f,
            borderColor,
            borderColorEnd,
            Shader.TileMode.CLAMP
        )
        rectPaint.shader = linearGradient
        canvas?.drawRoundRect(
            rectF,
            radius.toFloat(),
            radius.toFloat(),
            rectPaint
        )
        // The border is drawn first so the text is painted over it.
        super.onDraw(canvas)
    }


    fun setBorderColor(color: Int) {
        borderColorEnd = color
        borderColor = color
        postInvalidate()
    }


    fun dip2px(dpValue: Int): Int {
        val scale: Float = getContext().resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel. For example, 1dp at density 2.75 gives 3.25,
        // which truncates to 3.
        return (dpValue * scale + 0.5f).toInt()
    }
}
