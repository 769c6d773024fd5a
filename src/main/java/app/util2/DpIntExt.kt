package app.util2

/**
 * dp 转 像素（整数 dp 的扩展写法）
 */
fun Int.dpIntToPx(): Int = dp2px()
