/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists union manager powers
 * in a four-column grid. Construction inflates the layout, binds the views, then configures the
 * grid and the window, and finally routes the adapter's item clicks to a replaceable callback.
 * Callers afterwards supply powers through setPowers and a listener through
 * setItemManagerClickListener.
 */
package com.welvavan.potato.view.dialog.union

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.potato.R

import com.welvavan.potato.view.adapter.union.UnionManagerAdapter

class UnionManagerDialog : AppCompatDialog {
    private lateinit var tvTitle: AppCompatTextView
    private lateinit var rvManager: RecyclerView
    private var itemManagerClickListener: ((UnionDetailInfo.UnionManagerPower) -> Unit)? = null

    constructor(context: Context) : this(context, R.style.AnimationDialogTheme)
    /**
     * Property initializers such as adapter run after super and before this body, so init() can
     * already use the adapter.
     */
    constructor(context: Context, @StyleRes themeResId: Int) : super(context, themeResId) {
        init()
    }

    private val adapter = UnionManagerAdapter()

    private fun initListener() {
        adapter.setOnItemClickListener { item ->
            itemManagerClickListener?.invoke(item)
        }
    }

    private fun findViews() {
        // Must run after setContentView; the !! throws if the layout lacks these ids.
        tvTitle = findViewById(R.id.tv_title)!!
        rvManager = findViewById(R.id.rv_manager)!!
    }

    private fun init() {
        setContentView(R.layout.dialog_union_manager)
        findViews()
        initView()
        initListener()
    }

    private fun initView() {

        //标题
        tvTitle.paint.isFakeBoldText = true

        //权限列表
        rvManager.layoutManager = GridLayoutManager(context, 4)
        // With four columns, six powers lay out as one full row plus two cells of a second row.
        rvManager.adapter = adapter

        //位置
        val wlp = window!!.attributes
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setGravity(Gravity.BOTTOM)
        // Reassigning attributes applies the edited width and height to the window.
        window!!.attributes = wlp
    }

    public fun setItemManagerClickListener(itemListener: ((UnionDetailInfo.UnionManagerPower) -> Unit)?) {
        this.itemManagerClickListener = itemListener
    }

    fun setPowers(unionManagerPowerList: List<UnionDetailInfo.UnionManagerPower>?) {
        // Forwards the list, null included, to the adapter unchanged.
        adapter.setData(unionManagerPowerList)
    }
}
