package com.welvavan.potato.view.viewpager

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A page of a view pager; getPagerTag names the page.
 */
abstract class PagerFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {
    open fun getPagerTag(): String = javaClass.simpleName
}
