/*
 * Fills the form from the current channel in onCreateView, then in onViewCreated sets up four
 * grids (mode, games, regions, entertainment types) from the online menus and preselects the
 * room's current choices. The companion functions give outside helpers such as GameSelectedLambda
 * and the avatar upload access to the dialog's private avatarUrl, gameId and region adapter.
 * submit checks the name and the chosen mode's picks, then builds the channel kind, game name and
 * labels. It sends them with the avatar, cover and welcome text; on success the returned channel
 * is applied and the room info redrawn before SetInfoSubmitCallback hears true.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.channel.RoomSession
import app.channel.ServiceLocator
import app.room.adapter.GameAdapter
import app.room.adapter.LabelAdapter
import app.room.dialog.FoldToggleClick
import app.room.dialog.GameSelectedLambda
import app.room.dialog.LabelSelectedLambda
import app.room.dialog.NestedScrollDefocusListener
import app.room.dialog.SetInfoSubmitCallback
import app.room.dialog.UploadAvatarLambda
import app.util3.ToastUtils
import com.garlerix.model.ChannelMenus
import com.google.android.material.imageview.ShapeableImageView
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.GameBean
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomInfo.LabelBean
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.appUtil.NotScrollGridLayoutManager
import com.welvavan.potato.view.textview.ScrollEditText

/**
 * The owner's room settings from the room menu: the room's avatar (picked and uploaded), its name,
 * its mode (开黑: a game and its region; 娱乐: a type, from the online config's menus) and its
 * welcome line, saved with the room's other settings as they are (operate 100; the password is
 * left as it is).
 */
class NewRoomSetInfoDialog : DialogFragment() {
    /**
     * Starts as the channel's avatar and is replaced through setAvatarUrl after an upload; submit
     * sends an empty string when it is null.
     */
    private var avatarUrl: String? = null
    /**
     * Read once, when the dialog object is constructed; when it is null the grids get no data and
     * the fold icon is hidden.
     */
    private val config: ChannelMenus? = ServiceLocator.getMenuService().getChannelMenus()
    private val modeAdapter = LabelAdapter()
    private val gamesAdapter = GameAdapter()
    private val regionAdapter = GameAdapter()
    private val typeAdapter = LabelAdapter()
    /**
     * The game whose regions getSelectedGames lists; it stays 0 until setGameId runs.
     */
    private var gameId = 0

    /** The game grid's fold (FoldToggleClick): four games while folded, all once expanded. */
    inner class FoldController {
        /**
         * Expanded means the games adapter is not folded; toggleExpanded flips that state in the
         * adapter itself.
         */
        fun isExpanded() = !gamesAdapter.folded

        fun toggleExpanded() = gamesAdapter.changeFoldStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_new_room_set_info, container, false)
        val channel = ServiceLocator.getRoomService().currentChannel()
        // Kept so that submit sends the current avatar when no new one is uploaded.
        avatarUrl = channel?.avatarUrl
        val avatar = view.findViewById<ShapeableImageView>(R.id.iv_channel_avatar)
        GlideUtils.shopImageOfGlide(inflater.context, avatarUrl, avatar)
        avatar.setOnClickListener { UploadAvatarLambda(this)() }
        view.findViewById<EditText>(R.id.et_room_name).setText(channel?.channelName)
        view.findViewById<ScrollEditText>(R.id.et_room_reception).setText(channel?.welcomingSpeech)
        view.findViewById<NestedScrollView>(R.id.sv_room_set_info).setOnScrollChangeListener(NestedScrollDefocusListener(this))
        view.findViewById<View>(R.id.tv_room_set_submit).setOnClickListener { submit() }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The mode grid gets two columns and the other grids get four.
        grid(R.id.rv_room_model, modeAdapter, 2)
        grid(R.id.rv_game, gamesAdapter, 4)
        grid(R.id.rv_game_region, regionAdapter, 4)
        grid(R.id.rv_Entertainment_type, typeAdapter, 4)
        modeAdapter.setSelectedListener(LabelSelectedLambda(this))
        gamesAdapter.setSelectedListener(GameSelectedLambda(this))
        regionAdapter.changeFoldStatus() // a game's regions all show
        findViewById<ImageView>(R.id.iv_fold).setOnClickListener(FoldToggleClick(this))
        if (config != null) {
            // Both mode labels carry id -1, so submit tells them apart only by name; these strings
            // must match the ones in submit's when.
            modeAdapter.setData(listOf(LabelBean(-1, "开黑模式", -1), LabelBean(-1, "娱乐模式", -1)))
            gamesAdapter.setData(config.gamemenu.map { GameBean(it.menuid, it.menudesc, it.iconUrl) })
            typeAdapter.setData(config.yulemenu.map { LabelBean(it.menuid, it.menudesc, it.parentId) })
        }
        // Example: a config with five games shows the fold icon, and one with four games hides it.
        findViewById<ImageView>(R.id.iv_fold).visibility = if (config != null && config.gamemenu.size > 4) View.VISIBLE else View.GONE
        // The room's own mode, game, region or type picked to begin with.
        val channel = ServiceLocator.getRoomService().currentChannel() ?: return
        // A Communication room selects 开黑 and looks up its game by name; any other kind selects 娱乐
        // and looks up its type by the first label. indexOfFirst gives -1 when nothing matches or
        // the config is null.
        if (channel.channelType == RoomSession.ChannelKind.Communication) {
            modeAdapter.select(0)
            gamesAdapter.select(config?.gamemenu?.indexOfFirst { it.menudesc == channel.gameName } ?: -1)
            // The region is matched against the second label (index 1), where submit writes it;
            // the candidate list comes from the current gameId.
            regionAdapter.select(getSelectedGames(this).indexOfFirst { it.id.toString() == channel.labels.getOrNull(1) })
        } else {
            modeAdapter.select(1)
            typeAdapter.select(config?.yulemenu?.indexOfFirst { it.menuid.toString() == channel.labels.firstOrNull() } ?: -1)
        }
    }

    private fun grid(id: Int, adapter: RecyclerView.Adapter<*>, columns: Int) {
        findViewById<RecyclerView>(id).layoutManager = NotScrollGridLayoutManager(requireActivity(), columns)
        findViewById<RecyclerView>(id).adapter = adapter
    }

    /**
     * Goes through requireView, so it works from onViewCreated until the view is destroyed; grid
     * and submit both rely on it.
     */
    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    fun foldController() = FoldController()

    private fun submit() {
        val name = findViewById<EditText>(R.id.et_room_name).text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(getString(R.string.room_name_empty))
            return
        }
        val channel = ServiceLocator.getRoomService().currentChannel() ?: return
        // These default to the channel's current values, which are sent unchanged when no mode is
        // selected.
        var kind = channel.channelType
        var gameName = channel.gameName
        var labels = channel.labels
        when (modeAdapter.getSelected()?.name) {
            "开黑模式" -> {
                val game = gamesAdapter.getSelected()
                val region = regionAdapter.getSelected()
                // A region is required only if the picked game lists any. Example: a game with no
                // regions passes, and its region id is sent as 0.
                if (game == null || (regionAdapter.itemCount != 0 && region == null)) {
                    ToastUtils.showShort(if (game == null) "请选择游戏" else "请选择游戏大区")
                    return
                }
                kind = RoomSession.ChannelKind.Communication
                gameName = game.name
                // The labels hold the game id, the region id and two zeros; the 娱乐 branch sends
                // the type id alone.
                labels = listOf(game.id.toString(), (region?.id ?: 0).toString(), "0", "0")
            }
            "娱乐模式" -> {
                val type = typeAdapter.getSelected()
                if (type == null) {
                    ToastUtils.showShort("请选择房间类型")
                    return
                }
                kind = RoomSession.ChannelKind.Entertainment
                // An entertainment room sends an empty game name.
                gameName = ""
                labels = listOf(type.id.toString())
            }
        }
        val onResult = SetInfoSubmitCallback(this)
        // The avatar may be an empty string; the channel's cover is passed unchanged.
        ServiceLocator.api().createChannelWithIcon(avatarUrl ?: "", channel.channelId, name, null, channel.coverUrl,
            findViewById<ScrollEditText>(R.id.et_room_reception).text.toString(), kind, gameName, labels, {
                // The returned channel is applied before the room info is redrawn, so the redraw
                // shows the saved values; the safe cast skips the redraw when the host is not
                // RoomActivity.
                ServiceLocator.getRoomService().applyChannel(it)
                (activity as? RoomActivity)?.showRoomInfo()
                onResult(true, "")
            }, { onResult(false, it) })
    }

    companion object {
        fun setAvatarUrl(dialog: NewRoomSetInfoDialog, url: String) {
            dialog.avatarUrl = url
        }

        fun getAvatarUrl(dialog: NewRoomSetInfoDialog) = dialog.avatarUrl

        /** The game picked (GameSelectedLambda); its regions are getSelectedGames. */
        fun setGameId(dialog: NewRoomSetInfoDialog, id: Int) {
            dialog.gameId = id
        }

        /** The regions of the game picked (the config's daqumenu under it), as the region grid lists them. */
        fun getSelectedGames(dialog: NewRoomSetInfoDialog): List<GameBean> =
            dialog.config?.daqumenu?.filter { it.parentId == dialog.gameId }?.map { GameBean(it.menuid, it.menudesc, it.iconUrl) } ?: emptyList()

        /** The region grid's adapter, which GameSelectedLambda fills. */
        fun getGameAdapter(dialog: NewRoomSetInfoDialog) = dialog.regionAdapter

        /** The settings save without a loading view, so there is none to hide. */
        fun hideLoading(dialog: NewRoomSetInfoDialog) {
        }
    }
}
