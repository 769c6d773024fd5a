/*
 * Asks for confirmation before a music box row's track is removed, then hands that track to the
 * adapter's action listener.
 */
package app.music.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weltaza.voice.ViewUtil.SelectDialog

class DeleteConfirmClickListener(
    private val adapter: MusicBoxAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = (holder as MusicBoxAdapter.MusicItemHolder).deleteImage.context
        val selDia = SelectDialog(context)
            .setSubtitleText("是否删除？")
            .setConfirmText("取消")
            .setCancelText("确定")
        // Removal is tied to the cancel listener, and setCancelText gives that same button the
        // affirmative label, so the delete runs from the button that shows it.
        selDia.setCancelListener(View.OnClickListener {
            adapter.actionListener.onRemove(
                adapter.musicList[position]
            )
        })
        selDia.show()
    }
}
