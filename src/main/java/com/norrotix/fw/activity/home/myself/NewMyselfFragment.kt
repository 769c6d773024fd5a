package com.norrotix.fw.activity.home.myself

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.text.setThrottledClickListener
import app.ui.myself.action.BackpackAction
import app.ui.myself.action.ChatAction
import app.ui.myself.action.ContextHelpAction
import app.ui.myself.action.ContextWebAction
import app.ui.myself.action.CopyUserIdAction
import app.ui.myself.action.EditUserInfoAction
import app.ui.myself.action.OrderCenterAction
import app.ui.myself.action.ProfileContainerTypeOne
import app.ui.myself.action.ProfileContainerTypeTwo
import app.ui.myself.action.ProfileContainerTypeZero
import app.ui.myself.action.SettingsAction
import app.ui.myself.action.SignInWebAction
import app.ui.myself.action.UnionNavigationAction
import app.ui.myself.action.UrlWebAction
import app.ui.myself.action.UserChatAction
import app.ui.myself.action.UserInfoRefreshObserver
import app.ui.myself.action.WebPageAction
import app.ui.myself.action.WebTitledAction
import app.data.wallet.UserWalletManager
import app.viewmodel.MyselfViewModel
import com.garlerix.model.UserBean
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

/**
 * The myself tab of the main page (MainPagerAdapter): the signed-in user as the server has it now
 * (rest/user info, on every return to the tab) and the entries to the deeper screens.
 */
class NewMyselfFragment : Fragment() {
    private val viewModel: MyselfViewModel by viewModels()
    private var userInfo: UserBean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_myself_new, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val entries = mapOf(
            R.id.cl_user_info to ChatAction(this), R.id.iv_avatar to UserChatAction(this),
            R.id.tv_edit_user_info to EditUserInfoAction(this), R.id.tv_copy to CopyUserIdAction(this),
            R.id.cl_attention to ProfileContainerTypeOne(this), R.id.cl_fans to ProfileContainerTypeZero(this),
            R.id.cl_browse to ProfileContainerTypeTwo(this), R.id.cl_user_diamond to ContextWebAction(this),
            R.id.cl_myself_diamond to ContextHelpAction(this), R.id.cl_user_crystal to WebTitledAction(this),
            R.id.cl_myself_sign to SignInWebAction(this), R.id.cl_myself_guild to UnionNavigationAction(this),
            R.id.cl_myself_big_god to WebPageAction(this), R.id.cl_myself_order_center to OrderCenterAction(this),
            R.id.cl_myself_backpack to BackpackAction(this), R.id.cl_myself_level to UrlWebAction(this),
            R.id.cl_setting to SettingsAction(this))
        for ((id, action) in entries) view.findViewById<View>(id).setThrottledClickListener(action = action)
        viewModel.getHistoryBrowse().observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.tv_browse_num).text = it.total.toString() }
    }

    override fun onResume() {
        super.onResume()
        refreshMyselfPage()
    }

    fun getUserInfo(): UserBean? = userInfo

    /** Set while the observer binds a user it just loaded, so that its refreshMyselfPage fills the rest instead of loading again. */
    private var justLoaded = false

    fun bindUserInfo(info: UserBean) {
        userInfo = info
        justLoaded = true
    }

    /** Name, id, gender, avatar and the follow and fan counts. */
    fun bindUserFields(info: UserBean) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_user_name).text = info.nickname
        root.findViewById<TextView>(R.id.tv_account_id).text = "ID:${info.accountId}"
        root.findViewById<TextView>(R.id.tv_attention_num).text = info.following.toString()
        root.findViewById<TextView>(R.id.tv_fans_num).text = info.followers.toString()
        root.findViewById<ImageView>(R.id.iv_sex).setImageResource(if (info.gender == 1) R.drawable.gender_male_icon else R.drawable.gender_female_icon)
        GlideUtils.shopImageOfGlide(requireContext(), info.avatarUrl, root.findViewById(R.id.iv_avatar))
    }

    /**
     * Loads the user as the server has it now (on every return to the tab, and after the profile dialog
     * closes); once loaded, the wallet's diamonds and crystals and the browse-history count.
     */
    fun refreshMyselfPage() {
        if (!justLoaded) return viewModel.fetchUserInfoForRefresh().observe(viewLifecycleOwner, UserInfoRefreshObserver(this))
        justLoaded = false
        UserWalletManager.getInstance().getUserWallet({ wallet ->
            view?.findViewById<TextView>(R.id.tv_diamond_num)?.text = wallet.diamondsAmount.toString()
            view?.findViewById<TextView>(R.id.tv_crystal_num)?.text = wallet.crystalAmount.toString()
        }, {})
        viewModel.loadHistory(0, 1)
    }
}
