/*
 * Shows a room-editing screen as one Dialog that switches between three pages: the settings list,
 * a blacklist page, and a page with manager and online-user lists. onCreate builds the Dialog and
 * its key handling, and onCreateDialog then binds the views and wires listeners and adapters. The
 * title text doubles as the page state: item clicks in the settings list set it and swap pages,
 * and back() reads it to step back or dismiss. Pull-to-refresh and save go out through the host
 * activity's RoomInterface, and refreshList is the entry point for reloading a list and stopping
 * its spinner.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norrotix.fw.activity.room.ChannelCoverSettingDialogFragment
import com.voice.sdk.channel.ChannelType
import com.weltaza.voice.Activity.RoomActivity.Bean.GameListBean
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean
import com.weltaza.voice.Activity.RoomActivity.Manager.RoomManager
import com.weltaza.voice.Activity.RoomActivity.RoomInterface
import com.weltaza.voice.R

class RoomSetInfoDialog() : DialogFragment() {
    /**
     * Created in onCreate and returned by onCreateDialog, so onCreate must run first or reading
     * this lateinit throws.
     */
    private lateinit var roomSetInfoDialog: Dialog

    private lateinit var roomSetBack: LinearLayout
    private lateinit var roomSetTitle: TextView
    private lateinit var roomSetSave: TextView

    private lateinit var roomSetInfoPage: LinearLayout
    private lateinit var roomRecyclerView: RecyclerView
    private lateinit var roomSetInfoAdapter: RoomSetInfoAdapter

    private lateinit var roomSetManagerPage: LinearLayout
    private lateinit var roomSetManagerNum: TextView
    private lateinit var roomSetManagerRv: RecyclerView
    private lateinit var roomSetOnlineNum: TextView
    private lateinit var roomSetOnlineRv: RecyclerView
    private lateinit var roomSetManagerSrl: SwipeRefreshLayout
    private lateinit var roomSetOnlineSrl: SwipeRefreshLayout

    private lateinit var roomSetBlacklistPage: LinearLayout
    private lateinit var roomSetBlacklistNum: TextView
    private lateinit var roomSetBlacklistRv: RecyclerView
    private lateinit var roomSetBlacklistSrl: SwipeRefreshLayout

    /**
     * Set once in onCreate from the room's channel type and handed to RoomSetInfoAdapter when the
     * settings list is built.
     */
    private var isCommunication: Boolean = false
    interface RoomSetInfoListener{//定义一个接口，用于回调数据
        fun onUserSelected(userInfo : RoomBean.UserInfo)
        fun onTabSelected(tab : Int)
        fun onRefresh()
        fun onCancel()
    }

    /**
     * Cast again on every read, so it throws if the fragment is detached (activity is null) or the
     * host does not implement RoomInterface.
     */
    private val roomInterface: RoomInterface
        get() = activity as RoomInterface

    /**
     * Stays null until initRecyclerView runs, so refreshList calls made before then do nothing
     * because of the ?. calls.
     */
    private var blackListAdapter : BlackListAdapyer? = null
    private var managerListAdapter : ManagerListAdapyer? = null
    private var onlineListAdapter : ManagerListAdapyer? = null

    /**
     * Codes: 1 is the blacklist, 2 the manager list and 3 the online list, and any other value is
     * ignored. The let blocks touch the lateinit refresh layouts only when the adapter exists,
     * which is only after onCreateDialog has bound those layouts.
     */
    fun refreshList(type:Int){
        when(type){
            1 -> {
                blackListAdapter?.refreshData()
                blackListAdapter?.let { roomSetBlacklistSrl.isRefreshing = false }
            }
            2 -> {
                managerListAdapter?.refreshData()
                managerListAdapter?.let { roomSetManagerSrl.isRefreshing = false }
            }
            3 -> {
                onlineListAdapter?.refreshData()
                onlineListAdapter?.let { roomSetOnlineSrl.isRefreshing = false }
            }
        }
    }

    /**
     * Treats the title string as the current page. For example, the title "黑名单" restores the
     * settings page and Save button, while the settings title dismisses the dialog. Any other
     * title does nothing, so these strings must match the ones set in initRecyclerView and
     * resetTitle exactly.
     */
    fun back(){
        when(roomSetTitle.text.toString()){
            "编辑房间" -> {
                dismiss()
            }
            "黑名单" -> {
                roomSetTitle.text = "编辑房间"
                roomSetSave.visibility = View.VISIBLE
                roomSetInfoPage.visibility = View.VISIBLE
                roomSetBlacklistPage.visibility = View.GONE
            }
            "管理员" -> {
                roomSetTitle.text = "编辑房间"
                roomSetSave.visibility = View.VISIBLE
                roomSetInfoPage.visibility = View.VISIBLE
                roomSetManagerPage.visibility = View.GONE
            }
        }
    }

    /**
     * A single lazy instance is reused, so its isAdded and isSet stay valid for the save handler
     * and the item-click guard.
     */
    private val roomBgSettingDialog: ChannelCoverSettingDialogFragment by lazy {
        ChannelCoverSettingDialogFragment()
    }

    fun initClick(){
        roomSetBack.setOnClickListener {
            back()
        }

        // The cover dialog's isSet flag is read only while that dialog is added; otherwise false
        // is saved.
        roomSetSave.setOnClickListener {
            if(roomBgSettingDialog.isAdded){
                roomInterface.saveMsg(roomBgSettingDialog.isSet)
            }else
                roomInterface.saveMsg(false)
        }
    }

    fun initRecyclerView(){
        //RoomSetInfo
        val list = mutableListOf<GameListBean>()
        // The settings list is built from these two fixed game entries.
        list.add(GameListBean("王者荣耀", R.drawable.arena_of_valor))
        list.add(GameListBean("和平精英",R.drawable.game_for_peace))
        roomSetInfoAdapter = RoomSetInfoAdapter(list, this.isCommunication, object : RoomSetInfoAdapter.OnItemClickListener{
            override fun onItemClick(type: Int) {
                // Type 6 opens the blacklist page and 7 the manager page, mirroring back(). Types
                // 5, 8, 9 and 10 do nothing, and any other type opens the cover-setting dialog.
                when(type){
                    5 -> {

                    }

                    6 -> {
                        roomSetTitle.text = "黑名单"
                        roomSetSave.visibility = View.GONE
                        roomSetInfoPage.visibility = View.GONE
                        roomSetBlacklistPage.visibility = View.VISIBLE
                    }

                    7 -> {
                        roomSetTitle.text = "管理员"
                        roomSetSave.visibility = View.GONE
                        roomSetInfoPage.visibility = View.GONE
                        roomSetManagerPage.visibility = View.VISIBLE
                    }

                    8 -> {

                    }

                    9 -> {

                    }

                    10 -> {

                    }

                    else -> {
                        // Showing a fragment instance that is already added throws, so a second
                        // tap while the cover dialog is open is ignored.
                        if(!roomBgSettingDialog.isAdded){
                            // Passes this dialog to the cover dialog before it is shown.
                            roomBgSettingDialog.setRoomSetInfoDialog(dialogFragment = this@RoomSetInfoDialog)
                            roomBgSettingDialog.show(this@RoomSetInfoDialog.requireFragmentManager(), "roomBgSettingDialog")
                        }
                    }
                }
            }
        })

        roomSetInfoAdapter.setOnCheckedChangeListener(object : RoomSetInfoAdapter.OnCheckedChangeListener{
            override fun onCheckedChange(type: Int, boolean: Boolean) {
            }
        })
        roomRecyclerView.adapter = roomSetInfoAdapter
        roomRecyclerView.layoutManager = LinearLayoutManager(this.context)

        //BlackList
        blackListAdapter = BlackListAdapyer(object : BlackListAdapyer.OnItemClickListener{
            override fun onMicClick(userId: Int, type: Int) {
            }
        })
        roomSetBlacklistRv.adapter = blackListAdapter
        roomSetBlacklistRv.layoutManager = LinearLayoutManager(this.context)

        //RoomManagerList
        managerListAdapter = ManagerListAdapyer(object : ManagerListAdapyer.OnItemClickListener{
            override fun onBlockClick(userId: Int, type: Int) {
            }
        },true)
        roomSetManagerRv.adapter = managerListAdapter
        roomSetManagerRv.layoutManager = LinearLayoutManager(this.context)

        //OnlineList
        onlineListAdapter = ManagerListAdapyer(object : ManagerListAdapyer.OnItemClickListener{
            override fun onBlockClick(userId: Int, type: Int) {
            }
        },false)
        roomSetOnlineRv.adapter = onlineListAdapter
        roomSetOnlineRv.layoutManager = LinearLayoutManager(this.context)
    }

    /**
     * Puts the title back to the settings page, so the first back press dismisses the dialog.
     */
    fun resetTitle(){
        roomSetTitle.text = "编辑房间"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Evaluated once per fragment creation, so a later change of channel type is not reflected
        // until the fragment is recreated.
        this.isCommunication = RoomManager.getInstance().getChannelType() == ChannelType.Communication
        // activity!! throws if the fragment is not attached; during onCreate it is attached.
        roomSetInfoDialog = Dialog(this.activity!!, R.style.dialog)
        roomSetInfoDialog.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(
                dialog: DialogInterface?,
                keyCode: Int,
                event: KeyEvent?
            ): Boolean {
                // HOME is swallowed. BACK is consumed on both down and up so the Dialog never
                // cancels itself, and back() runs only on ACTION_UP, so one press moves back
                // exactly one page. Returning false passes all other keys on.
                when(keyCode) {
                    KeyEvent.KEYCODE_HOME -> {
                        return true
                    }
                    KeyEvent.KEYCODE_BACK -> {
                        if(event?.action == KeyEvent.ACTION_UP) back()
                        return true
                    }
                }
                return false
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout must be set before any findViewById below; otherwise the lookups find
        // nothing.
        roomSetInfoDialog.setContentView(R.layout.fragment_room_setting)
        roomSetBack = roomSetInfoDialog.findViewById(R.id.room_set_back)
        roomSetTitle = roomSetInfoDialog.findViewById(R.id.room_set_title)
        roomSetSave = roomSetInfoDialog.findViewById(R.id.room_set_save)

        roomSetInfoPage = roomSetInfoDialog.findViewById(R.id.room_set_info_page)
        roomRecyclerView = roomSetInfoDialog.findViewById(R.id.recyclerView)

        roomSetManagerPage = roomSetInfoDialog.findViewById(R.id.room_set_manager_page)
        roomSetManagerNum = roomSetInfoDialog.findViewById(R.id.manager_page_manager_num)
        roomSetManagerRv = roomSetInfoDialog.findViewById(R.id.manager_page_manager_list)
        roomSetOnlineNum = roomSetInfoDialog.findViewById(R.id.manager_page_people_num)
        roomSetOnlineRv = roomSetInfoDialog.findViewById(R.id.manager_page_people_list)

        roomSetBlacklistPage = roomSetInfoDialog.findViewById(R.id.room_set_blacklist_page)
        roomSetBlacklistNum = roomSetInfoDialog.findViewById(R.id.blacklist_page_blacklist_num)
        roomSetBlacklistRv = roomSetInfoDialog.findViewById(R.id.blacklist_page_blacklist)
        roomSetBlacklistSrl = roomSetInfoDialog.findViewById(R.id.blacklist_page_blacklist_srl)
        // A pull on this list reports code 6 to the host. The spinner keeps turning until
        // isRefreshing is set to false, which refreshList does with its own codes (1 for this
        // list).
        roomSetBlacklistSrl.setOnRefreshListener {
            roomInterface.onRefresh(6)
        }

        roomSetOnlineSrl = roomSetInfoDialog.findViewById(R.id.manager_page_people_list_srl)
        roomSetOnlineSrl.setOnRefreshListener {
            roomInterface.onRefresh(3)
        }

        roomSetManagerSrl = roomSetInfoDialog.findViewById(R.id.manager_page_manager_list_srl)
        roomSetManagerSrl.setOnRefreshListener {
            roomInterface.onRefresh(2)
        }

        // Order matters: initClick and resetTitle use the header views bound above, and
        // initRecyclerView needs the lists and refresh layouts to already be bound.
        initClick()
        resetTitle()
        initRecyclerView()

        // Returns the same Dialog built in onCreate, so the key listener set there stays in
        // effect.
        return roomSetInfoDialog
    }
}
