/*
 * Plays the room's background music through the audio engine from ServiceLocator, keeps a
 * playlist, and reports progress, track name, path and play state to one registered
 * MusicBoxServiceCallBack. playMusicOP is the single entry point that starts a track: it records
 * the path, index and name, starts mixing, and replaces any running Timer with a fresh one-second
 * polling task. That task formats the progress text, detects the end of a track, and calls
 * onProgressChanged on the shared instance. onProgressChanged, nextMusic and lastMusic pick the
 * next index from musicModelTag and tagInList, then call playMusicOP again, so each track change
 * restarts the timer.
 */
package app.music.box

import app.channel.ServiceLocator
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * 默认房间音乐播放的相关操 作：包含播放音乐的音量控制
 */
class MusicBoxService {

    /**
     * The three mode values are compared against musicModelTag. Because they are var, reassigning
     * one changes which branch matches.
     */
    companion object {
        /** 音乐播放模式：单曲循环 */
        var singleLoopMode = 1
        /** 音乐播放模式：列表循环 */
        var listLoopMode = 2
        /** 音乐播放模式：随机播放 */
        var randomMode = 3

        /**
         * Built on first access by MusicBoxServiceFactory under a lock; later reads return the
         * same object, and the timer task also reports through it.
         */
        val instance: MusicBoxService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MusicBoxServiceFactory)
    }

    private val TAG = "MusicBoxService"
    /**
     * Set true when a track starts and false on stop, close, or when nothing is left to play;
     * pausing leaves it true, unlike hasMusicPlaying.
     */
    var musicPlaying // 是否正在播放音乐
        = false
    /**
     * 是否有音乐正在播放，暂停时为false
     */
    var hasMusicPlaying = false
    /**
     * Index that playMusicOP records for the current track; nextMusic, lastMusic and list-loop
     * advance step from it.
     */
    var tagInList // 当前选中的音乐在列表中的位置
        = 0
    var musicInfoList: MutableList<MusicViewModel.MyMusicBean> = ArrayList()
        /**
         * 设置音乐播放列表，只保留文件存在的音乐
         */
        set(value) {
            // Assigning a list keeps only entries whose file exists on disk, but initPlayList and
            // addToPlayList change the list in place and skip this check.
            field.clear()
            for (i in value.indices) {
                if (File(value[i].path).exists()) {
                    field.add(value[i])
                }
            }
        }
    /**
     * Holds at most one polling timer, because playMusicOP cancels the old one before creating
     * another.
     */
    var timer // 用于更新播放进度条的计时器
        : Timer? = null
    var musicBoxServiceCallBack // 用于回调的接口
        : MusicBoxServiceCallBack? = null
    var filePath = "" // 音乐文件路径
    var singName = "" // 歌名
    /**
     * Besides the three modes, onProgressChanged also handles 0, which stops after the current
     * track.
     */
    var musicModelTag = listLoopMode // 播放音乐的模式，默认为列表循环，单曲循环，随机播放

    /**
     * Positions and durations are treated as milliseconds; callers divide by 1000 to get whole
     * seconds.
     */
    private fun getAudioCurrentPosition(): Int =
        ServiceLocator.getAudioEngine().getAudioMixingCurrentPosition()

    private fun getAudioDuration(): Int =
        ServiceLocator.getAudioEngine().getAudioMixingDuration()

    private fun pauseAudio() {
        ServiceLocator.getAudioEngine().pauseAudioMixing()
    }

    private fun resumeAudio() {
        ServiceLocator.getAudioEngine().resumeAudioMixing()
    }

    private fun stopAudio() {
        ServiceLocator.getAudioEngine().stopAudioMixing()
    }

    private fun setAudioCurrentPosition(num: Int) {
        ServiceLocator.getAudioEngine().setAudioMixingPosition(num)
    }

    private fun startAudio(filePath: String) {
        ServiceLocator.getAudioEngine().startAudioMixing(filePath)
    }

    /**
     * 停止音乐播放
     */
    fun stopPlay() {
        try {
            // Cancelling first stops further progress updates and stops the task from advancing to
            // another track after this stop.
            timer?.cancel()
            timer = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        stopAudio()
        musicPlaying = false
        hasMusicPlaying = false
        filePath = ""
        // Resets the display to zero; unlike closeMusic, it keeps singName and sends no name, path
        // or state update.
        musicBoxServiceCallBack?.showProgress("00:00/00:00", 0)
    }

    /**
     *
     * Description: 添加音乐到播放列表
     *
     */
    fun addToPlayList(data: MusicViewModel.MyMusicBean) {
        // Adds only when contains finds no match, and also passes the new path to
        // app.media.addPlayPath.
        if (!musicInfoList.contains(data)) {
            musicInfoList.add(data)
            app.media.addPlayPath(data.path)
        }
    }

    /**
     * 当音乐播放进度变化时，自动更新此函数, 音乐播放进度100%时，自动切换音乐
     */
    fun onProgressChanged(num: Int) {
        // Only the end-of-track value 100 does anything here; the timer task sends it at most once
        // per started track.
        if (num == 100) {
            if (musicModelTag == 0) { // 0代表只播放一次，退出时不循环播放
                musicPlaying = false
                musicBoxServiceCallBack?.onPlayStateChanged(false)
            } else if (musicModelTag == listLoopMode) { // 列表循环播放
                if (musicInfoList.size > 0) {
                    // Wraps at the end: with 3 tracks and tagInList 2, 2+1 is not below 3, so
                    // index 0 plays next.
                    if (tagInList + 1 < musicInfoList.size) { // 播放下一个音乐文件
                        playMusicOP(musicInfoList[tagInList + 1].path, tagInList + 1, musicInfoList[tagInList + 1].musicName)
                    } else {
                        playMusicOP(musicInfoList[0].path, 0, musicInfoList[0].musicName) // 播放列表中的第一个文件
                    }
                } else { // 退出循环
                    musicPlaying = false
                    musicBoxServiceCallBack?.onPlayStateChanged(false)
                }
            } else if (musicModelTag == singleLoopMode) { // 单曲循环
                // filePath is empty after stopPlay or closeMusic, so a finished track is not
                // replayed once playback was stopped.
                if (filePath != "") {
                    playMusicOP(filePath, tagInList, singName)
                }
            } else if (musicModelTag == randomMode) { // 随机播放
                if (musicInfoList.size > 0) {
                    // Math.random is below 1, so the index falls in 0..size-1; with 4 tracks, 0.99
                    // gives 3.
                    var randomIndex = (Math.random() * musicInfoList.size).toInt()
                    if (randomIndex == musicInfoList.size) {
                        randomIndex -= 1
                    }
                    playMusicOP(musicInfoList[randomIndex].path, randomIndex, musicInfoList[randomIndex].musicName)
                }
            }
        }
    }

    /**
     * 移除音乐播放列表中的音乐
     */
    fun removeFromPlayList(data: MusicViewModel.MyMusicBean) {
        if (musicInfoList.contains(data)) {
            musicInfoList.remove(data)
            // 同步更新到全局 MusicStore 的播放路径列表
            app.media.removePlayPath(data.path)
        }
    }

    /**
     * 播放文件路径为filepath的音乐
     *
     * @param filePath 音乐文件路径
     */
    fun playMusic(filePath: String, postion: Int, name: String) {
        playMusicOP(filePath, postion, name)
    }

    /**
     * 当用户调整音乐播放进度后，如果有音乐播放则马上播放
     *
     * @param progressNum 音乐进度百分比
     */
    fun setMusicTime(progressNum: Int) {
        val duration = getAudioDuration()
        // The duration is divided by 100 before multiplying: 245000 ms at 50 gives 2450*50 =
        // 122500 ms.
        val realtime = duration / 100 * progressNum
        setAudioCurrentPosition(realtime)
        // The display is refreshed only when the engine reports exactly the requested position
        // right after the seek.
        if (getAudioCurrentPosition() == realtime) {
            var timeS = getAudioCurrentPosition() / 1000
            var timeE = duration / 1000
            var time: String
            var Etime: String

            time = if (timeS >= 60) {
                "${timeS / 60}:${timeS % 60}"
            } else {
                "00:" + timeS % 60
            }
            Etime = if (timeE >= 60) {
                "${timeE / 60}:${timeE % 60}"
            } else {
                "00:" + timeE % 60
            }
            if (timeE != 0) {
                // The percentage is computed from whole seconds: 90 s of 240 s gives 37.
                musicBoxServiceCallBack?.showProgress(time + "/" + Etime, (timeS.toFloat() / timeE * 100).toInt())
            }
        }
    }

    /**
     * 播放音乐
     *
     * @param filepath 音乐的绝对路径
     */
    fun playMusicOP(filepath: String, postion: Int, name: String) {
        val musicFile = File(filepath)
        // A missing file shows a toast and returns before any state changes, so the previous
        // track's values remain.
        if (!musicFile.exists()) {
            musicBoxServiceCallBack?.showToast("你所播放的音乐文件不存在，请检查。")
            return
        }
        this.filePath = filepath // 播放过后，文件路径
        tagInList = postion // 播放过后，记录当前播放的音乐是播放列表中的哪一个
        singName = name
        musicPlaying = true
        hasMusicPlaying = true // 是否有音乐正在播放
        // 定义一个标量，记录进度条上一次的值，
        // 这样的话至少变化1，才能调用一次onProgressChanged回调函数
        var lastprogress = 0
        // Mixing starts before the timer, so the first tick, which runs at once, reads the new
        // track.
        startAudio(filepath)
        // Cancelling the previous timer keeps only one polling task alive, so ends of old tracks
        // are not reported.
        if (timer != null) {
            timer!!.cancel()
        }
        timer = Timer()
        var pos = 0
        var lastPos = 0

        // Runs immediately and then every 1000 ms on the Timer's own thread, so these callbacks
        // arrive off the caller's thread.
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                var progress = 0
                val timeofcurrent = getAudioCurrentPosition()
                val timeofall = getAudioDuration()
                var cost = timeofcurrent / 1000
                var total = timeofall / 1000
                var Ctime: String
                var Atime: String

                // Pads to two digits: 125 seconds becomes "02:05" and 7 seconds becomes "00:07".
                Ctime = if (cost >= 60) {
                    "${String.format("%02d", cost / 60)}:${String.format("%02d", cost % 60)}"
                } else {
                    "00:" + String.format("%02d", cost)
                }
                Atime = if (total >= 60) {
                    "${String.format("%02d", total / 60)}:${String.format("%02d", total % 60)}"
                } else {
                    "00:" + String.format("%02d", total)
                }
                // While the engine reports a zero duration, nothing is shown and progress stays 0.
                if (total != 0) {
                    musicBoxServiceCallBack?.showProgress("$Ctime/$Atime", (cost.toFloat() / total * 100).toInt())
                    progress = (cost.toFloat() / total * 100).toInt()
                }
                // Counts consecutive ticks in which the whole second did not change while playing;
                // a pause clears hasMusicPlaying and resets the count.
                if (cost == pos && hasMusicPlaying) {
                    lastPos += 1
                } else {
                    lastPos = 0
                }
                pos = cost
                // A track counts as finished when the position passes the duration, or after 10
                // stalled ticks, about ten seconds with no progress.
                if (getAudioCurrentPosition() > getAudioDuration() || lastPos >= 10) {
                    progress = 100
                    // 如果获取的音乐播放时间超过了音乐本身的时长时，则播放结束了。
                }
                if (progress == 100) {
                    // lastprogress starts at 0 and stays at 100 once set, so this timer reports
                    // the end only once; the next playMusicOP makes a new timer and a new counter.
                    if (progress != lastprogress) {
                        instance.onProgressChanged(progress)
                    }
                    lastprogress = progress // 赋值，下次就是上次的值了
                }
            }
        }, 0, 1000)
        // The UI is told about the new track only after the timer is scheduled.
        musicBoxServiceCallBack?.showSingName(name)
        musicBoxServiceCallBack?.showFilePath(filepath)
        musicBoxServiceCallBack?.onPlayStateChanged(true)
    }

    /**
     * 播放上一首音乐
     */
    fun lastMusic() {
        if (musicModelTag == listLoopMode || musicModelTag == singleLoopMode) {
            if (musicInfoList.size > 0) {
                // Steps backward with wrap: from index 0, -1 fails, so the last track plays; an
                // index left past a shortened list also goes to the last track.
                if (tagInList - 1 >= 0 && tagInList - 1 < musicInfoList.size) {
                    playMusicOP(musicInfoList[tagInList - 1].path, tagInList - 1, musicInfoList[tagInList - 1].musicName)
                } else {
                    playMusicOP(musicInfoList[musicInfoList.size - 1].path, musicInfoList.size - 1, musicInfoList[musicInfoList.size - 1].musicName)
                }
            } else {
                musicPlaying = false
                musicBoxServiceCallBack?.onPlayStateChanged(false)
            }
        } else if (musicModelTag == randomMode) {
            if (musicInfoList.size > 0) {
                var randomIndex = (Math.random() * musicInfoList.size).toInt()
                if (randomIndex == musicInfoList.size) {
                    randomIndex -= 1
                }
                playMusicOP(musicInfoList[randomIndex].path, randomIndex, musicInfoList[randomIndex].musicName)
            }
        }
    }

    /**
     * 播放下一首音乐
     */
    fun nextMusic() {
        // Single-loop mode steps through the list here just like list-loop; only the automatic
        // end-of-track handling repeats one song.
        if (musicModelTag == listLoopMode || musicModelTag == singleLoopMode) {
            if (musicInfoList.size > 0) {
                if (tagInList + 1 < musicInfoList.size) {
                    playMusicOP(musicInfoList[tagInList + 1].path, tagInList + 1, musicInfoList[tagInList + 1].musicName)
                } else {
                    playMusicOP(musicInfoList[0].path, 0, musicInfoList[0].musicName)
                }
            } else {
                musicPlaying = false
                musicBoxServiceCallBack?.onPlayStateChanged(false)
            }
        } else if (musicModelTag == randomMode) {
            if (musicInfoList.size > 0) {
                var randomIndex = (Math.random() * musicInfoList.size).toInt()
                if (randomIndex == musicInfoList.size) {
                    randomIndex -= 1
                }
                playMusicOP(musicInfoList[randomIndex].path, randomIndex, musicInfoList[randomIndex].musicName)
            }
        }
    }

    /**
     * 暂停音乐播放
     */
    fun pauseMusic() {
        // Only the engine is paused; the timer keeps running and hasMusicPlaying false stops its
        // stall counter from ending the track.
        hasMusicPlaying = false
        pauseAudio()
    }

    /**
     *
     * Description: 用于初次初始化播放列表
     *
     */
    fun initPlayList(list: List<MusicViewModel.MyMusicBean>) {
        // Replaces the contents of the existing list without the file-exists filter that
        // assignment applies.
        musicInfoList.clear()
        musicInfoList.addAll(list)
    }

    /**
     * 恢复音乐播放
     */
    fun resumeMusic() {
        hasMusicPlaying = true // 是否有音乐正在播放
        resumeAudio()
    }

    /**
     * 关闭音乐，并重置播放状态
     */
    fun closeMusic() {
        // Unlike stopPlay, this also clears the name and sends the empty name, empty path and
        // stopped state to the callback before stopping the engine.
        timer?.cancel()
        timer = null
        musicPlaying = false
        hasMusicPlaying = false
        filePath = ""
        singName = ""
        musicBoxServiceCallBack?.showSingName(singName)
        musicBoxServiceCallBack?.showFilePath(filePath)
        musicBoxServiceCallBack?.onPlayStateChanged(false)
        musicBoxServiceCallBack?.showProgress("00:00/00:00", 0)
        stopAudio()
    }

    /**
     * 设置软件本身的音乐播放音量，而不是手机音量
     *
     * @param voice 传递过来的音量值
     */
    fun setMusicVoice(voice: Int) {
        // The value is passed unchanged to the engine's mixing volume and does not change the
        // device volume.
        ServiceLocator.getAudioEngine().setAudioMixingVolume(voice)
    }

    /**
     * 可以通过此回调改变主界面上一些数据的值
     */
    interface MusicBoxServiceCallBack {
        /**
         * 显示现在播放音乐的文件路径
         */
        fun showFilePath(filepath: String)

        /**
         * 显示现在播放音乐的名字
         */
        fun showSingName(signName: String)

        /**
         * 显示音乐已播放音乐以及音乐播放总时间以及比例
         */
        fun showProgress(showTime: String, progress: Int)

        /**
         * 播放状态被改变时的状态
         */
        fun onPlayStateChanged(playing: Boolean)

        /**
         * 弹出提示
         */
        fun showToast(value: String)
    }
}
