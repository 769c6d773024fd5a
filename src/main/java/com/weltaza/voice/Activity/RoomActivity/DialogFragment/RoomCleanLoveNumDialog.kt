/*
 * Shows a bottom-sheet list of the nine seats with each occupant's love count, built from the
 * channel model's stream slots. onViewCreated sizes the window, wires the views and then loads the
 * data, so the adapter exists before data reaches it. The adapter's callback and the clean-all
 * button's listener both hold this dialog. initDataOf lets other classes rebuild the list from the
 * current slots.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.crash.getChannelModel
import app.room.adapter.CleanLoveNumAdapter
import app.room.adapter.UserLoveNumBean
import app.room.dialog.CleanLoveClickListener
import app.room.dialog.CleanLoveUserCallback
import app.util2.ScreenUtils
import app.util3.createRoundRectCorners
import com.weltaza.voice.R

class RoomCleanLoveNumDialog : DialogFragment() {

    private lateinit var tvCleanAll: TextView

    companion object {
        fun newInstance(): RoomCleanLoveNumDialog {
            return RoomCleanLoveNumDialog()
        }
    }

    private lateinit var mAdapter: CleanLoveNumAdapter
    private lateinit var rv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_room_clean_lovenum, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView(view)
        initData()

    }

    private fun initData() {
        val mDatas = mutableListOf<UserLoveNumBean>().apply {
            // Fills seats 0 to 8 with empty placeholders, so every seat has a row even when it is
            // empty.
            for (index in 0 until 9) {
                add(UserLoveNumBean(seat = index))
            }
            val list =
                getChannelModel().streamSlots
            list?.let {
                for (item in it) {
                    // Slots without roomState are skipped and keep their placeholder, while a slot
                    // with seatIndex 3 replaces entry 3. A null seatIndex throws, and an index
                    // outside 0..8 throws IndexOutOfBoundsException.
                    item.roomState?.apply {
                        set(this.seatIndex!!, UserLoveNumBean(this.avatarUrl ?: "", this.loveCount, this.seatIndex!!,this.userId))
                    }
                }
            }
        }
        // mAdapter is assigned in initView, so initData must run after it.
        mAdapter.setData(mDatas)
    }

    /**
     * Public wrapper, so code outside this class can rebuild the seat list.
     */
    fun initDataOf() = initData()


    private fun initWindow() {
        dialog?.window?.let { window ->
            window.attributes = window.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Uses 65% of the screen height, for example 1300 px on a 2000 px screen.
                height = (ScreenUtils.getScreenHeight() * 0.65).toInt()
                gravity = Gravity.BOTTOM
                dimAmount = 0f
            }
        }
    }


    private fun initView(view: View) {
        // The list's id comes from the com.welvavan.potato R class, not from this app's R class.
        rv = view.findViewById(com.welvavan.potato.R.id.rv)
        tvCleanAll = view.findViewById(R.id.tv_clean_all)
        mAdapter = CleanLoveNumAdapter(CleanLoveUserCallback(this))
        rv.adapter = mAdapter
        // Converts 24 dp to pixels and uses it as the radius of all four corners of the clean-all
        // button's gray background.
        ScreenUtils.dpIntToPx(24).apply {
            tvCleanAll.background = createRoundRectCorners(
                bgColor = Color.parseColor("#5A5A6A"),
                topLeft = this,
                topRight = this,
                bottomLeft = this,
                bottomRight = this
            )
        }
        tvCleanAll.setOnClickListener(CleanLoveClickListener(this))
    }


}
