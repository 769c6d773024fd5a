/*
 * Long-pressing a row shows a delete prompt and consumes the event. The removal runs in the
 * dialog's cancel listener. A row with a nonzero id is first removed on the server through the
 * API, and on success its bean goes to the listener's addMusic. A row with id 0 goes there
 * directly, with no request.
 */
package app.music.dialog

import android.view.View
import app.channel.ServiceLocator
import app.util3.ToastUtils
import com.weltaza.voice.ViewUtil.SelectDialog

class MusicItemLongClickListener(
    private val adapter: MyMusicListAdapter,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val dialog = SelectDialog(adapter.context)
            .setSubtitleText("是否删除？")
            .setConfirmText("取消").setCancelText("确定")

        dialog.show()
        dialog.setCancelListener(View.OnClickListener { _ ->
            val bean = adapter.musicList[position]
            if (adapter.musicList[position].id != 0) {
                ServiceLocator.api()
                    .removeMusic(adapter.musicList[position].id.toString()) { isSuccess: Boolean, msg: String ->
                        if (isSuccess) {
                            adapter.onlineListListener.addMusic(bean)
                        } else {
                            ToastUtils.showShort(msg)
                        }
                    }
            } else adapter.onlineListListener.addMusic(adapter.musicList[position])
        })

        return true
    }
}
