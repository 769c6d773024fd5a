/*
 * Shows a refreshable list of order dispatches that can be grabbed, either as a page or as a
 * bottom dialog depending on the mode argument. The binding, adapter, cursor and statistics are
 * private. The action and observer classes reach them through the companion's getters and
 * setNextCursor. loadData asks for one page from a cursor and showMessage sends the grab for one
 * dispatch. Both are observed with the fragment as owner and handled by an observer that is given
 * the fragment. A callback set from outside runs on every dismiss.
 */
package com.welvavan.potato.fragment.order

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OrderMessageBinding
import app.order.action.DispatchBackAction
import app.order.action.DispatchCancelListener
import app.order.action.DispatchMessageAction
import app.order.action.DispatchMessageListObserver
import app.order.action.DispatchMessageObserver
import app.order.action.DispatchOperateObserver
import app.order.action.DispatchRefreshListener
import app.order.ui2.OrderDispatch
import app.text.setThrottledClickListener
import app.util2.ScreenUtils
import app.viewmodel.order.OrderViewModel
import com.welvavan.http.model.order.DispatchMessageBean
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.R
import com.umeng.analytics.MobclickAgent

/**
 * 派单消息: the dispatched orders a god may grab (rest/accompany/1.6/dispatch/messages), older
 * pages by swiping down, new ones as their system messages arrive; grabbing one
 * (dispatch/operate) makes it his order. Mode 1 is a page inside DispatchOrderActivity, mode 2 a
 * dialog over the message list.
 */
class DispatchOrderFragment : HlxBaseDialogFragment() {
    private lateinit var binding: OrderMessageBinding
    private val vm: OrderViewModel by viewModels()
    private val adapter = OrderDispatch()
    /**
     * 1 shows the fragment as a page. Any other value makes onStart size the dialog window as a
     * bottom panel.
     */
    private var mode = 1
    /**
     * The cursor of the next page, starting at the newest. It moves only through setNextCursor.
     */
    private var cursor = INITIAL_CURSOR
    private val cancelAction: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    /**
     * Lazy because requireContext needs the fragment to be attached. It keeps the application
     * context.
     */
    private val statistics by lazy { Statistics(requireContext().applicationContext) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both fall back to mode 1.
        mode = arguments?.getInt(MODE_KEY, 1) ?: 1
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists. The safe calls skip this when there is
        // no dialog or window.
        if (mode != 1) dialog?.window?.let {
            // Full width and 60% of the screen height, anchored at the bottom. For example, a 2000
            // px tall screen gives a 1200 px dialog.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.6f).toInt())
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = OrderMessageBinding.inflate(inflater, container, false)
        return binding
    }

    override fun init() {
        binding.tvTitle.setText(R.string.dispatch_title)
        binding.backImage.setThrottledClickListener(DispatchBackAction(this))
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        adapter.dispatchCallback = DispatchMessageAction(this)
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchRefreshListener(this))
        // Registered only if a dialog exists at this point.
        dialog?.setOnCancelListener(DispatchCancelListener(this))
        // No dispatch has come yet while the conversation has no row (null).
        val observer = DispatchMessageObserver<Any>(this)
        vm.accompanyConfig().observe(viewLifecycleOwner) { it?.let(observer::onChanged) }
        // The first load always starts from the newest cursor.
        loadData(this, INITIAL_CURSOR)
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismiss, whichever way the dialog was closed.
        onDismissCallback?.invoke()
    }

    /** Counts an event of this page in the app's analytics (Umeng). */
    class Statistics(private val context: Context) {
        /**
         * Passes the stored application context to the analytics call.
         */
        fun onEvent(eventId: String) = MobclickAgent.onEvent(context, eventId)
    }

    companion object {
        private const val MODE_KEY = "mode"
        private const val INITIAL_CURSOR = "0"

        /**
         * The mode goes into arguments so that onCreate reads it back, including after the
         * fragment is recreated.
         */
        fun newInstance(mode: Int) = DispatchOrderFragment().apply {
            arguments = Bundle().apply { putInt(MODE_KEY, mode) }
        }

        fun getMode(fragment: DispatchOrderFragment) = fragment.mode

        fun getBinding(fragment: DispatchOrderFragment) = fragment.binding

        fun getAdapter(fragment: DispatchOrderFragment) = fragment.adapter

        fun getStatistics(fragment: DispatchOrderFragment) = fragment.statistics

        fun getCancelAction(fragment: DispatchOrderFragment) = fragment.cancelAction

        fun getCursor(fragment: DispatchOrderFragment) = fragment.cursor

        /**
         * Stores the cursor that the next load will ask from.
         */
        fun setNextCursor(fragment: DispatchOrderFragment, next: String) {
            fragment.cursor = next
        }

        /** One page of dispatches from cursor ("0": the newest). */
        fun loadData(context: DispatchOrderFragment, cursor: String) {
            // The owner is the fragment rather than the view lifecycle, and the observer receives
            // the cursor it is answering.
            context.vm.dispatchMessages(cursor).observe(context, DispatchMessageListObserver<Any>(context, cursor))
        }

        /** Grabs the dispatch: on success it shows as grabbed. */
        fun showMessage(fragment: DispatchOrderFragment, message: DispatchMessageBean) {
            // Only dispatchId is sent. The observer receives the message together with the
            // fragment.
            fragment.vm.dispatchOperate(message.dispatchId).observe(fragment, DispatchOperateObserver<Any>(fragment, message))
        }
    }
}
