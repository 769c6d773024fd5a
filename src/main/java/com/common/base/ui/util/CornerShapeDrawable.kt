package com.common.base.ui.util

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import app.util3.createRoundRectCorners

/** A filled rectangle with its own radius at each top corner (the bottom corners square). */
fun cornerShapeDrawable(@ColorInt solidColor: Int, topLeftRadius: Int = 0, topRightRadius: Int = 0): Drawable =
    createRoundRectCorners(topLeft = topLeftRadius, topRight = topRightRadius, bottomRight = 0, bottomLeft = 0, solidColor = solidColor)
