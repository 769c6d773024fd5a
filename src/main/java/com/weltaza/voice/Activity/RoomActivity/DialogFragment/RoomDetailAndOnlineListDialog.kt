/*
 * Shows a bottom-anchored dialog with two tabs: room details and the room's online user list.
 * getInstance puts the starting tab index into the fragment arguments, and onCreate reads it back
 * and builds the Dialog. onCreateDialog sets the layout, finds the container, tab and pager views,
 * then calls initViewPager. That method connects a two-page FragmentStateAdapter, selects the
 * starting tab and links the TabLayout to the pager. onStart then sizes the window to full width
 * and 65% of screen height with no dim.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welvavan.potato.fragment.roommanage.RoomDetailsFragment
import com.welvavan.potato.fragment.roommanage.RoomOnlineListFragment
import com.weltaza.voice.R
import app.room.dialog.RoomTabConfigStrategy
import app.util2.ScreenUtils

class RoomDetailAndOnlineListDialog : DialogFragment() {

    companion object {

        /**
         * 跳转房间详情页的Tab索引
         */
        const val TAB_DETAILS: Int = 0

        /**
         * 直接跳转房间在线列表页的Tab索引
         */
        const val TAB_ONLINE_LIST: Int = 1

        /**
         * TabLayout 的总数
         */
        const val TAB_COUNT: Int = 2

        /**
         * 跳转TabLayout的存储key
         */
        const val TAB_TYPE_PARAM: String = "PARAM_TAB_TYPE"

        /**
         * 获取实例 可携带参数
         * @param tabType Int 启动时选中的Tab索引
         */
        fun getInstance(tabType: Int): RoomDetailAndOnlineListDialog {
            // Use this factory rather than the constructor, because the tab is kept in arguments,
            // and the arguments Bundle is restored when the fragment is recreated.
            val roomDetailsAndOnlineListDialog = RoomDetailAndOnlineListDialog()
            val args = Bundle()
            args.putInt(TAB_TYPE_PARAM, tabType)
            roomDetailsAndOnlineListDialog.arguments = args
            return roomDetailsAndOnlineListDialog
        }
    }

    /**
     * 房间内在线列表弹窗
     */
    private lateinit var onlineUserListDialog: Dialog

    /**
     * These are assigned in onCreateDialog and must not be read before it runs.
     */
    private lateinit var onConstraintLayout: ConstraintLayout
    private lateinit var onTabLayout: TabLayout
    private lateinit var onViewPager: ViewPager2

    /**
     * 启动的TabIndex
     */
    private var tabType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both missing arguments and a missing key fall back to TAB_DETAILS (0).
        tabType = arguments?.getInt(TAB_TYPE_PARAM, TAB_DETAILS) ?: TAB_DETAILS
        onlineUserListDialog = Dialog(requireContext(), R.style.ActionSheetDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        onlineUserListDialog.setContentView(R.layout.dialog_vp_room_fragment_list)
        onConstraintLayout =
            onlineUserListDialog.findViewById<ConstraintLayout>(R.id.ctl_content_container) as ConstraintLayout
        onTabLayout = onlineUserListDialog.findViewById<TabLayout>(R.id.tab_layout) as TabLayout
        onViewPager = onlineUserListDialog.findViewById<ViewPager2>(R.id.vp) as ViewPager2

        initViewPager()

        return onlineUserListDialog
    }

    override fun onStart() {
        super.onStart()

        // If the dialog or its window does not exist yet, this returns early and leaves the size
        // unchanged.
        val lp = dialog?.window?.attributes ?: return

        lp?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            // For example, a screen height of 2000 px gives 1300 px; toInt truncates any fraction.
            height = (ScreenUtils.getScreenHeight() * 0.65).toInt()
            gravity = Gravity.BOTTOM
            // A dim of zero leaves the screen behind the dialog undarkened.
            dimAmount = 0f
        }

        // The attributes are assigned back so the window applies the new size and gravity.
        dialog?.window?.attributes = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViewPager() {
        onViewPager.adapter = MyPageAdapter(this)
        // ViewPager2 clamps an index outside 0..1 to the valid item range.
        onViewPager.setCurrentItem(tabType)

        // The adapter must be set before attach, or TabLayoutMediator throws
        // IllegalStateException.
        TabLayoutMediator(onTabLayout, onViewPager, RoomTabConfigStrategy).attach()
    }


    /**
     * 房间在线列表Fragment的适配器
     */
    class MyPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Any position other than TAB_ONLINE_LIST yields a details fragment, so an unexpected
         * index still shows details.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                TAB_DETAILS ->
                    RoomDetailsFragment.newInstance()
                TAB_ONLINE_LIST ->
                    RoomOnlineListFragment.newInstance()
                else -> RoomDetailsFragment.newInstance()
            }
        }

        override fun getItemCount(): Int {
            // This count must stay in step with the cases handled in createFragment.
            return TAB_COUNT
        }
    }
}
