package com.weltaza.voice.appUtil

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** A grid that does not scroll on its own: its rows scroll with the page around it. */
class NotScrollGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically() = false
}
