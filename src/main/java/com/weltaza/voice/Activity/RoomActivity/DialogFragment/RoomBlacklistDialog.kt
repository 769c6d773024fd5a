/*
 * Shows the room blacklist as a bottom sheet that covers part of the screen. A swipe layout starts
 * refreshes and page loads through listener objects that call back into this fragment, and
 * view-model LiveData results go to observer objects tied to the view lifecycle. A recycler
 * adapter draws user rows and title rows through separate binders. Tapping a user opens a
 * confirmation dialog whose listener holds this fragment and that user, and removeFromBlackList
 * sends the change to the channel model while a loading dialog is shown.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.blacklist.toMember
import app.crash.getChannelModel
import app.room.blacklist.RoomBlackListTitleViewBinder
import app.room.blacklist.RoomUserDiffAdapter
import app.room.blacklist.RoomUserInfoViewBinder
import app.room.dialog.BlacklistLoadMoreListener
import app.room.dialog.BlacklistRefreshCallback
import app.room.dialog.BlacklistRefreshListener
import app.room.dialog.BlacklistRemoveConfirmListener
import app.room.dialog.BlacklistResultCallback
import app.room.dialog.BlacklistUserClickHandler
import app.room.dialog.BlacklistUsersObserver
import app.util2.ScreenUtils
import app.viewmodel.room.RoomViewModel
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.data.room.RoomUserInfo
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.R
import kotlinx.android.synthetic.main.dialog_room_blacklist.*

class RoomBlacklistDialog : DialogFragment() {

    var pageIndex = 0

    companion object {
        fun newInstance(): RoomBlacklistDialog {
            return RoomBlacklistDialog()
        }
    }

    // Created in initView, so reading it before onViewCreated throws
    // UninitializedPropertyAccessException.
    lateinit var mAdapter: RoomUserDiffAdapter
    // Scoped to this fragment, so its state survives view recreation but not the fragment itself.
    val viewModel: RoomViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_room_blacklist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's window exists by this point, so the null checks in initWindow succeed here.
        initWindow()
        initView()
    }

    // Observed with viewLifecycleOwner, so this may only be called while the view exists; the
    // observer is removed when the view is destroyed.
    fun initData() {
        viewModel.loadBlacklistState().observe(viewLifecycleOwner, BlacklistRefreshCallback(this))
    }

    private fun initWindow() {
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Uses 65% of the screen height, truncated: a 2000 px screen gives 1300 px.
                height = (ScreenUtils.getScreenHeight() * 0.65).toInt()
                gravity = Gravity.BOTTOM
                // A dim of zero leaves the room behind the sheet fully visible.
                dimAmount = 0f
            }
        }
    }

    private fun initView() {
        refresh_header.apply {
            setProgressBackgroundColorSchemeResource(R.color.white)
            setColorSchemeResources(R.color.colorPotato)
        }
        swipeRefreshLayout.apply {
            setOnRefreshListener(BlacklistRefreshListener(this@RoomBlacklistDialog))
            setOnLoadMoreListener(BlacklistLoadMoreListener(this@RoomBlacklistDialog))
        }
        mAdapter = RoomUserDiffAdapter()
        mAdapter.register(RoomUserInfo::class.java, RoomUserInfoViewBinder(BlacklistUserClickHandler(this)))
        mAdapter.register(app.blacklist.BlackListTitleBean::class.java, RoomBlackListTitleViewBinder())
        rv_blacklist.adapter = mAdapter
        // Starts the first load through the refresh listener once the adapter is attached.
        swipeRefreshLayout.autoRefresh()
    }

    // Each call adds a new observer for the requested page, and the index is passed on so the
    // observer knows which page the result belongs to.
    fun loadMoreData(index: Int) {
        (viewModel.loadUserListPage(index)).observe(viewLifecycleOwner, BlacklistUsersObserver(this, index))
    }


    fun addToBlackList(user: RoomUserInfo) {
        // Does nothing if the fragment is not attached to an activity.
        activity?.let { activity ->
            ConfirmCancelDialog.newInstance(resources.getString(R.string.room_join_block_tip)).apply {
                // The listener receives the confirmation dialog, this fragment and the user it
                // acts on.
                setListener(BlacklistRemoveConfirmListener(this, this@RoomBlacklistDialog, user))
            }.show(activity.supportFragmentManager, null)
        }
    }

    fun removeFromBlackList(user: RoomUserInfo) {
        showLoading()
        // Passes false as the blacklist flag for the user converted to a member; hideLoading must
        // be called when the result arrives, or the loading dialog stays on screen.
        getChannelModel().updateBlacklist(user.toMember(), false, BlacklistResultCallback(this))
    }


    // Throws ClassCastException unless the host activity is an HlxBaseActivity.
    fun showLoading() {
        (requireActivity() as HlxBaseActivity).showLoadingDialog()
    }

    fun hideLoading() {
        (requireActivity() as HlxBaseActivity).hideLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
