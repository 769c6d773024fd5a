/*
 * Builds each dialog's view from the root of the binding the subclass returns, then calls init
 * once that view exists; loading dialogs go into this dialog's child fragment manager.
 */
package com.welvavan.potato

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs: the content comes from bindContentView and init() runs once the view
 * exists.
 */
abstract class HlxBaseDialogFragment : DialogFragment() {

    abstract fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding

    abstract fun init()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindContentView(inflater, container, savedInstanceState).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Keyed by childFragmentManager, so this dialog's loading is tracked apart from that of the
     * screen hosting it.
     */
    fun showLoading() = childFragmentManager.showBaseLoading()

    fun hideLoading() = childFragmentManager.hideBaseLoading()
}
