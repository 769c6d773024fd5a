package com.welvavan.potato

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose layout is given to the constructor; binding is bound to the view before init()
 * runs. Subclasses bind through binding(view) or bindView(view).
 */
abstract class BaseBindingFragment<B : ViewBinding>(@LayoutRes layoutId: Int) : HlxBaseFragment(layoutId) {

    lateinit var binding: B
        private set

    open fun binding(view: View): B = bindView(view)

    open fun bindView(view: View): B = binding(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = binding(view)
        super.onViewCreated(view, savedInstanceState)
    }
}
