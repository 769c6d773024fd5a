package com.weltaza.voice.Activity.RoomActivity.DialogFragment.music

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.channel.AppSettings
import app.music.box.MusicBoxService
import app.music.dialog.CloseClickListener
import app.music.dialog.ListResetCallback
import app.music.dialog.MusicListAdapter2
import app.music.dialog.MusicViewModelHolder
import app.music.dialog.VolumeSeekBarListener
import app.music.dialog.VolumeSeekBarListener2
import app.util3.ToastUtils
import com.weltaza.voice.R

/**
 * The room's music box (the room menu's 背景音乐): my cloud list (rest/music/mine), the hot list
 * (rest/music/hot_music) and the player. A song of my list is downloaded by its button and then
 * played by it (or by a tap on its row) through MusicBoxService, which mixes it into the room's
 * voice; a long press deletes it from my list. The music plays on when the box is closed.
 */
class RoomMusicBoxDialog : DialogFragment(), MusicBoxService.MusicBoxServiceCallBack {
    /** What my list's rows ask of the box (MusicListAdapter2). */
    interface MusicBoxOnlineListListener {
        fun playMusic(musicName: String, musicPath: String, position: Int)
        fun setPlaying(playing: Boolean)
        /** A song was deleted from my list on the server. */
        fun addMusic(musicInfo: MusicViewModel.MyMusicBean)
    }

    private val viewModel get() = MusicViewModelHolder.viewModel
    private val service get() = MusicBoxService.instance
    private val main = Handler(Looper.getMainLooper())
    private lateinit var myAdapter: MusicListAdapter2
    private lateinit var hotAdapter: ListResetCallback
    private lateinit var playButton: ImageView
    private lateinit var nameText: TextView
    private lateinit var progressText: TextView
    private lateinit var progressBar: SeekBar
    private lateinit var emptyText: TextView

    /** What my list's rows ask: play, pause or resume, and the end of a delete. */
    private val listListener = object : MusicBoxOnlineListListener {
        /** Plays a downloaded song of my list; it joins the service's play list, which plays on from it. */
        override fun playMusic(musicName: String, musicPath: String, position: Int) {
            val music = myAdapter.musicList[position]
            service.addToPlayList(music)
            service.playMusic(musicPath, service.musicInfoList.indexOf(music), musicName)
        }

        override fun setPlaying(playing: Boolean) {
            if (service.filePath.isEmpty()) return
            if (playing) service.resumeMusic() else service.pauseMusic()
            onPlayStateChanged(playing)
        }

        /** The deleted song leaves the play list (and stops if it plays); my list is fetched again. */
        override fun addMusic(musicInfo: MusicViewModel.MyMusicBean) {
            if (service.filePath == musicInfo.path) service.closeMusic()
            service.removeFromPlayList(musicInfo)
            viewModel.loadMyMusic()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_room_music_box, container, false)
        playButton = view.findViewById(R.id.iv_music_play)
        nameText = view.findViewById(R.id.tv_music_name)
        progressText = view.findViewById(R.id.tv_music_progress)
        progressBar = view.findViewById(R.id.sb_music_progress)
        emptyText = view.findViewById(R.id.tv_music_empty)
        myAdapter = MusicListAdapter2(requireContext(), service.filePath, listListener, service.hasMusicPlaying) { _, _ -> }
        hotAdapter = ListResetCallback(requireContext(), viewModel.hotMusicList)
        view.findViewById<RecyclerView>(R.id.rv_my_music).adapter = myAdapter
        view.findViewById<RecyclerView>(R.id.rv_hot_music).adapter = hotAdapter
        view.findViewById<View>(R.id.tv_music_close).setOnClickListener(CloseClickListener(this))
        playButton.setOnClickListener { listListener.setPlaying(!service.hasMusicPlaying) }
        progressBar.setOnSeekBarChangeListener(VolumeSeekBarListener())
        view.findViewById<SeekBar>(R.id.sb_music_volume).apply {
            progress = AppSettings.getMusicVoice()
            setOnSeekBarChangeListener(VolumeSeekBarListener2())
        }
        if (service.filePath.isNotEmpty()) showSingName(service.singName)
        onPlayStateChanged(service.hasMusicPlaying)
        viewModel.setUpdateListener(MusicViewModel.myKey()) {
            myAdapter.loadMusicList()
            emptyText.visibility = if (myAdapter.itemCount == 0) View.VISIBLE else View.GONE
            hotAdapter.notifyDataSetChanged()
        }
        viewModel.setUpdateListener(MusicViewModel.hotKey()) { hotAdapter.notifyDataSetChanged() }
        service.musicBoxServiceCallBack = this
        viewModel.loadMusic(requireContext())
        return view
    }

    /** The box takes the screen, so that both lists have room. */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onDestroyView() {
        viewModel.setUpdateListener(MusicViewModel.myKey(), null)
        viewModel.setUpdateListener(MusicViewModel.hotKey(), null)
        service.musicBoxServiceCallBack = null
        super.onDestroyView()
    }

    /** MusicBoxService reports from its timer thread too: the views change on the main thread, while they are there. */
    private fun onViews(change: () -> Unit) {
        main.post { if (view != null) change() }
    }

    override fun showFilePath(filepath: String) {
        onViews { myAdapter.updateFilePath(filepath) }
    }

    override fun showSingName(signName: String) {
        onViews { nameText.text = signName.ifEmpty { getString(R.string.music_box_not_playing) } }
    }

    override fun showProgress(showTime: String, progress: Int) {
        onViews {
            progressText.text = showTime
            progressBar.progress = progress
        }
    }

    override fun onPlayStateChanged(playing: Boolean) {
        onViews {
            playButton.setImageResource(if (playing) R.drawable.music_pause else R.drawable.music_play)
            myAdapter.updateShowPlaying(playing)
        }
    }

    override fun showToast(value: String) {
        main.post { ToastUtils.showShort(value) }
    }
}
