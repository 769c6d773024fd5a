/*
 * Collects the settings for a new room and asks the room service to create it. The menu config is
 * read once, when the fragment is built. initData turns it into lists for two fixed room modes,
 * the games and the entertainment types. Game regions are filtered by game id in
 * initGameRegionConfig. The selection and click handlers get this fragment and reach its private
 * members through the companion functions and public wrappers. submit checks each required choice
 * in order and calls createRoom with a channel kind and a list of string args.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.garlerix.model.ChannelMenus
import app.room.adapter.GameAdapter
import app.room.adapter.LabelAdapter
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.GameBean
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.LabelBean
import com.weltaza.voice.Activity.RoomActivity.RoomInterface
import com.weltaza.voice.R
import com.weltaza.voice.appUtil.NotScrollGridLayoutManager

import app.util3.ToastUtils
import app.channel.RoomSession
import app.room.dialog.*
import app.channel.ServiceLocator
import app.callback.LoadingUtils

class NewCreateRoomDialog : DialogFragment() {
    /**
     * If the menu service returns null, every list stays empty, including the two room modes.
     */
    private val config: ChannelMenus? =  ServiceLocator.getMenuService().getChannelMenus()
    private val mRoomModelAdapter = LabelAdapter()
    private val mGameAdapter = GameAdapter()
    /**
     * No data is set on this adapter in this class. The companion exposes it and gameRegionConfig
     * so outside handlers can fill it.
     */
    private val mGameRegionAdapter = LabelAdapter()
    private val mEntertainmentTypeAdapter = LabelAdapter()

    private val roomModelConfig = arrayListOf<LabelBean>()
    private val gameConfig = arrayListOf<GameBean>()
    private val gameRegionConfig = arrayListOf<LabelBean>()
    private val entertainmentTypeConfig = arrayListOf<LabelBean>()
    /**
     * These functions let handler classes call this fragment's private members without those
     * members being made public.
     */
    companion object {
        const val TAG = "NewCreateRoomDialog"

        fun newInstance(): NewCreateRoomDialog {
            return NewCreateRoomDialog()
        }

        fun getRoomInterfaceOf(dialog: NewCreateRoomDialog) = dialog.getRoomInterface()
        fun hideLoadingOf(dialog: NewCreateRoomDialog) = dialog.hideLoading()
        fun initGameRegionConfigOf(dialog: NewCreateRoomDialog, gameId: Int) = dialog.initGameRegionConfig(gameId)
        fun getGameRegionConfig(dialog: NewCreateRoomDialog) = dialog.gameRegionConfig
        fun getGameRegionAdapter(dialog: NewCreateRoomDialog) = dialog.mGameRegionAdapter
    }

    private fun showLoading() {
        LoadingUtils.of(this).show(requireActivity())
    }

    private fun hideLoading() {
        LoadingUtils.of(this).hide()
    }

    /**
     * This cast throws ClassCastException if the host activity does not implement RoomInterface.
     */
    private fun getRoomInterface() = requireActivity() as RoomInterface

    fun getRoomInterfaceOf() = getRoomInterface()
    fun submitOf() = submit()
    fun getGameAdapter() = mGameAdapter

    /**
     * requireView succeeds because this is only called from onViewCreated, after the view has been
     * inflated.
     */
    private fun initView() {
        dialog?.setOnKeyListener(BackKeyListener(this))

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(
            CreateRoomCancelClickListener(this)
        )

        requireView().findViewById<EditText>(R.id.et_room_name).onFocusChangeListener =
            RoomNameFocusChangeListener(this)

        requireView().findViewById<ImageView>(R.id.iv_fold).setOnClickListener(
            FoldClickListener(this)
        )

        requireView().findViewById<TextView>(R.id.tv_submit).setOnClickListener(
            CreateRoomConfirmClickListener(this)
        )

        // The mode and region grids use 2 columns. The game and entertainment-type grids use 4.
        requireView().findViewById<RecyclerView>(R.id.rv_room_model).layoutManager =
            NotScrollGridLayoutManager(requireActivity(), 2)
        requireView().findViewById<RecyclerView>(R.id.rv_room_model).adapter = mRoomModelAdapter
        mRoomModelAdapter.setSelectedListener(RoomLabelChangeHandler(this))

        requireView().findViewById<RecyclerView>(R.id.rv_game).layoutManager =
            NotScrollGridLayoutManager(requireActivity(), 4)
        requireView().findViewById<RecyclerView>(R.id.rv_game).adapter = mGameAdapter
        mGameAdapter.setSelectedListener(GameRegionSelectHandler(this))

        requireView().findViewById<RecyclerView>(R.id.rv_game_region).layoutManager =
            NotScrollGridLayoutManager(requireActivity(), 2)
        requireView().findViewById<RecyclerView>(R.id.rv_game_region).adapter = mGameRegionAdapter
        mGameRegionAdapter.setSelectedListener(LabelFocusClearHandler(this))

        requireView().findViewById<RecyclerView>(R.id.rv_Entertainment_type).layoutManager =
            NotScrollGridLayoutManager(requireActivity(), 4)
        requireView().findViewById<RecyclerView>(R.id.rv_Entertainment_type).adapter =
            mEntertainmentTypeAdapter
        mEntertainmentTypeAdapter.setSelectedListener(LabelFocusResetHandler(this))
    }

    private fun initData() {
        if (config != null) {
            // Both modes use id -1 and parent -1. submit tells them apart only by their name text.
            roomModelConfig.add(
                LabelBean(
                    -1,
                    "开黑模式",
                    -1
                )
            )
            roomModelConfig.add(
                LabelBean(
                    -1,
                    "娱乐模式",
                    -1
                )
            )

            for (item in config.gamemenu) {
                gameConfig.add(
                    GameBean(
                        item.menuid,
                        item.menudesc,
                        item.iconUrl
                    )
                )
            }

            for (item in config.yulemenu) {
                entertainmentTypeConfig.add(
                    LabelBean(
                        item.menuid,
                        item.menudesc,
                        item.parentId
                    )
                )
            }
        }

        mRoomModelAdapter.setData(roomModelConfig)
        mGameAdapter.setData(gameConfig)
        mEntertainmentTypeAdapter.setData(entertainmentTypeConfig)
        // With a 4-column game grid, the fold icon shows only when the games overflow one row: 5
        // games shows it, 4 hides it.
        requireView().findViewById<ImageView>(R.id.iv_fold).visibility = if(gameConfig.size > 4){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

    /**
     * Each call starts from an empty list and keeps only the region entries whose parentId equals
     * gameId. For gameId 7, only entries with parent 7 remain, and none remain if nothing matches.
     * The adapter is not updated here.
     */
    private fun initGameRegionConfig(gameId: Int) {
        gameRegionConfig.clear()
        if (config != null) {
            for (item in config.daqumenu) {
                if (item.parentId == gameId) {
                    gameRegionConfig.add(
                        LabelBean(
                            item.menuid,
                            item.menudesc,
                            item.parentId
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks run in order: name, then mode, then either game and region or the entertainment type.
     * The first check that fails shows a toast and returns, so nothing is sent.
     */
    private fun submit() {
        // The name is trimmed, so a name of only spaces counts as empty.
        val roomName = requireView().findViewById<EditText>(R.id.et_room_name).text.toString().trim()
        if (TextUtils.isEmpty(roomName)) {
            ToastUtils.showShort("请输入房间名称")
            return
        }

        val roomModel = mRoomModelAdapter.getSelected()
        if (roomModel == null) {
            ToastUtils.showShort("请选择房间模式")
            return
        }

        if (roomModel.name == "开黑模式") {
            val game = mGameAdapter.getSelected()
            if (game == null) {
                ToastUtils.showShort("请选择游戏")
                return
            }
            val gameRegion = mGameRegionAdapter.getSelected()
            // A region is required only when the region grid has items. For a game with no
            // regions, itemCount is 0 and the region arg becomes "0".
            if (mGameRegionAdapter.itemCount != 0 && gameRegion == null) {
                ToastUtils.showShort("请选择游戏大区")
                return
            }
            // Loading is shown just before the request. hideLoadingOf in the companion lets the
            // result handler close it.
            showLoading()
            val category = RoomSession.ChannelKind.Communication
            // The communication args are: game id, region id (0 when there is no region), then two
            // constant "0" values.
            val args = listOf(
                game.id.toString(),
                (gameRegion?.id?:0).toString(),
                "0",
                "0"
            )
            ServiceLocator.getRoomService().createRoom(
                category, args, roomName, game.name, "", CreateRoomResultHandler(this)
            )
        } else {
            val entertainmentType = mEntertainmentTypeAdapter.getSelected()
            if (entertainmentType == null) {
                ToastUtils.showShort("请选择房间类型")
                return
            }
            showLoading()
            val category = RoomSession.ChannelKind.Entertainment
            // An entertainment room sends only the selected type's id as its single arg.
            val args = listOf(entertainmentType.id.toString())
            ServiceLocator.getRoomService().createRoom(
                category, args, roomName, "", "", CreateRoomResultCallback(this)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because setStyle must be called before the dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_create_room_new, container, false)
    }

    /**
     * initView attaches adapters and listeners before initData loads the lists, so the data goes
     * into adapters that are already bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }
}
