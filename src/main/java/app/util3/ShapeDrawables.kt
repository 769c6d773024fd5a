/*
 * Builds GradientDrawable backgrounds in code: a filled rounded rectangle, an oval, a rectangle
 * with separate corner radii, and gradient versions of both rectangle forms. Each function makes a
 * new drawable, sets its stroke from strokeWidth and strokeColor, then sets the fill and corners
 * and returns it, so callers never share a drawable. Several parameters are other names for one
 * value, chained through their defaults. In each chain only the last name is read, so it wins when
 * more than one is passed.
 */
package app.util3

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

//创建圆角,带描边
// Callers name the fill colour color, solidColor, bgColor or fillColorNormal, and the radius
// cornerRadius, radius, r, cornerSize or rectRadius: each name is the same value.
@JvmOverloads
fun createRoundRect(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    @ColorInt color: Int = Color.TRANSPARENT,
    cornerRadius: Int = 0,
    radius: Int = cornerRadius,
    r: Int = radius,
    cornerSize: Int = r,
    rectRadius: Int = cornerSize,
    @ColorInt solidColor: Int = color,
    @ColorInt bgColor: Int = solidColor,
    @ColorInt fillColorNormal: Int = bgColor
): Drawable {
    // For example, createRoundRect(cornerRadius = 4, r = 10) gives rectRadius 10, because r
    // replaces the default that radius would pass on. With only cornerRadius = 4, every later name
    // defaults to 4.
    val drawable = GradientDrawable()
    // With the default width 0 and a transparent colour, the stroke adds no visible border.
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.setColor(fillColorNormal)
    drawable.cornerRadius = rectRadius.toFloat()
    return drawable
}

//创建椭圆
fun createOval(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    @ColorInt color: Int = Color.TRANSPARENT,
    @ColorInt backgroundColor: Int = color,
): Drawable {
    val drawable = GradientDrawable()
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.setColor(backgroundColor)
    drawable.shape = GradientDrawable.OVAL
    return drawable
}

//创建圆角，可设置每个角的大小
// radius (also named cornersRadius, cornerSize or shadowRadius) sets every corner not given on
// its own; the fill colour is also named solidColor, bgColor, backgroundColor or shadowColor.
fun createRoundRectCorners(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    @ColorInt color: Int = Color.TRANSPARENT,
    topLeft: Int? = null,
    topRight: Int? = null,
    bottomRight: Int? = null,
    bottomLeft: Int? = null,
    radius: Int = 0,
    cornersRadius: Int = radius,
    cornerSize: Int = cornersRadius,
    shadowRadius: Int = cornerSize,
    @ColorInt solidColor: Int = color,
    @ColorInt bgColor: Int = solidColor,
    @ColorInt backgroundColor: Int = bgColor,
    @ColorInt shadowColor: Int = backgroundColor
): Drawable {
    val drawable = GradientDrawable()
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.setColor(shadowColor)
    // The array holds an x and a y radius for each corner, in the order top-left, top-right,
    // bottom-right, bottom-left. For topLeft = 8 and radius = 4 it is [8, 8, 4, 4, 4, 4, 4, 4].
    val outerR = floatArrayOf(
        (topLeft ?: shadowRadius).toFloat(),
        (topLeft ?: shadowRadius).toFloat(),
        (topRight ?: shadowRadius).toFloat(),
        (topRight ?: shadowRadius).toFloat(),
        (bottomRight ?: shadowRadius).toFloat(),
        (bottomRight ?: shadowRadius).toFloat(),
        (bottomLeft ?: shadowRadius).toFloat(),
        (bottomLeft ?: shadowRadius).toFloat()
    )
    drawable.cornerRadii = outerR
    return drawable
}

//创建渐变的圆角矩形
// The colours are also named gradientColors, the radius radius or cornerSize.
fun createGradientRect(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    @ColorInt colors: IntArray = intArrayOf(),
    cornerRadius: Int = 0,
    radius: Int = cornerRadius,
    cornerSize: Int = radius,
    @ColorInt gradientColors: IntArray = colors
): Drawable {
    // The gradient runs through the colours in array order along orientation, which is left to
    // right by default.
    val drawable = GradientDrawable(orientation, gradientColors)
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.cornerRadius = cornerSize.toFloat()
    return drawable
}

//自定义各个角的圆角矩形
fun createGradientRectCorners(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    @ColorInt colors: IntArray,
    topLeft: Int? = null,
    topRight: Int? = null,
    bottomRight: Int? = null,
    bottomLeft: Int? = null,
    radius: Int = 0,
    cornerRadiusTop: Int = radius,
    cornerRadiusBottom: Int = radius
): Drawable {
    // Here colors has no default, so every caller must pass it.
    val drawable = GradientDrawable(orientation, colors)
    drawable.setStroke(strokeWidth, strokeColor)
    // A corner not given takes cornerRadiusTop or cornerRadiusBottom, which default to radius.
    val outerR = floatArrayOf(
        (topLeft ?: cornerRadiusTop).toFloat(),
        (topLeft ?: cornerRadiusTop).toFloat(),
        (topRight ?: cornerRadiusTop).toFloat(),
        (topRight ?: cornerRadiusTop).toFloat(),
        (bottomRight ?: cornerRadiusBottom).toFloat(),
        (bottomRight ?: cornerRadiusBottom).toFloat(),
        (bottomLeft ?: cornerRadiusBottom).toFloat(),
        (bottomLeft ?: cornerRadiusBottom).toFloat()
    )
    drawable.cornerRadii = outerR
    return drawable
}
