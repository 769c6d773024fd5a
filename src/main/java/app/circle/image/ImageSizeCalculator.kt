/*
 * Fits an image into a maxWidth by maxHeight box. The longer original side is set to its maximum,
 * with height winning on ties. The other side is scaled by the aspect ratio and clamped to between
 * one third of its maximum and the maximum. The result is computed once at construction and read
 * through width, height or getSize.
 */
package app.circle.image

/*********************************************************************************************************************
 * 用于计算图片显示大小
 */
class ImageSizeCalculator(imageWidth: Int, imageHeight: Int, maxWidth: Int, maxHeight: Int) {
    /** 图片需要使用的宽度 */
    var width: Int = 0

    /** 图片需要使用的高度 */
    var height: Int = 0

    /** 图片允许的最大的宽度 */
    var maxWidth = maxWidth

    /** 图片允许的最小的宽度（即最大宽度的三分之一） */
    var minWidth = (maxWidth * (1 / 3.0f)).toInt()

    /** 图片允许的最大的高度 */
    var maxHeight = maxHeight

    /** 图片允许的最小的高度（即最大高度的三分之一） */
    var minHeight = (maxHeight * (1 / 3.0f)).toInt()

    /**
     * This runs after the field initializers above, so maxWidth, maxHeight and both minimums are
     * already set when computeSize reads them.
     */
    init {
        // 计算图片需要使用的宽度和高度
        computeSize(imageWidth, imageHeight)
    }

    /** 计算图片需要使用的宽度和高度 */
    private fun computeSize(imageWidth: Int, imageHeight: Int) {
        var iw = imageWidth
        var ih = imageHeight
        // 如果图片的宽度或高度小于等于0，按由最大宽度和最大高度得出的正方形计算
        if (iw <= 0 || ih <= 0) {
            iw = maxWidth.coerceAtMost(maxHeight)
            ih = maxWidth.coerceAtMost(maxHeight)
        }
        // 宽高比判断
        if (ih >= iw) {
            // 如果原高度不小于原宽度，先让高度为最大高度，根据原宽高比计算出当前宽度
            height = maxHeight
            // For example, a 200x400 image in a 300x600 box gives height 600 and width 200/400*600
            // = 300, which is already within 100..300.
            width = (iw.toFloat() / ih * height).toInt()
            // 图片最小宽度、最大宽度判断
            width =
                if (width < minWidth) minWidth else if (width > maxWidth) maxWidth else width
        } else {
            // 如果原宽度大于原高度，先让宽度为最大宽度，根据原宽高比计算出当前高度
            width = maxWidth
            height = (ih.toFloat() / iw * width).toInt()
            // 图片最小高度、最大高度判断
            height =
                if (height < minHeight) minHeight else if (height > maxHeight) maxHeight else height
        }
    }

    /** 获取需要使用的宽度和高度（数组形式） */
    fun getSize(): IntArray {
        return intArrayOf(width, height)
    }
}
