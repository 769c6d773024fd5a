/*
 * Runs the private chat settings screen for the user id given in the intent. onCreate wires the
 * buttons to helper listeners, starts observing the user info and asks for it, then reads the
 * black list. blockUser and unblockUser show loading and send the change, with
 * SettingUpdateObserver watching the answer. onActionSuccess reads the black list again, so the
 * switch follows the list as the server returns it. The two view models each come from their own
 * store and factory pair.
 */
package com.weltaza.voice.Activity.PrivateChatActivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import app.chat.setting.ActivityViewModelFactory
import app.chat.setting.ActivityViewModelFactoryB
import app.chat.setting.ActivityViewModelStore
import app.chat.setting.ActivityViewModelStoreB
import app.chat.setting.BackPressListener
import app.chat.setting.BlackStateObserver
import app.chat.setting.BlackSwitchListener
import app.chat.setting.ClearChatTask
import app.chat.setting.ReportClickListener
import app.chat.setting.SettingBindingProvider
import app.chat.setting.SettingUpdateObserver
import app.chat.setting.ShareChatListener
import app.chat.setting.UserInfoObserver
import app.chat.viewmodel.ChattingViewModel
import app.enums.MessageRepository
import app.systemmessage.viewmodel.UserInfoViewModel
import app.util3.ToastUtils
import com.weltaza.voice.R
import com.welvavan.potato.HlxBaseActivity

/**
 * Settings of a private chat (written from the callers in app/chat/setting): the partner's card
 * (name and current room), their page, report, clearing the chat, and the black-list switch, whose
 * state is read from the black list.
 */
class PrivateChatSettingActivity : HlxBaseActivity() {

    /**
     * An empty string when the intent has no userId extra; it is read once and then kept.
     */
    val targetUserId: String by lazy { intent.getStringExtra(EXTRA_USER_ID) ?: "" }

    /**
     * Built lazily on first read, which is the first binding access in onCreate after
     * super.onCreate.
     */
    val binding by lazy(SettingBindingProvider(this))

    private val chattingViewModel by ViewModelLazy(
        ChattingViewModel::class, ActivityViewModelStore(this), ActivityViewModelFactory(this))

    private val userInfoViewModel by ViewModelLazy(
        UserInfoViewModel::class, ActivityViewModelStoreB(this), ActivityViewModelFactoryB(this))

    /** What ClearChatTask clears the chat with. */
    val clearChatAction: MessageRepository get() = MessageRepository.instance

    /**
     * Public so code outside the activity can set the layout through the base class's
     * bindContentView.
     */
    fun inflateBinding(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backImage.setOnClickListener(BackPressListener(this))
        binding.firstText.setOnClickListener(ShareChatListener(this))
        binding.thirdText.setOnClickListener(ReportClickListener(this))
        binding.layoutFirst.setOnClickListener(BlackSwitchListener(binding, this))
        findViewById<android.view.View>(R.id.tv_clear_chat).setOnClickListener { ClearChatTask(this).run() }
        userInfoViewModel.messageList.observe(this, UserInfoObserver(this))
        // Success does nothing here; a failure shows its message as a short toast.
        userInfoViewModel.loadUserInfo(targetUserId, {}) { _, msg -> ToastUtils.showShort(msg) }
        loadBlackState()
    }

    private fun loadBlackState() {
        // Each call fetches the list afresh and adds a new observer for this activity's lifecycle.
        chattingViewModel.getBlackList().observe(this, BlackStateObserver(this))
    }

    fun blockUser() {
        // Loading shows before the request goes out; SettingUpdateObserver handles the answer.
        showLoading()
        chattingViewModel.blockUser(targetUserId).observe(this, SettingUpdateObserver(this))
    }

    fun unblockUser() {
        showLoading()
        chattingViewModel.unblockUser(targetUserId).observe(this, SettingUpdateObserver(this))
    }

    /** A change went through: the switch shows the black list as it is now. */
    fun onActionSuccess() = loadBlackState()

    companion object {
        // The key shared by openSettingPage and targetUserId.
        private const val EXTRA_USER_ID = "userId"

        fun openSettingPage(activity: Activity, userId: String) {
            activity.startActivity(
                Intent(activity, PrivateChatSettingActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }
    }
}
