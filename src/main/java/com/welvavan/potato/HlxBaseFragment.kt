package com.welvavan.potato

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.util3.ToastUtils
import com.welvavan.potato.view.viewpager.PagerFragment

/**
 * Base of the app's fragments. The content comes from bindContentView (or the layout given to the
 * constructor), init() runs once the view exists, and lazyLoadData() runs the first time the
 * fragment is resumed. Each can be a view pager page.
 */
abstract class HlxBaseFragment(@LayoutRes layoutId: Int = 0) : PagerFragment(layoutId) {

    private var dataLoaded = false

    open fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding? = null

    abstract fun init()

    open fun lazyLoadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindContentView(inflater, container, savedInstanceState)?.root
            ?: super.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataLoaded = false
        init()
    }

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            dataLoaded = true
            lazyLoadData()
        }
    }

    fun showLoading() = childFragmentManager.showBaseLoading()

    fun showLoadingDialog() = showLoading()

    fun showProgress() = showLoading()

    fun hideLoading() = childFragmentManager.hideBaseLoading()

    fun dismissLoading() = hideLoading()

    fun hideProgress() = hideLoading()

    fun showToast(msg: String) = ToastUtils.showShort(msg)

    fun logTag(): String = javaClass.simpleName

    /** The activity this fragment is attached to. */
    val mBaseActivity: androidx.fragment.app.FragmentActivity
        get() = requireActivity()
}
