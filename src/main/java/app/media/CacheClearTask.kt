package app.media

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import app.music.dialog.MusicViewModelHolder
import java.io.File

internal class CacheClearTask(
  private val context: Context,
  val activity: ScanCallback
) : Runnable {
  override fun run() {
    // The list is emptied first so the scan rebuilds it instead of adding duplicates (on the main thread, where the
    // box's list reads it, as the songs found join it).
    Handler(Looper.getMainLooper()).post { MusicViewModelHolder.viewModel.musicList.clear() }
    val storageDirectory = Environment.getExternalStorageDirectory()
    val root = File(storageDirectory.path)
    scanDirectory(context, MusicViewModelHolder.viewModel.musicList, root, activity, mutableSetOf<String>())
    isScanning = false
    // Posted to the main looper, so finish runs there whatever thread runs this task.
    Handler(Looper.getMainLooper()).post(FinishActivityTask(this))
  }
}
