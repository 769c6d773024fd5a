/*
 * Shows a full-screen room dialog in one of three modes chosen by type: a seat panel for locking
 * one seat or all seats, a tools menu of icon grids, or a message input with an emoji panel.
 * onCreate restores type and seatIndex and reads the mention arguments, onCreateView finds the
 * views and binds them, and onViewCreated then prefills the mention text, so type must be set
 * before the view is built. The tool grids are filled from fixed OperateType lists picked by the
 * current user's role and seat status, and each tap goes to a handler built with this dialog. A
 * separate popup lists six on/off switches read from AppSettings.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weltaza.voice.R
import com.weltaza.voice.Activity.RoomActivity.RoomInterface
import com.weltaza.voice.ViewUtil.emojiUtil.EmojiSeleterFragment

import app.channel.AppSettings
import app.channel.RoomSession as ChannelModel
import app.channel.ServiceLocator
import app.crash.getChannelModel
import app.media.FullScreenUtil
import app.room.dialog.AnnouncerOperateClickListener
import app.room.dialog.DialogCloseClickListener
import app.room.dialog.DismissClickListener
import app.room.dialog.DismissOnClickListener
import app.room.dialog.EditorSendActionListener
import app.room.dialog.EmptyClickListener
import app.room.dialog.HideKeyboardClickListener
import app.room.dialog.HideViewClickListener
import app.room.dialog.MentionDeleteKeyListener
import app.room.dialog.OperateCheckClickListener
import app.room.dialog.OperateDialogDismissListener
import app.room.dialog.OperateItemClickListener
import app.room.dialog.RoomEmojiListener
import app.room.dialog.RoomMoreOperateHandler
import app.room.dialog.RoomOperateHandler
import app.room.dialog.SeatKickClickListener
import app.room.dialog.SeatOperateClickListener
import app.room.dialog.SendMessageClickListener
import app.room.dialog.ShowInputClickListener
import app.room.dialog.ShowKeyboardRunnable
import app.room.dialog.ToggleClickListener
import app.util2.ScreenUtils
import app.util3.createGradientRect

class RoomOtherOperateDialog : DialogFragment() {
    /**
     * Index of the seat the lock panel acts on; it is saved and restored across recreation and
     * read when binding the seat lock label.
     */
    var seatIndex: Int? = null
    /**
     * Picks which of the three sections initBindingUI leaves visible; it is dereferenced with !!
     * there, so it must be non-null when the view is created.
     */
    var type: Type? = null
    /**
     * Keeps the last popup opened by showPopup; each call replaces it with a new instance.
     */
    var popupWindow: PopupWindow? = null
    private var emojiSeleterFragment: EmojiSeleterFragment? = null
    var atUserId: String = ""
    var atUserName: String = ""
    var atText:String=""
    /**
     * LockRoom shows only the seat panel, OtherMenu only the tools menu, and InputMessage (the
     * else branch in initBindingUI) only the input bar.
     */
    enum class Type() {
        LockRoom,
        OtherMenu,
        InputMessage,
    }

    /**
     * Each value maps to one icon and label in OperateAdapter.onBindViewHolder; the role lists
     * below decide which values appear and in what order.
     */
    enum class OperateType {
        ROOM_SETTING,
        ROOM_PLAY,
        ROOM_DIAMOND,
        ROOM_BACKGROUND,
        ROOM_MANAGER,
        ROOM_BLACK,
        ROOM_CLEAR_LOVENUM,
        ROOM_LOCK,
        ROOM_MUSIC,
        ROOM_TUNEUP,
        ROOM_REPORT,
        ROOM_SILENT,
        ROOM_EFFECTS,
        ROOM_GIFT,
    }


    /**
     * One row of the on/off popup: id is its fixed index 0 to 5, name its label and value whether
     * the switch currently shows as on.
     */
    class Item(var id: Int, var name: String, var value:Boolean)

    class OnOffAdapter(var onOffs:List<Item>)
        : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.view_room_onoff_list_item,
        onOffs.toMutableList()) {
        @RequiresApi(Build.VERSION_CODES.M)
        override fun convert(holder: BaseViewHolder, item: Item) {

            // The +1 here and the -1 below cancel out, so the click listener gets the plain layout
            // position; for the third row, layoutPosition 2 gives position 3 and the listener
            // receives 2.
            val position = holder.layoutPosition + 1
            val icon = holder.getView<ImageView>(R.id.icon)
            // The icon reflects the state captured when the list was built, not a live read of
            // AppSettings.
            if(item.value){
                icon.setImageResource(R.drawable.room_onoff_selected)
            }
            else
            {
                icon.setImageResource(R.drawable.room_onoff_unselected)
            }
            holder.setText(R.id.name, item.name)
            holder.itemView.setOnClickListener(OperateCheckClickListener(this,item,position-1))

        }
    }

    /**
     * Builds a 192 by 186 dp popup anchored to view and shifted 44 dp left and 8 dp up, with TOP
     * or END gravity; being focusable and outside-touchable with a background drawable, it closes
     * on a tap outside.
     */
    private fun showPopup(view: View) {
        val inflater = LayoutInflater.from(activity)
        val popupView = inflater.inflate(R.layout.pop_room_onoff, null)
        popupWindow = PopupWindow(
            popupView,
            ScreenUtils.dpIntToPx(192),
            ScreenUtils.dpIntToPx(186)
        )
        popupWindow?.isFocusable = true
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setBackgroundDrawable(ColorDrawable(0))
        popupWindow?.showAsDropDown(
            view,
            -ScreenUtils.dpIntToPx(44),
            -ScreenUtils.dpIntToPx(8),
            Gravity.TOP or Gravity.END
        )


        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recycler_view)
        // The values are read from AppSettings each time the popup opens, so the switches show
        // current settings; the ids 0 to 5 match the list order.
        val onoffList= listOf(
            Item(0,"屏蔽全部",AppSettings.isBlockAll()),
            Item(1,"屏蔽礼物特效",AppSettings.isBlockGiftEffects()),
            Item(2,"屏蔽赠送礼物特效", AppSettings.isBlockSendGiftEffects()),
            Item(3,"屏蔽房间入场特效", AppSettings.isBlockEnterEffects()),
            Item(4,"屏蔽聊天区礼物信息", AppSettings.isBlockChatGiftMessage()),
            Item(5,"屏蔽薯片币礼物聊天信息", AppSettings.isBlockChipGiftChatMessage())
        )
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = OnOffAdapter(onoffList)
    }

    /**
     * Puts a 40 by 1 dp gradient line on each side of both tooltip texts, fading in on the left
     * and out on the right.
     */
    private fun initViewPager() {
        val w = ScreenUtils.dpIntToPx(40)
        val h = ScreenUtils.dpIntToPx(1)
        val leftGradient = createGradientRect(
            colors = intArrayOf(
                Color.TRANSPARENT,
                Color.parseColor("#33FFFFFF")
            ),
            radius = ScreenUtils.dp2px(0.5f))
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the
        // lines would have zero size.
        leftGradient.setBounds(0, 0, w, h)
        val rightGradient = createGradientRect(
            colors = intArrayOf(
                Color.parseColor("#33FFFFFF"),
                Color.TRANSPARENT
            )
            , radius = ScreenUtils.dp2px(0.5f))
        rightGradient.setBounds(0, 0, w, h)
        tvOtherManagerToolTip.setCompoundDrawables(leftGradient, null, rightGradient, null)
        tvOtherRoomToolTip.setCompoundDrawables(leftGradient, null, rightGradient, null)
    }


    /**
     * Adds the emoji picker into room_input_emojiview only once; later calls find the field
     * non-null and do nothing.
     */
    private fun initEmoji() {
        if (emojiSeleterFragment == null) {
            emojiSeleterFragment = EmojiSeleterFragment()
            val beginTransaction = childFragmentManager.beginTransaction()
            beginTransaction.add(R.id.room_input_emojiview, emojiSeleterFragment!!)
            // The pick listener is set before the commit, so it is in place by the time the
            // fragment is attached.
            emojiSeleterFragment!!.setPickListener(RoomEmojiListener(this))
            // Because of the back stack entry, a back press pops the emoji fragment.
            beginTransaction.addToBackStack(null)
            beginTransaction.commit()


        }
    }


    /**
     * Casts the host activity on every read, so the host must implement RoomInterface or each
     * access throws ClassCastException.
     */
    val roomInterface: RoomInterface

        get() = activity as RoomInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only runs on recreation; getInt gives 0 when no "seatIndex" key was saved.
        if (savedInstanceState != null) {
            type = Type.valueOf(savedInstanceState.getString("dialogType")!!)
            seatIndex = savedInstanceState.getInt("seatIndex")
        }

        val bundle = arguments
        if (bundle != null) {
            atUserId = bundle.getString("at_userId","")
            atUserName = bundle.getString("at_nickName","")
        }
    }

    /**
     * The dialog uses ActionSheetDialogStyle; size, dimming and keyboard mode are set later in
     * onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return Dialog(requireActivity(), R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_room_other_operate, container, false)
        // findViews must come first because initViewPager and initBindingUI use the lateinit view
        // fields it assigns, and reading them earlier throws UninitializedPropertyAccessException.
        findViews(inflate)

        initViewPager()
        initBindingUI(inflate)
        return inflate
    }



    private fun findViews(inflate: View) {
        roomLockIt = inflate.findViewById<TextView>(R.id.room_lock_it)
        roomLockAll = inflate.findViewById<TextView>(R.id.room_lock_all)
        roomCancelLock = inflate.findViewById<TextView>(R.id.room_cancel_lock)
        roomGetMicrophone = inflate.findViewById<TextView>(R.id.room_get_microphone)
        roomOtherMenu = inflate.findViewById<ConstraintLayout>(R.id.room_other_menu)
        tvOtherManagerToolTip = inflate.findViewById<TextView>(R.id.tv_manage_tool_hint)
        tvOtherRoomToolTip = inflate.findViewById<TextView>(R.id.tv_room_tool_hint)

        roomInputMessage = inflate.findViewById<LinearLayout>(R.id.room_input_message)
        roomInput = inflate.findViewById<EditText>(R.id.room_input)
        roomInputEmoji = inflate.findViewById<ImageView>(R.id.room_input_emoji)
        roomInputKeyboard = inflate.findViewById<ImageView>(R.id.room_input_keyboard)
        roomSendMessage = inflate.findViewById<TextView>(R.id.room_sendMessage)
        emojiView = inflate.findViewById<FrameLayout>(R.id.room_input_emojiview)
        rvManageTool = inflate.findViewById(R.id.rv_manage_tool)
        rvRoomTool = inflate.findViewById(R.id.rv_room_tool)
        groupManageTool = inflate.findViewById(R.id.group_manage)

    }




    /**
     * Wires every click target, sets lock labels from seat state, shows the section for type, and
     * fills the tool grids.
     */
    private fun initBindingUI(inflate: View) {
        inflate.findViewById<View>(R.id.room_input_back)
            .setOnClickListener(OperateDialogDismissListener(this))

        // The back button is wired before this check, so with no audio player core it still closes
        // the dialog while every other listener, the section visibility and the grids stay unset.
        if (getChannelModel().getAudioPlayerCore() == null) {
            return
        }

        //控制当前用户的身份显示出不同view
        if (getChannelModel().getCurrentUser()?.role == ChannelModel.MemberRole.Admin) {
            // The room_get_microphone action is shown only for Admin members; everyone else,
            // including Owner, has it hidden.
            roomGetMicrophone.visibility = View.VISIBLE
        } else {
            roomGetMicrophone.visibility = View.GONE
        }
        //控制一键全锁
        val allSeatsUnlocked = getChannelModel().getSeats()?.none {
            // Seat 0 is skipped; the result is true only when no other seat is occupied or locked,
            // and null when there is no seat list, which falls to the else label. For example, a
            // single occupied seat 3 gives false.
            it.seatIndex != 0 && (it.seatUser() != null || it.isLocked())
        }

        when (allSeatsUnlocked) {
            true -> roomLockAll.text = "一键解锁"
            else -> roomLockAll.text = "一键全锁"
        }

        //控制当前麦位的文本和麦位状态
        val isLocked = seatIndex?.let { getChannelModel().getSeats()?.get(it)?.isLocked() }
        // Only an explicit false picks the first label; true, or null when seatIndex or its seat
        // is missing, picks the second.
        when (isLocked) {
            false -> roomLockIt.text = "解锁"
            else -> roomLockIt.text = "上锁"
        }
        // The listeners get the same isLocked and allSeatsUnlocked values used for the labels, so
        // label and action stay in step for this binding.
        roomLockIt.setOnClickListener(SeatOperateClickListener(this,isLocked))
        roomLockAll.setOnClickListener(ToggleClickListener(this, allSeatsUnlocked))
        roomCancelLock.setOnClickListener(DismissClickListener(this))
        roomGetMicrophone.setOnClickListener(SeatKickClickListener(this))
        roomSendMessage.setOnClickListener(SendMessageClickListener(this))

        //设置输入界面的点击事件
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The emoji button's listener receives the InputMethodManager so it can work with the soft
        // keyboard.
        roomInputEmoji.setOnClickListener(HideKeyboardClickListener(this,inputMethodManager))

        roomInputKeyboard.setOnClickListener(ShowInputClickListener(this))
        roomInput.setOnClickListener(HideViewClickListener(this))
        roomInput.setOnEditorActionListener(EditorSendActionListener(this))

        //设置空白处的点击事件
        inflate.findViewById<LinearLayout>(R.id.room_seat_other_menu_Ll)
            .setOnClickListener(DismissOnClickListener(this))
        // Taps on the outer containers close the dialog; the inner menu and announcer area get
        // their own listeners, and as clickable children they keep those taps from reaching the
        // container.
        inflate.findViewById<LinearLayout>(R.id.room_other_menu_Ll)
            .setOnClickListener(DialogCloseClickListener(this))
        roomOtherMenu.setOnClickListener(EmptyClickListener)
        inflate.findViewById<LinearLayout>(R.id.room_announcer_operate)
            .setOnClickListener(AnnouncerOperateClickListener)

        // Each branch hides the two sections that do not belong to the mode; the input bar is
        // shown only in the else branch.
        when (type!!) {
            Type.OtherMenu -> {
                inflate.findViewById<LinearLayout>(R.id.room_seat_other_menu_Ll).visibility =
                    View.GONE
                inflate.findViewById<LinearLayout>(R.id.room_input_message_ll).visibility =
                    View.GONE
            }
            Type.LockRoom -> {
                inflate.findViewById<LinearLayout>(R.id.room_other_menu_Ll).visibility = View.GONE
                inflate.findViewById<LinearLayout>(R.id.room_input_message_ll).visibility =
                    View.GONE
            }
            else -> {
                inflate.findViewById<LinearLayout>(R.id.room_seat_other_menu_Ll).visibility =
                    View.GONE
                inflate.findViewById<LinearLayout>(R.id.room_other_menu_Ll).visibility = View.GONE
                roomInput.requestFocus()
                // Focus is requested at once and the keyboard 100 ms later through a posted
                // runnable, which runs after onCreateView has returned.
                roomInput.postDelayed(ShowKeyboardRunnable(this), 100L)
            }
        }
        // The grids are filled for every type, even when their section is hidden.
        initRecyclerView()

    }

    private lateinit var roomLockIt: TextView
    private lateinit var roomLockAll: TextView
    private lateinit var roomCancelLock: TextView
    private lateinit var roomGetMicrophone: TextView
    private lateinit var roomOtherMenu: ConstraintLayout
    private lateinit var tvOtherManagerToolTip: TextView
    private lateinit var tvOtherRoomToolTip: TextView
    private lateinit var rvManageTool: RecyclerView
    private lateinit var rvRoomTool: RecyclerView
    private lateinit var groupManageTool: Group

    private lateinit var roomInputMessage: LinearLayout
    /**
     * Left non-private so the companion's getRoomInput can return it.
     */
    lateinit var roomInput: EditText
    private lateinit var roomInputEmoji: ImageView
    private lateinit var roomInputKeyboard: ImageView
    private lateinit var roomSendMessage: TextView
    private lateinit var emojiView: FrameLayout

    private var manageOperateAdapter: OperateAdapter? = null
    private var roomOperateAdapter: OperateAdapter? = null
    /**
     * Owner list for the top grid; the admin lists drop ROOM_SETTING, ROOM_DIAMOND and
     * ROOM_MANAGER, and the off-seat admin list also drops ROOM_MUSIC and ROOM_TUNEUP.
     */
    private val ownerOperateListForRoom = listOf(
        OperateType.ROOM_SETTING,
        OperateType.ROOM_PLAY,
        OperateType.ROOM_DIAMOND,
        OperateType.ROOM_BACKGROUND,
        OperateType.ROOM_MANAGER,
        OperateType.ROOM_BLACK,
        OperateType.ROOM_CLEAR_LOVENUM,
        OperateType.ROOM_LOCK,
        OperateType.ROOM_MUSIC,
        OperateType.ROOM_TUNEUP,
    )
    private val ownerOperateListForManage = listOf(
        OperateType.ROOM_REPORT,
        OperateType.ROOM_SILENT,
        OperateType.ROOM_EFFECTS,
        OperateType.ROOM_GIFT,
    )

    private val managerOnSeatOperateListForRoom = listOf(
        OperateType.ROOM_PLAY,
        OperateType.ROOM_BACKGROUND,
        OperateType.ROOM_BLACK,
        OperateType.ROOM_CLEAR_LOVENUM,
        OperateType.ROOM_LOCK,
        OperateType.ROOM_MUSIC,
        OperateType.ROOM_TUNEUP
    )
    private val managerOnSeatOperateListForManage = listOf(
        OperateType.ROOM_REPORT,
        OperateType.ROOM_SILENT,
        OperateType.ROOM_EFFECTS,
        OperateType.ROOM_GIFT,
    )
    private val managerNotOnSeatOperateListForRoom = listOf(
        OperateType.ROOM_PLAY,
        OperateType.ROOM_BACKGROUND,
        OperateType.ROOM_BLACK,
        OperateType.ROOM_CLEAR_LOVENUM,
        OperateType.ROOM_LOCK,
    )
    private val managerNotOnSeatOperateListForManage = listOf(
        OperateType.ROOM_REPORT,
        OperateType.ROOM_SILENT,
        OperateType.ROOM_EFFECTS,
        OperateType.ROOM_GIFT,
    )
    /**
     * Despite its name, this list goes to the lower grid (rvRoomTool); normal users get no top
     * grid.
     */
    private val normalUserOnSeatOperateListForRoom = listOf(
        OperateType.ROOM_REPORT,
        OperateType.ROOM_SILENT,
        OperateType.ROOM_EFFECTS,
        OperateType.ROOM_GIFT,

        OperateType.ROOM_CLEAR_LOVENUM,
        OperateType.ROOM_MUSIC,
        OperateType.ROOM_TUNEUP
    )

    private val normalUserNotOnSeatOperateListForRoom = listOf(
        OperateType.ROOM_REPORT,
        OperateType.ROOM_SILENT,
        OperateType.ROOM_EFFECTS,
        OperateType.ROOM_GIFT
    )

    /**
     * Fills two five-column grids. roomOperateList feeds rvManageTool with RoomOperateHandler and
     * manageOperateList feeds rvRoomTool with RoomMoreOperateHandler, so each list's name is the
     * reverse of the grid it fills.
     */
    private fun initRecyclerView() {
        rvManageTool.layoutManager = GridLayoutManager(this@RoomOtherOperateDialog.context, 5)
        rvRoomTool.layoutManager = GridLayoutManager(this@RoomOtherOperateDialog.context, 5)

        var roomOperateList: List<OperateType>? = null
        var manageOperateList: List<OperateType>? = null

        // Owner is checked first, then Admin split by isOnSeat, and any other role gets only the
        // lower-grid list. For example, an admin not on a seat sees 5 icons on top and 4 below.
        when {
            user.role == ChannelModel.MemberRole.Owner -> {
                roomOperateList = ownerOperateListForRoom
                manageOperateList = ownerOperateListForManage
            }
            else -> if (user.role == ChannelModel.MemberRole.Admin) {
                when (getChannelModel().isOnSeat()) {
                    true -> {
                        roomOperateList = managerOnSeatOperateListForRoom
                        manageOperateList = managerOnSeatOperateListForManage
                    }
                    false -> {
                        roomOperateList = managerNotOnSeatOperateListForRoom
                        manageOperateList = managerNotOnSeatOperateListForManage
                    }
                }
            } else {
                when (getChannelModel().isOnSeat()) {
                    true -> {
                        manageOperateList = normalUserOnSeatOperateListForRoom
                        roomOperateList = null
                    }
                    false -> {
                        manageOperateList = normalUserNotOnSeatOperateListForRoom
                        roomOperateList = null
                    }
                }
            }
        }

        // A null list, which only non-owner, non-admin roles produce, hides the whole manage group
        // instead of binding an empty adapter.
        if (roomOperateList == null) {
            groupManageTool.visibility = View.GONE
        } else {
            manageOperateAdapter = OperateAdapter(roomOperateList, RoomOperateHandler(this))
            rvManageTool.adapter = manageOperateAdapter
        }
        // The lower grid is always bound, and its adapter is kept in roomOperateAdapter so it can
        // be fetched through getRoomOperateAdapter.
        roomOperateAdapter = OperateAdapter(manageOperateList, RoomMoreOperateHandler(this))
        rvRoomTool.adapter = roomOperateAdapter
    }

    /**
     * Throws if there is no current user, so initRecyclerView needs a signed-in member.
     */
    private val user: ChannelModel.RoomMemberInfo
        get() = getChannelModel().getCurrentUser()!!




    class OperateHolder(item: View) : RecyclerView.ViewHolder(item) {
        var operateIcon: ImageView = item.findViewById(R.id.operate_icon)
        var operateText: TextView = item.findViewById(R.id.operate_text)
    }

    /**
     * Binds one icon and label per OperateType; operateClick is a function type, and the handler
     * objects built with this dialog are passed in as it.
     */
    class OperateAdapter(
        var operateTypes: List<OperateType>,
        var operateClick: (OperateType) -> Unit
    ) : RecyclerView.Adapter<OperateHolder>() {


        override fun onBindViewHolder(holder: OperateHolder, position: Int) {
            // Most entries are fixed, but ROOM_LOCK and ROOM_SILENT read live state at bind time,
            // so rebinding an item is what refreshes them.
            operateTypes[position].let {
                when (it) {
                    OperateType.ROOM_SETTING -> {
                        holder.operateIcon.setImageResource(R.drawable.room_set_icon)
                        holder.operateText.text = "房间设置"
                    }
                    OperateType.ROOM_PLAY -> {
                        holder.operateIcon.setImageResource(R.drawable.room_play_way_icon)
                        holder.operateText.text = "房间玩法"
                    }
                    OperateType.ROOM_DIAMOND -> {
                        holder.operateIcon.setImageResource(R.drawable.room_diamond_detail_icon)
                        holder.operateText.text = "房间流水"
                    }
                    OperateType.ROOM_BACKGROUND -> {
                        holder.operateIcon.setImageResource(R.drawable.room_background_icon)
                        holder.operateText.text = "房间背景"
                    }
                    OperateType.ROOM_MANAGER -> {
                        holder.operateIcon.setImageResource(R.drawable.room_manager_icon)
                        holder.operateText.text = "管理员"
                    }
                    OperateType.ROOM_BLACK -> {
                        holder.operateIcon.setImageResource(R.drawable.room_black_list_icon)
                        holder.operateText.text = "黑名单"
                    }
                    OperateType.ROOM_CLEAR_LOVENUM -> {
                        holder.operateIcon.setImageResource(R.drawable.room_clear_lovenum)
                        holder.operateText.text = "清空心动值"
                    }
                    OperateType.ROOM_LOCK -> {
                        // The audio player core is dereferenced with !!, so this item needs the
                        // core present when bound; a locked room shows the unlock icon and label.
                        val isLocked = ServiceLocator.channelModel().getAudioPlayerCore()!!.isLocked
                        if (isLocked) {
                            holder.operateIcon.setImageResource(R.drawable.room_unlock_icon)
                            holder.operateText.text = "房间解锁"
                        } else {
                            holder.operateIcon.setImageResource(R.drawable.room_lock_icon_1)
                            holder.operateText.text = "房间上锁"
                        }
                    }
                    OperateType.ROOM_MUSIC -> {
                        holder.operateIcon.setImageResource(R.drawable.room_music_icon)
                        holder.operateText.text = "背景音乐"

                    }
                    OperateType.ROOM_TUNEUP -> {
                        holder.operateIcon.setImageResource(R.drawable.room_tuneup_icon)
                        holder.operateText.text = "调音"

                    }
                    OperateType.ROOM_REPORT -> {
                        holder.operateIcon.setImageResource(R.drawable.room_report_icon)
                        holder.operateText.text = "举报"

                    }
                    OperateType.ROOM_SILENT -> {
                        // A silent state shows the voice-off icon and "已静音", otherwise the
                        // voice-on icon and "静音".
                        var isSilent = ServiceLocator.getInstance().isSilent()
                        if (isSilent) {
                            holder.operateIcon.setImageResource(R.drawable.room_menu_voice_off)
                            holder.operateText.text = "已静音"
                        } else {
                            holder.operateIcon.setImageResource(R.drawable.room_menu_voice_on)
                            holder.operateText.text = "静音"
                        }
                    }
                    OperateType.ROOM_EFFECTS -> {
                        holder.operateIcon.setImageResource(R.drawable.icon_room_menu_effects_normal)
                        holder.operateText.text = "屏蔽特效"

                    }
                    OperateType.ROOM_GIFT -> {
                        holder.operateIcon.setImageResource(R.drawable.room_gift_detail_icon)
                        holder.operateText.text = "礼物明细"

                    }

                }
            }

            // The listener gets the adapter and the bound position, so it can look up operateTypes
            // and operateClick itself.
            holder.itemView.setOnClickListener(OperateItemClickListener(this,position))
        }

        override fun getItemCount(): Int {
            return operateTypes.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperateHolder {
            return LayoutInflater.from(parent.context)
                .inflate(R.layout.item_room_other_operate, parent, false)
                .let {
                    OperateHolder(it)
                }
        }

    }

    /**
     * Public wrappers over private members so code outside this class, given the dialog, can reach
     * its views, adapter, emoji setup and popup.
     */
    fun initEmojiFor() = initEmoji()
    fun getEmojiView() = emojiView
    fun getRoomInputEmoji() = roomInputEmoji
    fun getRoomInputKeyboard() = roomInputKeyboard
    fun getRoomOperateAdapter() = roomOperateAdapter
    fun getRoomOtherMenu() = roomOtherMenu
    fun showPopupFor(view: View) = showPopup(view)

    /**
     * Static-style accessors that take the dialog explicitly and return its host interface or its
     * input field.
     */
    companion object {
        fun getRoomInterfaceOf(dialog: RoomOtherOperateDialog) = dialog.roomInterface
        fun getRoomInput(dialog: RoomOtherOperateDialog) = dialog.roomInput
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The type name is saved for onCreate to restore with Type.valueOf; seatIndex is written
        // only when it is set.
        outState.putString("dialogType", type?.name)
        seatIndex?.let {
            outState.putInt("seatIndex", it)
        }
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start: the window fills the screen with no dimming, and ADJUST_RESIZE lets
        // the layout shrink so the input bar stays above the keyboard.
        dialog?.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.dimAmount = 0f
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            it.attributes = params
            FullScreenUtil.setFullScreen(it)
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the prefill follows the focus setup; atUserName "abc" gives
        // atText "@abc " and puts the cursor at 5, the end of the text.
        if(atUserName.length>0){
             atText = "@${atUserName} "
            roomInput.setText(atText)
            roomInput.setSelection(atText.length)
        }
        // The delete-key listener is set even with no mention, so it has to cope with an empty
        // atText.
        roomInput.setOnKeyListener(MentionDeleteKeyListener(this))

    }

}
