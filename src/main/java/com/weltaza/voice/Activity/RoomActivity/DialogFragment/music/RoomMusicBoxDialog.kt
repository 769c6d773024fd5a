package com.weltaza.voice.Activity.RoomActivity.DialogFragment.music

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.channel.AppSettings
import app.channel.ServiceLocator
import app.media.startScan
import app.music.box.MusicBoxService
import app.music.dialog.CloseClickListener
import app.music.dialog.CloseDialogClickListener
import app.music.dialog.DialogBackKeyListener
import app.music.dialog.DialogUploadCallback
import app.music.dialog.DismissClickListener
import app.music.dialog.DownloadProgressListener
import app.music.dialog.EmptyClickListener
import app.music.dialog.HotMusicErrorCallback
import app.music.dialog.IdleClickListener
import app.music.dialog.ImportTabClickListener
import app.music.dialog.ListResetCallback
import app.music.dialog.LocalMusicRefreshAction
import app.music.dialog.LocalPathButtonPutAction
import app.music.dialog.MusicAdapter
import app.music.dialog.MusicBoxActionClickListener
import app.music.dialog.MusicBoxActionListener
import app.music.dialog.MusicBoxAdapter
import app.music.dialog.MusicBoxLocalTabListener
import app.music.dialog.MusicBoxOpenListener
import app.music.dialog.MusicBoxUploadTabListener
import app.music.dialog.MusicBoxViewSwitchListener
import app.music.dialog.MusicDeleteClick
import app.music.dialog.MusicListAdapter
import app.music.dialog.MyMusicListAdapter
import app.music.dialog.MusicPlayClick
import app.music.dialog.MusicRefreshListener
import app.music.dialog.MusicSearchEditorListener
import app.music.dialog.MusicSearchTextWatcher
import app.music.dialog.MusicViewModelHolder
import app.music.dialog.NetMusicRefreshAction
import app.music.dialog.ToggleViewClickListener
import app.music.dialog.UploadTabClickListener
import app.music.dialog.UrlButtonPutAction
import app.music.dialog.ProgressSeekBarListener
import app.music.dialog.MusicVolumeSeekBarListener
import app.util2.PermissionHelper
import app.util3.ToastUtils
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.R

/**
 * The room's music box (the room menu's 背景音乐). It opens as a small player (the disk, the song
 * and its play button) and unfolds into the box: the player; a search bar over the hot songs and
 * the songs a search finds (rest/music/hot_music), whose button downloads a song into the box; my
 * cloud list (rest/music/mine), whose songs download and play, a long press deleting one; the box
 * (songs on the device to play, imported or downloaded: play, add to the play list, delete); the
 * play list; and the device's songs (MusicStore's scan), which the header's action imports into
 * the box or uploads to my cloud list (rest/upload/music, rest/music/upload). The music plays on,
 * mixed into the room's voice by MusicBoxService, when the box is folded away.
 */
class RoomMusicBoxDialog : DialogFragment(), MusicBoxService.MusicBoxServiceCallBack {
    /**
     * What the box's lists ask of it: my cloud list (MyMusicListAdapter) plays, pauses and reports
     * a song deleted from it; the box's own list (MusicBoxAdapter, through MusicBoxActionListener)
     * plays, adds to the play list, removes and reloads. Each list's listener takes its part.
     */
    interface MusicBoxOnlineListListener {
        fun playMusic(musicName: String, musicPath: String, position: Int) {}
        fun setPlaying(playing: Boolean) {}
        fun addMusic(musicInfo: MusicViewModel.MyMusicBean) {}
        fun onListUpdated(dismiss: Boolean) {}
        fun onRemove(musicInfo: MusicViewModel.MyMusicBean) {}
        fun onPlay(musicName: String, musicPath: String, position: Int) {}
        fun onAddToPlay(musicInfo: MusicViewModel.MyMusicBean, shouldPlay: Boolean) {}
    }

    /** What the header's action does with the device's songs: import them into the box, or upload them to my cloud list. */
    enum class MusicBoxAction { IMPOR, UPLOAD }

    companion object {
        /** The header's action: the device's songs, scanned, for the action of the tab; first the storage permission. */
        fun musicBoxAction(dialog: RoomMusicBoxDialog) {
            val activity = dialog.requireActivity()
            if (!PermissionHelper.hasStoragePermissions(activity)) {
                PermissionHelper.requestStoragePermissions(activity, dialog.getString(R.string.music_box_storage), 1)
                return
            }
            MusicBoxUploadTabListener(dialog).onClick(dialog.actionIcon)
            startScan(activity, DownloadProgressListener(dialog.viewModel))
        }
    }

    val viewModel get() = MusicViewModelHolder.viewModel
    private val service get() = MusicBoxService.instance
    private val main = Handler(Looper.getMainLooper())
    lateinit var collapsedView: View
    lateinit var expandedView: View
    lateinit var diskView: ImageView
    val rotateView get() = diskView
    lateinit var miniPlayButton: ImageView
    val bottomPlayIcon get() = miniPlayButton
    lateinit var playButton: ImageView
    val topPlayIcon get() = playButton
    lateinit var headerView: View
    lateinit var titleText: TextView
    lateinit var actionIcon: ImageView
    lateinit var searchLayout: View
    lateinit var searchEditText: EditText
    lateinit var placeholderView: View
    lateinit var searchButton: TextView
    lateinit var searchResultLayout: View
    lateinit var searchHint: TextView
    lateinit var searchPanel: View
    lateinit var listView: View
    lateinit var musicListView: View
    lateinit var importTab: View
    lateinit var uploadTab: View
    lateinit var importPanel: View
    lateinit var uploadPanel: View
    lateinit var uploadView: View
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var onlineListView: View
    lateinit var loadingView: View
    lateinit var musicBoxView: View
    lateinit var backView: View
    lateinit var emptyView: LinearLayout
    lateinit var localLayout: View
    lateinit var localResultLayout: View
    lateinit var indicatorView: View
    lateinit var hintView: View
    lateinit var localCountText: TextView
    private lateinit var nameText: TextView
    private lateinit var miniNameText: TextView
    private lateinit var progressText: TextView
    private lateinit var progressBar: SeekBar
    private lateinit var emptyText: TextView
    private lateinit var playListView: RecyclerView
    private lateinit var myAdapter: MyMusicListAdapter
    /** The hot songs or a search's (the search panel). */
    lateinit var localAdapter: ListResetCallback
    /** The device's songs. */
    lateinit var musicAdapter: MusicListAdapter
    lateinit var musicBoxAdapter: MusicBoxAdapter
    val boxAdapter get() = musicBoxAdapter
    private lateinit var playListAdapter: MusicAdapter
    private lateinit var actionListener: MusicBoxActionListener
    /** The buttons of rows whose songs download or upload: hot and search rows, my list's, the device's. */
    val netButtons = HashMap<String, MusicButton>()
    val uploadButtons = HashMap<String, MusicButton>()
    val localButtons = HashMap<String, MusicButton>()
    val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 4000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
    /** The tab's action (the cloud list's is UPLOAD). */
    var pageType = MusicBoxAction.UPLOAD
    private var uploadEnabled = false

    /** What my list's rows ask: play, pause or resume, and the end of a delete. */
    private val listListener = object : MusicBoxOnlineListListener {
        override fun playMusic(musicName: String, musicPath: String, position: Int) {
            if (service.filePath == musicPath) setPlaying(true) else actionListener.onAddToPlay(myAdapter.musicList[position], true)
        }

        override fun setPlaying(playing: Boolean) = if (playing) resumeMusic() else pauseMusic()

        /** The deleted song leaves the play list (and stops if it plays); my list is fetched again. */
        override fun addMusic(musicInfo: MusicViewModel.MyMusicBean) {
            MusicDeleteClick(this@RoomMusicBoxDialog, emptyView, playListView)(musicInfo)
            viewModel.loadMyMusic()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_music_box, container, false)
        collapsedView = view.findViewById(R.id.ll_music_collapsed)
        expandedView = view.findViewById(R.id.ll_music_expanded)
        diskView = view.findViewById(R.id.iv_music_disk)
        miniPlayButton = view.findViewById(R.id.iv_music_mini_play)
        miniNameText = view.findViewById(R.id.tv_music_mini_name)
        headerView = view.findViewById(R.id.ll_music_header)
        titleText = view.findViewById(R.id.tv_music_title)
        actionIcon = view.findViewById(R.id.iv_music_action)
        playButton = view.findViewById(R.id.iv_music_play)
        nameText = view.findViewById(R.id.tv_music_name)
        progressText = view.findViewById(R.id.tv_music_progress)
        progressBar = view.findViewById(R.id.sb_music_progress)
        searchLayout = view.findViewById(R.id.ll_music_search)
        searchEditText = view.findViewById(R.id.et_music_search)
        placeholderView = view.findViewById(R.id.tv_music_search_placeholder)
        searchButton = view.findViewById(R.id.tv_music_search)
        searchResultLayout = view.findViewById(R.id.ll_music_net)
        searchHint = view.findViewById(R.id.tv_music_search_hint)
        searchPanel = view.findViewById(R.id.rv_hot_music)
        listView = view.findViewById(R.id.fl_music_lists)
        musicListView = view.findViewById(R.id.ll_music_tabs)
        importTab = view.findViewById(R.id.v_music_tab_import)
        uploadTab = view.findViewById(R.id.v_music_tab_upload)
        importPanel = view.findViewById(R.id.ll_music_import_panel)
        uploadPanel = view.findViewById(R.id.ll_music_upload_panel)
        uploadView = view.findViewById(R.id.tv_music_upload)
        refreshLayout = view.findViewById(R.id.srl_music)
        onlineListView = view.findViewById(R.id.ll_music_online)
        loadingView = view.findViewById(R.id.tv_music_loading)
        emptyText = view.findViewById(R.id.tv_music_empty)
        musicBoxView = view.findViewById(R.id.rv_music_box)
        backView = view.findViewById(R.id.ll_music_play_list)
        emptyView = view.findViewById(R.id.ll_music_play_list_empty)
        playListView = view.findViewById(R.id.rv_music_play_list)
        localLayout = view.findViewById(R.id.ll_music_local)
        localResultLayout = view.findViewById(R.id.ll_music_local_result)
        indicatorView = view.findViewById(R.id.tv_music_local_import)
        hintView = view.findViewById(R.id.tv_music_local_hint)
        localCountText = view.findViewById(R.id.tv_music_local_count)

        actionListener = MusicBoxActionListener(this)
        myAdapter = MyMusicListAdapter(requireContext(), service.filePath, listListener, service.hasMusicPlaying) { url, button -> uploadButtons[url] = button }
        localAdapter = ListResetCallback(requireContext(), viewModel.hotMusicList, UrlButtonPutAction(this))
        musicAdapter = MusicListAdapter(requireContext(), viewModel.musicList, LocalPathButtonPutAction(this))
        musicBoxAdapter = MusicBoxAdapter(actionListener)
        playListAdapter = MusicAdapter(MusicPlayClick(this), MusicDeleteClick(this, emptyView, playListView))
        view.findViewById<RecyclerView>(R.id.rv_my_music).adapter = myAdapter
        (searchPanel as RecyclerView).adapter = localAdapter
        view.findViewById<RecyclerView>(R.id.rv_music_local).adapter = musicAdapter
        (musicBoxView as RecyclerView).adapter = musicBoxAdapter
        playListView.adapter = playListAdapter

        // A tap beside the box folds it away; the box's own areas keep theirs.
        view.setOnClickListener(DismissClickListener(this))
        collapsedView.setOnClickListener(IdleClickListener)
        expandedView.setOnClickListener(EmptyClickListener)
        view.findViewById<View>(R.id.tv_music_mini_close).setOnClickListener(CloseClickListener(this))
        val toggle = ToggleViewClickListener(this)
        diskView.setOnClickListener(toggle)
        view.findViewById<View>(R.id.tv_music_expand).setOnClickListener(toggle)
        view.findViewById<View>(R.id.tv_music_fold).setOnClickListener(toggle)
        view.findViewById<View>(R.id.tv_music_close).setOnClickListener(CloseDialogClickListener(this))
        actionIcon.setOnClickListener(MusicBoxActionClickListener(this))
        uploadView.setOnClickListener(MusicBoxActionClickListener(this))
        playButton.setOnClickListener { if (service.hasMusicPlaying) pauseMusic() else resumeMusic() }
        miniPlayButton.setOnClickListener { if (service.hasMusicPlaying) pauseMusic() else resumeMusic() }
        view.findViewById<View>(R.id.tv_music_play_list).setOnClickListener { showPlayList() }
        view.findViewById<View>(R.id.tv_music_back).setOnClickListener(MusicBoxViewSwitchListener(this))
        placeholderView.setOnClickListener { showSearchPanel(R.string.music_box_hot_list) }
        searchEditText.addTextChangedListener(MusicSearchTextWatcher(this))
        searchEditText.setOnEditorActionListener(MusicSearchEditorListener(this))
        searchButton.setOnClickListener { search() }
        view.findViewById<View>(R.id.ll_music_tab_import).setOnClickListener(ImportTabClickListener(this))
        view.findViewById<View>(R.id.ll_music_tab_upload).setOnClickListener(UploadTabClickListener(this))
        refreshLayout.setOnRefreshListener(MusicRefreshListener(this))
        view.findViewById<View>(R.id.tv_music_box_refresh).setOnClickListener(MusicBoxOpenListener(this))
        view.findViewById<View>(R.id.tv_music_local_back).setOnClickListener(MusicBoxLocalTabListener(this))
        progressBar.setOnSeekBarChangeListener(ProgressSeekBarListener())
        view.findViewById<SeekBar>(R.id.sb_music_volume).apply {
            progress = AppSettings.getMusicVoice()
            setOnSeekBarChangeListener(MusicVolumeSeekBarListener())
        }
        if (service.filePath.isNotEmpty()) setSingName(service.singName)
        onPlayStateChanged(service.hasMusicPlaying)
        viewModel.setUpdateListener(MusicViewModel.myKey()) {
            myAdapter.loadMusicList()
            emptyText.visibility = if (myAdapter.itemCount == 0) View.VISIBLE else View.GONE
            loadingView.visibility = View.GONE
            musicBoxAdapter.reloadList()
        }
        viewModel.setUpdateListener(MusicViewModel.hotKey(), NetMusicRefreshAction(this))
        viewModel.setUpdateListener(MusicViewModel.localKey(), LocalMusicRefreshAction(this))
        service.musicBoxServiceCallBack = this
        loadOnlineList()
        ServiceLocator.api().checkUnread(DialogUploadCallback(this))
        return view
    }

    /** The box takes the screen when it unfolds (the small player sits at its foot); back first leaves a search. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setOnKeyListener(DialogBackKeyListener(this))
    }

    override fun onDestroyView() {
        viewModel.setUpdateListener(MusicViewModel.myKey(), null)
        viewModel.setUpdateListener(MusicViewModel.hotKey(), null)
        viewModel.setUpdateListener(MusicViewModel.localKey(), null)
        service.musicBoxServiceCallBack = null
        super.onDestroyView()
    }

    fun getIsExpanded(): Boolean = expandedView.visibility == View.VISIBLE

    fun getIsUploadEnabled() = uploadEnabled

    /** Whether the server lets the user upload songs (rest/music/upload/perm). */
    fun setUploading(enabled: Boolean) {
        uploadEnabled = enabled
    }

    fun setAction(action: MusicBoxAction) {
        pageType = action
    }

    /** 关闭: the box's music stops and the box goes. */
    fun closeDialog() {
        service.closeMusic()
        dismiss()
    }

    /** Loads the box, my list and the hot list. */
    fun loadOnlineList() = viewModel.loadMusic(requireContext(), HotMusicErrorCallback(this))

    /** Searches the songs for the search bar's text; the search panel shows them. */
    fun search() {
        val keyword = searchEditText.text.toString().trim()
        if (keyword.isEmpty()) return
        showSearchPanel(R.string.music_box_search_result)
        localAdapter.setPageType(ListResetCallback.MusicPageType.SearchPage)
        viewModel.loadMusicList(keyword, true)
    }

    private fun showSearchPanel(title: Int) {
        headerView.visibility = View.GONE
        listView.visibility = View.GONE
        searchHint.setText(title)
        searchHint.visibility = View.VISIBLE
        searchPanel.visibility = View.VISIBLE
    }

    private fun showPlayList() {
        musicListView.visibility = View.GONE
        backView.visibility = View.VISIBLE
        emptyView.visibility = if (service.musicInfoList.isEmpty()) View.VISIBLE else View.GONE
        playListView.visibility = if (service.musicInfoList.isEmpty()) View.GONE else View.VISIBLE
        playListAdapter.notifyDataSetChanged()
    }

    /**
     * Shows a downloading song's state on its row's button (buttons by url: the hot and search
     * rows', or my list's when mine); a finished download is playable from my list and in the box.
     */
    fun bindNetMusic(music: MusicViewModel.NetMusic, buttons: MutableMap<String, MusicButton>, mine: Boolean) {
        val button = buttons[music.url] ?: return
        button.setProgress(music.progress)
        when (music.downloadState) {
            MusicViewModel.MusicNetStateType.Loading -> button.setStatus(MusicButton.MusicStatus.STATUS_LOADING)
            MusicViewModel.MusicNetStateType.Finish -> {
                button.setStatus(if (mine) MusicButton.MusicStatus.STATUS_PAUSE else MusicButton.MusicStatus.STATUS_LOADED)
                buttons.remove(music.url)
                musicBoxAdapter.reloadList()
            }
            else -> {
                button.setStatus(MusicButton.MusicStatus.STATUS_LOAD)
                buttons.remove(music.url)
            }
        }
    }

    fun pauseMusic() {
        service.pauseMusic()
        onPlayStateChanged(false)
    }

    private fun resumeMusic() {
        if (service.filePath.isEmpty()) return
        service.resumeMusic()
        onPlayStateChanged(true)
    }

    fun setSingName(name: String) {
        nameText.text = name.ifEmpty { getString(R.string.music_box_not_playing) }
        miniNameText.text = nameText.text
    }

    /** MusicBoxService reports from its timer thread too: the views change on the main thread, while they are there. */
    private fun onViews(change: () -> Unit) {
        main.post { if (view != null) change() }
    }

    override fun showFilePath(filepath: String) {
        onViews { myAdapter.updateFilePath(filepath) }
    }

    override fun showSingName(signName: String) {
        onViews { setSingName(signName) }
    }

    override fun showProgress(showTime: String, progress: Int) {
        onViews {
            progressText.text = showTime
            progressBar.progress = progress
        }
    }

    override fun onPlayStateChanged(playing: Boolean) {
        onViews {
            val icon = if (playing) R.drawable.music_pause else R.drawable.music_play
            playButton.setImageResource(icon)
            miniPlayButton.setImageResource(icon)
            if (playing) diskView.startAnimation(rotateAnimation) else diskView.clearAnimation()
            myAdapter.updateShowPlaying(playing)
        }
    }

    override fun showToast(value: String) {
        main.post { ToastUtils.showShort(value) }
    }
}
