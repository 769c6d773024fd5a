/*
 * Picks one of seven shape drawables from a numeric seed string, or from a random number when
 * there is no usable seed.
 */
package app.text

import com.weltaza.voice.R

fun pickShapeDrawable(seed: String?): Int {
    val r = seed?.toIntOrNull() ?: (Math.random() * 100).toInt()
    // A negative seed gives a negative remainder, e.g. -3 % 7 = -3, which lands in else.
    return when (r % 7) {
        1 -> R.drawable.shape_ff9421_radius_20dp
        2 -> R.drawable.shape_ff711b_radius_20dp
        3 -> R.drawable.shape_ff5f76_radius_20dp
        4 -> R.drawable.shape_ea44bd_radius_20dp
        5 -> R.drawable.shape_32afff_radius_20dp
        6 -> R.drawable.shape_9d59dd_radius_20dp
        else -> R.drawable.shape_596ddd_radius_20dp
    }
}
