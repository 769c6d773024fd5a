package app.util3

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

//创建圆角,带描边
fun createRoundRect(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    @ColorInt color: Int = Color.TRANSPARENT,
    cornerRadius: Int = 0
): Drawable {
    val drawable = GradientDrawable()
    // Width is in pixels. With the defaults of width 0 and a transparent colour, no outline shows.
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.setColor(color)
    // The radius is in pixels and applies the same value to all four corners.
    drawable.cornerRadius = cornerRadius.toFloat()
    return drawable
}

//创建椭圆
fun createOval(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    @ColorInt color: Int = Color.TRANSPARENT,
): Drawable {
    val drawable = GradientDrawable()
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.setColor(color)
    // OVAL ignores any corner radius and fills the bounds, so an equal width and height gives a
    // circle.
    drawable.shape = GradientDrawable.OVAL
    return drawable
}

//创建圆角，可设置每个角的大小
fun createRoundRectCorners(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    @ColorInt color: Int = Color.TRANSPARENT,
    topLeft: Int = 0,
    topRight: Int = 0,
    bottomRight: Int = 0,
    bottomLeft: Int = 0
): Drawable {
    val drawable = GradientDrawable()
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.setColor(color)
    // GradientDrawable reads eight values as x,y radius pairs in this order: top-left, top-right,
    // bottom-right, bottom-left. For example, topLeft=8 with the rest 0 gives [8,8,0,0,0,0,0,0].
    val outerR = floatArrayOf(
        topLeft.toFloat(),
        topLeft.toFloat(),
        topRight.toFloat(),
        topRight.toFloat(),
        bottomRight.toFloat(),
        bottomRight.toFloat(),
        bottomLeft.toFloat(),
        bottomLeft.toFloat()
    )
    drawable.cornerRadii = outerR
    return drawable
}

//创建渐变的圆角矩形
fun createGradientRect(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    @ColorInt colors: IntArray,
    cornerRadius: Int = 0
): Drawable {
    // The colours spread evenly along the orientation. LEFT_RIGHT puts colors[0] at the left edge.
    val drawable = GradientDrawable(orientation, colors)
    drawable.setStroke(strokeWidth, strokeColor)
    drawable.cornerRadius = cornerRadius.toFloat()
    return drawable
}

//自定义各个角的圆角矩形
fun createGradientRectCorners(
    @ColorInt strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    @ColorInt colors: IntArray,
    topLeft: Int = 0,
    topRight: Int = 0,
    bottomRight: Int = 0,
    bottomLeft: Int = 0
): Drawable {
    val drawable = GradientDrawable(orientation, colors)
    drawable.setStroke(strokeWidth, strokeColor)
    val outerR = floatArrayOf(
        topLeft.toFloat(),
        topLeft.toFloat(),
        topRight.toFloat(),
        topRight.toFloat(),
        bottomRight.toFloat(),
        bottomRight.toFloat(),
        bottomLeft.toFloat(),
        bottomLeft.toFloat()
    )
    // Setting cornerRadii replaces any single cornerRadius on the same drawable.
    drawable.cornerRadii = outerR
    return drawable
}
