/*
 * Shows the system message list, either inside SystemMessageActivity or as a dialog. The mode
 * comes from the arguments set by newInstance. bindContentView inflates the layout. init registers
 * the three message providers, wires the back button and pull-to-refresh, and loads the list.
 * updateData swaps in each answer. dismiss calls dismissCallback after dismissing, and a cancel is
 * passed to SystemMessageCancelListener.
 */
package com.weltaza.voice.Activity.PrivateChatActivity.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.systemmessage.adapter.SystemMessageDefaultProvider
import app.chat.systemmessage.adapter.SystemMessageTextImageProvider
import app.chat.systemmessage.adapter.SystemMessageUnknownProvider
import app.databinding.SystemMessageBinding2
import app.permission.SystemMessageCancelListener
import app.permission.SystemMessageDismissAction
import app.permission.SystemMessageLinkHandler
import app.permission.SystemMessageObserver
import app.permission.SystemMessageTypeSelector
import app.systemmessage.viewmodel.SystemMessageViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.welvavan.http.model.Link
import com.welvavan.http.model.SystemMessage
import com.welvavan.potato.HlxBaseDialogFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import com.weltaza.voice.R

/**
 * 系统消息列表: mode 1 fills SystemMessageActivity, any other mode is shown as a dialog.
 */
class SystemMessageFragment : HlxBaseDialogFragment() {
    /**
     * Set in bindContentView and read by init, getBinding and updateData; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: SystemMessageBinding2

    var mode = 1

    var dismissCallback: (() -> Unit)? = null

    private val viewModel: SystemMessageViewModel by viewModels()

    private val adapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 when there are no arguments or no mode key, the same as the field's
        // default.
        mode = arguments?.getInt(MODE_KEY, 1) ?: 1
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_system_message, container, false)
        return mBinding
    }

    fun getBinding(): SystemMessageBinding2 = mBinding

    override fun init() {
        val linkHandler = SystemMessageLinkHandler(this)
        val selector = SystemMessageTypeSelector()
        // One SystemMessage class is drawn three ways: for each item, the selector's answer picks
        // which provider binds it. The two link-aware providers share one handler.
        adapter.register(SystemMessage::class).to(
            SystemMessageTextImageProvider(linkHandler),
            SystemMessageDefaultProvider(linkHandler),
            SystemMessageUnknownProvider()
        ).withKotlinClassLinker { position, item -> selector.select(position, item) }
        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rv.adapter = adapter
        mBinding.backButton.setOnClickListener { SystemMessageDismissAction(this).invoke() }
        // Pull-to-refresh runs the same load as the first one.
        mBinding.swipeRefreshLayout.setOnRefreshListener { loadMessages() }
        loadMessages()
    }

    private fun loadMessages() {
        // Each load sends a new request and adds a new observer bound to the view's lifecycle.
        viewModel.loadSystemMessages().observe(viewLifecycleOwner, SystemMessageObserver(this))
    }

    fun updateData(list: List<SystemMessage>) {
        adapter.items = list
        // Redraws the whole list, since the new list replaces the old one outright.
        adapter.notifyDataSetChanged()
        // containerLayout shows only when the list is empty, for example when an answer has zero
        // messages.
        mBinding.containerLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    fun openLink(link: Link) {
        SimpleWebActivity.start(requireContext(), link.linkValue)
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        SystemMessageCancelListener(this).onCancel(dialog)
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss; when no callback is set, nothing happens.
        dismissCallback?.invoke()
    }

    companion object {
        private const val MODE_KEY = "mode"

        fun newInstance(mode: Int): SystemMessageFragment = SystemMessageFragment().apply {
            // The mode travels in the arguments, so it survives fragment recreation, which a
            // constructor parameter would not.
            arguments = Bundle().apply { putInt(MODE_KEY, mode) }
        }
    }
}
