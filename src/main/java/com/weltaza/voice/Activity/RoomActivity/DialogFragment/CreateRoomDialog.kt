/*
 * Builds and shows a room-creation form with a room name, a mode radio group, a horizontal game
 * picker and four grid pickers for region, rank, pattern and recreation type. onCreate constructs
 * the Dialog, and onCreateDialog sets its layout, binds the views, wires the listeners and finally
 * calls initAdapters. initAdapters reads channel menus from ApiClient and filters the region and
 * rank items by the menu id of one hard-coded game. The listener classes receive this fragment,
 * and the mode listeners share one Ref holder. onCreateView then attaches a key listener to the
 * finished dialog.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlerix.client.ApiClient
import com.garlerix.client.RoomConstants
import com.garlerix.model.ChannelMenuItem
import com.weltaza.voice.Activity.RoomActivity.Bean.GameListBean
import com.weltaza.voice.Activity.RoomActivity.RoomInterface
import com.weltaza.voice.FloatBall.view.FloatBall
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.RoundImageView

import kotlin.jvm.internal.Ref

class CreateRoomDialog : DialogFragment() {
    /**
     * All selection ids start empty; in this file, only yuleId is given a value, which is the
     * first usable recreation menu id.
     */
    private var daquId: String = ""
    private var duanId: String = ""
    private var gameId: String = ""
    private var gamePatternId: String = ""
    private var yuleId: String = ""
    private lateinit var roomName: EditText
    private lateinit var roomGameTag: TextView
    private lateinit var gameSelectTitle: LinearLayout
    private lateinit var gameSpaceTitle: TextView
    private lateinit var gameRankTitle: TextView
    private lateinit var gamePatternTitle: TextView
    private lateinit var recreationTypeTitle: TextView
    private lateinit var dialogGameSelectListRv: RecyclerView
    private lateinit var dialogGamePatternSelectListRv: RecyclerView
    private lateinit var dialogGameSpaceSelectListRv: RecyclerView
    private lateinit var dialogGameRankSelectListRv: RecyclerView
    private lateinit var dialogRecreationTypeSelectListRv: RecyclerView
    private lateinit var createRoomDialog: Dialog
    private lateinit var dialogGameSelectListAdapter: DialogGameSelectListAdapter
    private var roomNameChangeTag = true

    /**
     * Casts the host activity on every read, so it fails if the fragment is detached or the host
     * does not implement RoomInterface.
     */
    private val roomInterface: RoomInterface
        get() = activity as RoomInterface

    /**
     * Needs the RecyclerView fields assigned in onCreateDialog, and each getChannelMenus()!!
     * throws if the menus have not been loaded yet.
     */
    private fun initAdapters() {
        dialogGameSelectListAdapter = DialogGameSelectListAdapter(roomGameInfoList, GameSelectClickListener(this))
        dialogGameSelectListRv.adapter = dialogGameSelectListAdapter
        dialogGameSelectListRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Ignores the incoming heightSpec and caps the grid at the pixel height FloatBall.dip2px
        // returns for 80f, using AT_MOST, so a short grid stays short and a long one stops at that
        // height.
        val gridLayoutManager = object : GridLayoutManager(context, 4) {
            override fun setMeasuredDimension(r: Rect?, widthSpec: Int, heightSpec: Int) {
                val h: Int = FloatBall.dip2px(context, 80f)
                val hSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST)
                super.setMeasuredDimension(r, widthSpec, hSpec)
            }
        }
        val gridLayoutManageryu = object : GridLayoutManager(context, 4) {
            override fun setMeasuredDimension(r: Rect?, widthSpec: Int, heightSpec: Int) {
                val h: Int = FloatBall.dip2px(context, 80f)
                val hSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST)
                super.setMeasuredDimension(r, widthSpec, hSpec)
            }
        }
        val gridLayoutManagers = object : GridLayoutManager(context, 4) {
            override fun setMeasuredDimension(r: Rect?, widthSpec: Int, heightSpec: Int) {
                val h: Int = FloatBall.dip2px(context, 80f)
                val hSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST)
                super.setMeasuredDimension(r, widthSpec, hSpec)
            }
        }
        val daquList: MutableList<ChannelMenuItem> = ArrayList()
        val duanList: MutableList<ChannelMenuItem> = ArrayList()

        //大区
        var gameID = 0
        // The first game menu whose description equals the hard-coded name wins; if none matches,
        // gameID stays 0 and the region and rank lists collect items whose parentId is 0.
        for (name in ApiClient.getInstance().getChannelMenus()!!.gamemenu) {
            if (name.menudesc == "王者荣耀") {
                gameID = name.menuid
                break
            }
        }
        // Keeps the server order of the matching region items.
        for (channelMenuItem in ApiClient.getInstance().getChannelMenus()!!.daqumenu) {
            if (channelMenuItem.parentId == gameID) {
                daquList.add(channelMenuItem)
            }
        }

        //段位
        for (channelMenuItem in ApiClient.getInstance().getChannelMenus()!!.duanmenu) {
            if (channelMenuItem.parentId == gameID) {
                duanList.add(channelMenuItem)
            }
        }
        dialogGameSpaceSelectListRv.layoutManager = gridLayoutManager
        // Pattern and recreation menus are used from this snapshot without the per-game parentId
        // filter.
        val channelMenus = ApiClient.getInstance().getChannelMenus()!!
        // A null selectedMenuId leaves every region item unhighlighted at first.
        dialogGameSpaceSelectListRv.adapter = DialogOtherInfoSelectListAdapter(
            daquList,
            GameSpaceClickListener(this),
            null
        )
        dialogGameRankSelectListRv.layoutManager = gridLayoutManagers
        dialogGameRankSelectListRv.adapter = DialogOtherInfoSelectListAdapter(
            duanList, GameRankClickListener(this), null
        )
        // Same 80dp height cap as the other grids, declared inline.
        dialogGamePatternSelectListRv.layoutManager = object : GridLayoutManager(context, 4) {
            override fun setMeasuredDimension(r: Rect?, widthSpec: Int, heightSpec: Int) {
                val h: Int = FloatBall.dip2px(context, 80f)
                val hSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST)
                super.setMeasuredDimension(r, widthSpec, hSpec)
            }
        }
        dialogGamePatternSelectListRv.adapter = DialogOtherInfoSelectListAdapter(
            channelMenus.gameModel, GamePatternClickListener(this), null
        )
        dialogRecreationTypeSelectListRv.layoutManager = gridLayoutManageryu
        // For example, recreation menuids [0, 5, 7] become [5, 7], yuleId becomes "5" and item 5
        // is drawn as selected; an empty list leaves yuleId as "", so toIntOrNull gives null and
        // nothing is highlighted.
        val yuleMenuList = menuProcess(channelMenus.yulemenu)
        if (yuleMenuList.isNotEmpty()) {
            yuleId = yuleMenuList[0].menuid.toString()
        }
        dialogRecreationTypeSelectListRv.adapter = DialogOtherInfoSelectListAdapter(
            yuleMenuList, RoomMenuClickListener(this), yuleId.toIntOrNull()
        )
    }

    /**
     * Copies the input so the caller's list is untouched, then drops every item with menuid 0. It
     * walks the indices backwards so removeAt never shifts an index not yet visited; for [0, 0,
     * 3], a forward walk would skip the second 0.
     */
    fun menuProcess(channelMenuItems: List<ChannelMenuItem>): MutableList<ChannelMenuItem> {
        val mutableList: MutableList<ChannelMenuItem> = mutableListOf()
        mutableList.addAll(channelMenuItems)
        for (i in mutableList.indices.reversed()) {
            if (mutableList[i].menuid == 0) {
                mutableList.removeAt(i)
            }
        }
        return mutableList
    }

    /**
     * A property initializer that runs at construction, long before initAdapters reads it. The
     * game adapter's default selection string equals the first entry's name, so that entry starts
     * outlined.
     */
    private val roomGameInfoList: List<GameListBean> = listOf(
        GameListBean("王者荣耀", R.drawable.arena_of_valor),
        GameListBean("和平精英", R.drawable.game_for_peace)
    )

    /**
     * 创建房间回调
     */
    interface CreateRoomDialogClick {
        // 创建房间点击
        fun onCreateRoom(
            roomName: String, gameId: String,gamePatternId: String,
            daquId: String,duanId: String, yuleId: String
        )

        // 取消创建
        fun onCancel()
    }

    /**
     * Only delegates to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here so onCreateDialog can reuse it instead of creating a dialog; activity!!
        // throws if the fragment is not attached.
        createRoomDialog = Dialog(activity!!, R.style.dialog)
    }

    /**
     * setContentView must come before every findViewById below, or the lookups find nothing.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        createRoomDialog.setContentView(R.layout.dialog_create_room)
        roomName = createRoomDialog.findViewById(R.id.dialog_room_name)
        roomGameTag = createRoomDialog.findViewById(R.id.dialog_room_game_tag)

        val modelRadioGroup: RadioGroup = createRoomDialog.findViewById(R.id.dialog_model_radio_group)
        // shared with the radio and create listeners, which read and update the selected mode
        val roomMode = Ref.ObjectRef<RoomConstants.RoomMode>()
        // Set before any listener is attached, so the mode is Communication even if no radio
        // callback ever fires.
        roomMode.element = RoomConstants.RoomMode.Communication
        gameSelectTitle = createRoomDialog.findViewById(R.id.dialog_game_select_title)
        gameSpaceTitle = createRoomDialog.findViewById(R.id.dialog_game_space_title)
        gameRankTitle = createRoomDialog.findViewById(R.id.dialog_game_rank_title)
        recreationTypeTitle = createRoomDialog.findViewById(R.id.dialog_recreation_type_title)
        dialogGameSelectListRv = createRoomDialog.findViewById(R.id.dialog_game_select_list_Rv)
        dialogGameSpaceSelectListRv = createRoomDialog.findViewById(R.id.dialog_game_space_select_list_Rv)
        dialogGameRankSelectListRv = createRoomDialog.findViewById(R.id.dialog_game_rank_select_list_Rv)
        dialogRecreationTypeSelectListRv = createRoomDialog.findViewById(R.id.dialog_recreation_type_select_list_Rv)

        gamePatternTitle = createRoomDialog.findViewById(R.id.dialog_game_pattern_title)
        dialogGamePatternSelectListRv = createRoomDialog.findViewById(R.id.dialog_game_pattern_select_list_Rv)

        // The listener is attached before check(), so checking the default button fires it for the
        // initial choice; swapping these two lines would skip that callback.
        modelRadioGroup.setOnCheckedChangeListener(ModelRadioListener(this,roomMode))
        modelRadioGroup.check(R.id.dialog_model_radio_button_kh)

        val btnSureCreate = createRoomDialog.findViewById<Button>(R.id.dialog_sure_create_room)
        btnSureCreate.setOnClickListener(CreateButtonClickListener(this,roomMode))
        // 房间名称设定监听
        roomName.addTextChangedListener(RoomNameWatcher(this))
        // Runs last because it uses the RecyclerView fields assigned above.
        initAdapters()
        return createRoomDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // dialog!! relies on DialogFragment having built the dialog through onCreateDialog before
        // this method runs.
        dialog!!.setOnKeyListener(DialogKeyListener(this))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * 接口回调
     */
    interface DialogGameSelectListAdapterClick {
        // 点击事件回调
        fun onGameSelected(gameListBean: GameListBean)
    }

    /**
     * view holder
     */
    class DialogGameSelectListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        var itemImage = itemView.findViewById<RoundImageView>(R.id.dialog_game_list_item_img)
        var itemLayout = itemView.findViewById<LinearLayout>(R.id.dialog_game_list_item_ll)
    }

    /**
     * 游戏 adapter
     */
    class DialogGameSelectListAdapter(
        var roomGameInfoList: List<GameListBean>,
        var dialogGameSelectListAdapterClick: DialogGameSelectListAdapterClick,
        var selete:String="王者荣耀"
    ) :
        RecyclerView.Adapter<DialogGameSelectListViewHolder>() {

        override fun getItemCount(): Int {
            return roomGameInfoList.size
        }

        override fun onBindViewHolder(holder: DialogGameSelectListViewHolder, position: Int) {
            // Stores the bound bean on the item view's tag.
            holder.itemView.tag = roomGameInfoList[position]
            holder.itemImage.setImageResource(roomGameInfoList[position].iconId)
            // Selection is matched by game name rather than position, and a change to selete shows
            // only when the row is bound again.
            if(selete.equals(roomGameInfoList[position].name)){
                holder.itemLayout.setBackgroundResource(R.drawable.shape_ffffff_stroke_596ddd_1dp_radius_10dp)
            }else{
                holder.itemLayout.setBackgroundResource(R.drawable.shape_ffffff_radius_10dp)
            }
            // A new listener is created on each bind and holds the position captured at that bind.
            holder.itemLayout.setOnClickListener(GameItemClickListener(this, position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DialogGameSelectListViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_game_select_adapter_item, parent, false)
            return DialogGameSelectListViewHolder(view)
        }
    }

    interface DialogInfoSelectListAdapterClick {
        fun onMenuSelected(position: Int)
    }

    class DialogGameOtherInfoSelectListHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The single text view serves as both the label and the click target.
         */
        var text = itemView.findViewById<TextView>(R.id.text)
    }

    /**
     * 其他游戏信息adapter
     */
    class DialogOtherInfoSelectListAdapter(
        var channelMenuItem: List<ChannelMenuItem>,
        var dialogInfoSelectListAdapterClick: DialogInfoSelectListAdapterClick,
        var selectedMenuId: Int?
    ) :
        RecyclerView.Adapter<DialogGameOtherInfoSelectListHolder>() {

        /**
         * Replaces the whole list and redraws every row; selectedMenuId is kept, so a selection
         * stays highlighted only if its id is also in the new list.
         */
        fun setData(list: List<ChannelMenuItem>){
            this.channelMenuItem = list
            notifyDataSetChanged()
        }
        override fun getItemCount(): Int {
            return channelMenuItem.size
        }

        override fun onBindViewHolder(
            holder: DialogGameOtherInfoSelectListHolder,
            position: Int
        ) {
            holder.text.text = channelMenuItem[position].menudesc
            // Passes the bound position, not the menuid, to the click listener.
            holder.text.setOnClickListener(MenuItemClickListener(this, position))
            // Matches by menuid, so the highlight follows the item rather than its position; a
            // null selectedMenuId never matches.
            if (selectedMenuId != null && selectedMenuId == channelMenuItem[position].menuid) { // 选中变红
                holder.text.setBackgroundResource(R.drawable.shape_f0f4fc_stroke_596ddd_2_radius_20)
                holder.text.setTextColor(Color.parseColor("#FFFF0F7B"))
            } else { // 其他不变红
                holder.text.setBackgroundResource(R.drawable.shape_ededed_radius_20dp)
                holder.text.setTextColor(Color.parseColor("#333333"))
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DialogGameOtherInfoSelectListHolder {
            // attachToRoot is false because RecyclerView attaches the row itself, while the parent
            // still supplies the layout params.
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.dialog_game_other_info_select_list_adapter, parent, false)
            return DialogGameOtherInfoSelectListHolder(view)
        }

    }
}
