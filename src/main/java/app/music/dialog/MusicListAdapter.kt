/*
 * Binds local music files to list rows whose MusicButton behaves according to pageType: on the
 * import page it adds files to the import list, and on the upload page it mirrors each file's
 * upload state. An upload tap hashes the file and asks the music API whether the server already
 * has that hash. If it does, a record pointing at the server copy is saved. If the server lacks
 * the file, a transfer starts and the row's button is passed to returnView. refreshList redraws
 * every row.
 */
package app.music.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.channel.ResultCode
import app.channel.ServiceLocator
import app.media.FileMd5Util
import app.media.formatSize
import app.media.addUploadedMd5
import com.norrotix.fw.widget.MusicButton
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.MusicViewModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.music.RoomMusicBoxDialog
import com.weltaza.voice.R
import java.io.File

class MusicListAdapter(
    var context: Context,
    var musicList: List<MusicViewModel.LocalMusicInfoBean>,
    var returnView: (String, MusicButton) -> Unit
) : RecyclerView.Adapter<MusicItemViewHolder>() {

    /**
     * Selects the branch in onBindViewHolder; only IMPOR and UPLOAD set up the button, and any
     * other value leaves it as it was.
     */
    var pageType = RoomMusicBoxDialog.MusicBoxAction.IMPOR

    fun refreshList() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = musicList.size

    override fun onBindViewHolder(holder: MusicItemViewHolder, position: Int) {
        holder.itemView.tag = musicList[position]
        // Shows the title alone when the singer is null or empty, otherwise title-singer; for
        // example, title Rain with singer Ann gives Rain-Ann.
        holder.nameText.text = if (TextUtils.isEmpty(musicList[position].singer)) {
            musicList[position].title.toString()
        } else {
            "${musicList[position].title}-${musicList[position].singer}"
        }
        holder.uploaderText.visibility = View.GONE
        // A null size falls back to the fixed unknown label instead of a formatted size.
        val sizeStr = musicList[position].size?.let { formatSize(it) } ?: "未知"
        holder.sizeText.text = sizeStr
        when (pageType) {
            RoomMusicBoxDialog.MusicBoxAction.IMPOR -> {
                if (musicList[position].impor) {
                    holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_ADDED)
                } else {
                    holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_UNADD)
                    // The import flag is checked again at tap time, so a row imported after
                    // binding is not added twice.
                    holder.musicButton.callbackUnaddStatus = {
                        if (!musicList[position].impor) {
                            // 验证通过后，添加到导入列表
                            getViewModel().addLocalMusic(context, musicList[position], false)
                        }
                    }
                }
            }
            RoomMusicBoxDialog.MusicBoxAction.UPLOAD -> {
                // Finish shows uploaded, UnUpLoad and Pause both show the upload action, and
                // Loading sets the current progress before switching to the loading state; other
                // states leave the button unchanged.
                when (musicList[position].upLoadType) {
                    MusicViewModel.MusicNetStateType.Finish -> {
                        holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_UPLOADED)
                    }

                    MusicViewModel.MusicNetStateType.UnUpLoad,
                    MusicViewModel.MusicNetStateType.Pause -> {
                        holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_UPLOAD)
                    }

                    MusicViewModel.MusicNetStateType.Loading -> {
                        holder.musicButton.setProgress(musicList[position].upLoadProgress)
                        holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_LOADING)
                    }

                    else -> {}
                }
                // Reads the item from the list at tap time and hashes the file directly inside
                // this callback; a null hash is sent as an empty string.
                holder.musicButton.callbackUpLoadStatus = {
                    val bean = musicList[position]
                    val file = File(musicList[position].path)
                    val md5 = FileMd5Util.getFileMd5(file)
                    val title = musicList[position].title
                    val singer = musicList[position].singer ?: ""
                    ServiceLocator.getMusicApi().getMusicByMd5(
                        md5 = md5 ?: "",
                        onSuccess = { musicRemote ->
                            ServiceLocator.getMusicApi().saveMusic(
                                md5 = md5 ?: "",
                                musicName = title ?: "",
                                singer = singer,
                                url = musicRemote.path,
                                fileSize = musicRemote.size,
                                onResult = { isSucceed, message ->
                                    if (isSucceed) {
                                        // On success, the bean's stored MD5 is marked as uploaded,
                                        // and a bean that is not yet imported is added to the
                                        // import list with the flag true.
                                        holder.musicButton.setStatus(
                                            MusicButton.MusicStatus.STATUS_UPLOADED)
                                        if (context != null) {
                                            addUploadedMd5(
                                                context,
                                                bean.localFileMD5
                                            )
                                            if (!bean.impor) {
                                                getViewModel().addLocalMusic(
                                                    context,
                                                    bean,
                                                    true
                                                )
                                            }
                                        }
                                    } else {
                                        // 上传失败
                                        if (context != null) {
                                            Toast.makeText(context, message, Toast.LENGTH_SHORT)
                                                .show()
                                        }
                                    }
                                }
                            )
                        },
                        onFailure = { code, message ->
                            if (code == ResultCode.ERROR_FILE_NOT_EXISTED) {
                                // 文件服务器不存在时，先下载文件
                                holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_LOADING)
                                // 添加到下载UI
                                getViewModel().downloadingList.add(bean)
                                // 下载文件
                                getViewModel().downloadMusic(context, file, md5)
                                // Runs only for the not-existed code, after the bean joins
                                // downloadingList and downloadMusic starts with the same hash; any
                                // other failure code shows the message in a toast instead.
                                returnView(bean.path, holder.musicButton)
                            } else if (context != null) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    )
                }
                // Tapping while loading cancels the upload for this path and puts the button
                // straight back into the upload state.
                holder.musicButton.callbackOnLoadingStatus = {
                    getViewModel().cancelUpload(musicList[position].path)
                    holder.musicButton.setStatus(MusicButton.MusicStatus.STATUS_UPLOAD)
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MusicItemViewHolder {
        // attachToRoot is false, so the RecyclerView attaches the row itself while the parent
        // still supplies the layout parameters.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dialog_music_list, parent, false)
        return MusicItemViewHolder(view)
    }
}
