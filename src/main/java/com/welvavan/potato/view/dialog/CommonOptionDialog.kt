/*
 * Shows a full-width list of text options pinned to the bottom of the screen, with a cancel
 * button. Construction inflates the layout, binds the views, attaches the adapter and wires the
 * listeners, in that order. A tap on a row goes through the adapter's item listener, which passes
 * the option and its position to the caller's option listener and then dismisses. Cancel only
 * dismisses.
 */
package com.welvavan.potato.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.dialog.listener.CommonOptionItemAction
import com.welvavan.potato.R

class CommonOptionDialog(
    context: Context,
    @StyleRes themeResId: Int,
    optionList: MutableList<OptionInfo>
) : AppCompatDialog(context, themeResId) {
    constructor(
        context: Context,
        optionList: MutableList<OptionInfo>
    ) : this(context, R.style.DialogTheme, optionList)

    /**
     * The adapter keeps the caller's list itself rather than a copy. Items added to that list
     * later appear only after the adapter is notified of the change.
     */
    private val adapter = OptionAdapter(optionList)

    /**
     * While this is null, tapping an option only dismisses the dialog. It is read at tap time, so
     * it can be set after construction.
     */
    private var optionListener: ((OptionInfo, Int) -> Unit)? = null

    private lateinit var optionsRecyclerView: RecyclerView
    private lateinit var cancelTextView: AppCompatTextView

    /**
     * Property initializers and init blocks run in declaration order, so adapter already exists
     * when initView attaches it.
     */
    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.dialog_commont_option)
        findViews()
        initView()
        initListener()
    }

    private fun findViews() {
        // The !! throws during construction if dialog_commont_option lacks either id.
        optionsRecyclerView = findViewById<RecyclerView>(R.id.rv_options)!!
        cancelTextView = findViewById<AppCompatTextView>(R.id.tv_cancel)!!
    }

    private fun initView() {
        optionsRecyclerView.adapter = adapter
    }

    private fun initListener() {
        cancelTextView.setThrottledClickListener {
            dismiss()
        }
        // The caller's callback runs before dismiss and gets the position the row was last bound
        // at.
        adapter.setItemListener { optionInfo, position ->
            optionListener?.invoke(optionInfo, position)
            dismiss()
        }
    }

    fun setOptionListener(listener: ((OptionInfo, Int) -> Unit)?) {
        optionListener = listener
    }

    /**
     * Width, height and bottom gravity are applied every time the dialog starts. If there is no
     * window, the theme's defaults stay.
     */
    override fun onStart() {
        super.onStart()
        val window = getWindow() ?: return
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.BOTTOM)
        window.attributes = layoutParams
    }

    data class OptionInfo(val content: String, val optionType: OptionType? = null)

    class OptionAdapter(val dataList: MutableList<OptionInfo>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var itemListener: ((OptionInfo, Int) -> Unit)? = null
        override fun getItemCount(): Int {
            return this.dataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only OptionViewHolder rows are filled, and onCreateViewHolder creates no other type.
            if (holder is OptionViewHolder) {
                val item = dataList[position]
                holder.optionNameView.text = item.content
                // The divider is hidden below the last item
                val id = if (position < dataList.size - 1) {
                    true
                } else {
                    false
                }
                holder.splitBottomView.visibility = if (id) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A new listener object is built on every bind, so a recycled row carries its
                // current item and position.
                holder.itemView.setThrottledClickListener(CommonOptionItemAction(this, item, position))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_common_option_dialog, parent, false)
            return OptionViewHolder(itemView)
        }

        /**
         * Gives read access to the listener stored by setItemListener. It is null until one is
         * set.
         */
        internal fun readItemListener() = itemListener

        fun setItemListener(listener: ((OptionInfo, Int) -> Unit)?) {
            this.itemListener = listener
        }

        private class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val optionNameView: AppCompatTextView = itemView.findViewById(R.id.tv_option_name)
            val splitBottomView: View = itemView.findViewById(R.id.split_bottom)
        }
    }

    enum class OptionType {
        CIRCLE_DELETE_COMMENT, CIRCLE_DELETE_TOPIC, CIRCLE_COMPLAINT_COMMENT, CIRCLE_COMPLAINT_TOPIC
    }
}
