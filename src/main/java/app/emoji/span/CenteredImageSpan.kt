/*
 * Image span that reserves a line height matching its drawable and places the drawable vertically
 * by its alignment. getSize writes the font metrics the layout uses, and draw then translates the
 * canvas to the chosen offset and paints the drawable.
 */
package app.emoji.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan : ImageSpan {

  constructor(context: Context, bitmap: Bitmap, verticalAlignment: Int) : super(context, bitmap, verticalAlignment)

  constructor(drawable: Drawable, verticalAlignment: Int) : super(drawable, verticalAlignment)

  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    try {
      val drawable = drawable
      val rect = drawable.bounds
      if (fm != null) {
        val fmPaint = paint.fontMetricsInt
        val fontHeight = fmPaint.bottom - fmPaint.top
        val drHeight = rect.bottom - rect.top
        // The span is lifted by a quarter of the font height. With a font 40 tall and an image 60
        // tall, ascent is -40 and descent is 20, so the line is exactly 60 tall.
        val centerY = fontHeight / 4
        val drHeightHalf = drHeight / 2
        fm.ascent = -(drHeightHalf + centerY)
        fm.top = fm.ascent
        fm.bottom = drHeightHalf - centerY
        fm.descent = fm.bottom
      }

      // The width is the bounds' right edge, and any exception falls back to the base size.
      return rect.right
    } catch (e: Exception) {
    }

    return super.getSize(paint, text, start, end, fm)
  }

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    try {
      val b = drawable
      canvas.save()
      var transY = 0
      if (mVerticalAlignment == ALIGN_BOTTOM) {
        transY = bottom - b.bounds.bottom
      } else if (mVerticalAlignment != ALIGN_BASELINE) {
        val fm = paint.fontMetricsInt
        // Centres the image on the text's mid-line. With baseline 100, ascent -30, descent 10 and
        // an image bottom of 40, the midpoint is 90 and the offset is 70.
        transY = (y + y + fm.descent + fm.ascent) / 2 - b.bounds.bottom / 2
      } else {
        transY = bottom - b.bounds.bottom - paint.fontMetricsInt.descent
      }
      canvas.translate(x, transY.toFloat())
      b.draw(canvas)
      canvas.restore()
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }
}
