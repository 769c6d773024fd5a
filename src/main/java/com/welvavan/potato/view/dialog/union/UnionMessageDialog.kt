/*
 * Shows a list of guild messages in a dialog fragment, which can be sized as a bottom sheet, with
 * pull-to-refresh, load-more and agree/refuse actions on application cards. newInstance packs the
 * display options into arguments, onCreate reads them back, and onStart sizes the window from
 * them. init then wires views, observes the selected guild, attaches listeners and finally issues
 * the first page request. Scroll state feeds firstVisibleItemPosition, which decides when the
 * unread bar is hidden and read state is cleared. The public call* wrappers let the observer and
 * action classes reach private methods.
 */
package com.welvavan.potato.view.dialog.union

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util3.createRoundRect
import app.chat.viewmodel.GuildViewModel
import app.ui.dialog.union.CardMessageSendObserver
import app.ui.dialog.union.UnionMessageListObserver
import app.ui.dialog.union.UnionMessageObserver
import app.ui.dialog.union.DismissHandler
import app.ui.dialog.union.UnionCardSelectAction
import app.ui.dialog.union.UnionCardUnselectAction
import app.ui.dialog.union.UnionMessageLoadMoreListener
import com.welvavan.http.model.union.UnionMessage.CardMessage
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.R
import app.util2.ScreenUtils
import com.welvavan.potato.view.adapter.union.UnionMessageAdapter
import com.welvavan.potato.view.dialog.DismissObserveDialog
import app.viewmodel.union.FragmentUnionMessageViewModel
import app.databinding.DialogUnionMessageBinding
import app.text.setThrottledClickListener

/**
 * 公会消息弹框
 */
class UnionMessageDialog : HlxBaseDialogFragment() {
    /**
     * Assigned in bindContentView; reading it earlier throws, and getBinding hands it to helper
     * classes.
     */
    lateinit var binding : DialogUnionMessageBinding

    private var isShowTitle : Boolean = true
    private var isShowBack : Boolean = false
    private var isShowDialog : Boolean = true
    /**
     * Fraction of screen height used in onStart, e.g. 0.6 on a 2000 px screen gives a 1200 px
     * window.
     */
    private var dialogTypeHeightProportion : Float = 0.6f
    internal val adapter = UnionMessageAdapter()

    /**
     * Written only when scrolling settles, so it stays 0 and the list counts as at the top until
     * the first scroll ends.
     */
    private var firstVisibleItemPosition = 0

    /**
     * String page cursor; within this file only loadMessageList writes it, resetting it to
     * INITIAL_PAGE.
     */
    var nextPage = INITIAL_PAGE

    /**
     * viewModels() scopes both view models to this fragment instance, not to its activity.
     */
    private val viewModel : FragmentUnionMessageViewModel by viewModels()

    private val chatListViewModel : GuildViewModel by viewModels()

    /**
     * Stored by setDismissObserveListener; internal so other classes in the module can read it.
     */
    internal var dismissObserveListener : ((DismissObserveDialog.DismissMode) -> Unit)? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments (not built via newInstance) the field defaults above stay in effect.
        arguments?.let {
            isShowTitle = it.getBoolean(SHOW_TITLE_KEY, true)
            isShowBack = it.getBoolean(SHOW_BACK_KEY, false)
            isShowDialog = it.getBoolean(SHOW_DIALOG_KEY, true)
            dialogTypeHeightProportion = it.getFloat(HEIGHT_PROPORTION_KEY, 0.6f)
        }
    }

    override fun onCreateDialog(savedInstanceState : Bundle?) : Dialog {
        // Returning DismissObserveDialog is what lets the safe cast in initListener attach a
        // dismiss handler.
        return DismissObserveDialog(requireContext(), R.style.AnimationDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // When false the window keeps its default background, size and gravity.
        if(isShowDialog) {
            dialog?.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val layoutParams = it.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = (ScreenUtils.getScreenHeight() * dialogTypeHeightProportion).toInt()
                layoutParams.gravity = Gravity.BOTTOM
                it.attributes = layoutParams
            }
        }
    }

    override fun bindContentView(
        inflater : LayoutInflater,
        container : ViewGroup?,
        savedInstanceState : Bundle?
    ) : ViewDataBinding {
        // Not attached to container here; the base class decides where the returned root goes.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_union_message, container, false)
        return binding
    }

    /**
     * initView installs the adapter before any data can arrive, and the request runs last so the
     * listeners and observers are already in place.
     */
    override fun init() {
        initView()
        initBindingUI()
        initListener()
        initRequest()
    }

    fun setDismissObserveListener(listener : ((DismissObserveDialog.DismissMode) -> Unit)?) {
        dismissObserveListener = listener
    }

    private fun initListener() {

        // Nested inside a parent fragment it pops the back stack; otherwise the dialog itself is
        // dismissed.
        binding.actionIcon.setThrottledClickListener {
            if(parentFragment != null) {
                parentFragmentManager.popBackStack()
                return@setThrottledClickListener
            }
            dismissAllowingStateLoss()
        }

        // Pull-to-refresh restarts from the first page rather than continuing the cursor.
        binding.swipeRefreshLayout.setOnRefreshListener { loadMessageList() }

        binding.swipeRefreshLayout.setOnLoadMoreListener(UnionMessageLoadMoreListener(this))

        binding.rvList.setOnScrollListener(MessageScrollListener())

        adapter.setApplyAgreeListener(UnionCardSelectAction(this))

        adapter.setApplyRefuseListener(UnionCardUnselectAction(this))

        // Tapping the unread count hides the bar, jumps to the newest item and clears read state
        // at once, without waiting for the scroll check.
        binding.tvOnlineCount.setThrottledClickListener {
            binding.actionGroup.visibility = View.GONE
            binding.rvList.scrollToPosition(0)
            clearMessageRead()
        }

        // 弹框关闭时通知外部监听
        (dialog as? DismissObserveDialog)?.let { dialog ->
            dialog.setDismissObserveListener(DismissHandler(this))
        }
    }

    private fun initView() {
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
        // The back icon needs both flags, so hiding the title also hides it.
        binding.actionIcon.visibility = if (isShowTitle && isShowBack) View.VISIBLE else View.GONE
        binding.tvOnlineCount.background = createRoundRect(
            solidColor = Color.parseColor("#0D97E9"),
            radius = ScreenUtils.dpIntToPx(12)
        )
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)
        binding.rvList.adapter = adapter
    }

    private fun initBindingUI() {
        // Bound to viewLifecycleOwner, so the observation ends when the view is destroyed.
        chatListViewModel.selectedGuild.observe(viewLifecycleOwner, UnionMessageObserver(this))
    }

    private fun loadMessageListPage(start : String) {
        // Each call creates a fresh observation tied to the fragment lifecycle, and the observer
        // is given start so it can tell a first page from a later one.
        viewModel.requestUnionAppointSeniorList(start).observe(this, UnionMessageListObserver<Any>(this, start))
    }

    /**
     * 清除消息已读
     */
    private fun clearMessageRead() {
        // Clearing read state is done here solely by asking the guild view model to auto-join the
        // default guild.
        chatListViewModel.autoJoinDefaultGuild()
    }

    /**
     * These wrappers expose private logic to the helper classes that receive this dialog.
     */
    fun checkTopOfMsgList() = isTopOfMsgList()

    fun callRefreshNewMsgStatus() = refreshNewMsgStatus()

    fun callLoadMessageListPage(start : String) = loadMessageListPage(start)

    fun callRequestAuditJoinUnion(isAgreeJoin : Boolean, message : CardMessage) = requestAuditJoinUnion(isAgreeJoin, message)

    /**
     * 是否处于顶部位置
     */
    private fun isTopOfMsgList() : Boolean {
        // Positions 0 and 1 both count as the top: a first visible item of 1 returns true, 2
        // returns false.
        return firstVisibleItemPosition < 2
    }

    private fun loadMessageList() {
        nextPage = INITIAL_PAGE
        loadMessageListPage(nextPage)
    }

    /**
     * 隐藏最新消息视图
     */
    private fun refreshNewMsgStatus() {
        // Away from the top the unread bar stays visible and nothing is cleared.
        if (!isTopOfMsgList()) {
            return
        }

        // 查看最新的消息，隐藏未读消息提示
        binding.actionGroup.visibility = View.GONE
        // 清除未读消息
        clearMessageRead()
    }

    private inner class MessageScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView : RecyclerView, newState : Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Only idle states update the position; the cast throws if the list uses a layout
                // manager other than LinearLayoutManager.
                firstVisibleItemPosition = ((recyclerView.layoutManager) as LinearLayoutManager).findFirstVisibleItemPosition()
                refreshNewMsgStatus()
            }
        }
    }

    private fun initRequest() {
        loadMessageList()

        // Starts guild list observation with this dialog as the lifecycle owner, after the first
        // page request.
        chatListViewModel.observeGuildList(this@UnionMessageDialog)
    }

    private fun requestAuditJoinUnion(isAgreeJoin : Boolean, message : CardMessage) {
        // Only guildApplyId goes to the server; the full card is handed to the observer to act on
        // the result.
        viewModel.requestAuditJoinUnion(isAgreeJoin, message.guildApplyId).observe(this, CardMessageSendObserver<Any>(this, message))
    }

    companion object {
        const val SHOW_TITLE_KEY : String = "PARAM_SHOW_TITLE"
        const val SHOW_BACK_KEY : String = "PARAM_SHOW_BACK"
        const val SHOW_DIALOG_KEY : String = "PARAM_SHOW_DIALOG"
        const val HEIGHT_PROPORTION_KEY : String = "PARAM_HEIGHT_PROPORTION"
        /**
         * Page cursors are strings, so the first page is the string "0".
         */
        const val INITIAL_PAGE : String = "0"

        fun getBinding(dialog : UnionMessageDialog) = dialog.binding

        /**
         * FloatRange is only a lint hint; values outside 0 to 1 are stored unchanged and would
         * size the window beyond or below the screen.
         */
        fun newInstance(
            isShowTitle : Boolean = true,
            isShowBack : Boolean = false,
            isShowDialog : Boolean = true,
            @FloatRange(from = 0.0, to = 1.0) dialogTypeHeightProportion : Float = 0.6f
        ) : UnionMessageDialog {
            return UnionMessageDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(SHOW_TITLE_KEY, isShowTitle)
                    putBoolean(SHOW_BACK_KEY, isShowBack)
                    putBoolean(SHOW_DIALOG_KEY, isShowDialog)
                    putFloat(HEIGHT_PROPORTION_KEY, dialogTypeHeightProportion)
                }
            }
        }
    }
}
