package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.room.dialog.GiftTabConfigStrategy
import app.util2.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.weltaza.voice.R
import com.welvavan.potato.fragment.roommanage.RoomGiftDetailFragment

/**
 * The owner's room turnover (房间流水 in the room menu): the room's gift records, those the user
 * received and those the user sent, one RoomGiftDetailFragment a tab (GiftTabConfigStrategy titles).
 */
class RoomGiftDetailDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ActionSheetDialogStyle).apply {
            setContentView(R.layout.dialog_vp_room_fragment_list)
            val pager = findViewById<ViewPager2>(R.id.vp)
            pager.adapter = object : FragmentStateAdapter(this@RoomGiftDetailDialog) {
                override fun getItemCount() = 3

                override fun createFragment(position: Int) = RoomGiftDetailFragment.newInstance(position)
            }
            TabLayoutMediator(findViewById(R.id.tab_layout), pager, GiftTabConfigStrategy).attach()
        }

    override fun onStart() {
        super.onStart()
        // A bottom sheet of 65% of the screen, as the room detail and online list dialog.
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.65).toInt())
            setGravity(Gravity.BOTTOM)
        }
    }
}
