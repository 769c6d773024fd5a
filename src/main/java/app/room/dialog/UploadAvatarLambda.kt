/*
 * Lets the user pick and upload a new channel avatar through the hosting activity, then shows the
 * uploaded image in the dialog. If the dialog's activity is not an HlxBaseActivity, nothing
 * happens.
 */
package app.room.dialog

import app.channel.ResultCallback
import app.util3.ToastUtils
import com.google.android.material.imageview.ShapeableImageView
import com.welvavan.potato.HlxBaseActivity
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class UploadAvatarLambda(
    private val dialog: NewRoomSetInfoDialog
) : () -> Unit {
    override fun invoke() {
        (dialog.activity as? HlxBaseActivity)?.pickAndUploadImage(
            object : ResultCallback<Any> {
                override fun onResult(
                    code: Int,
                    result: Any?
                ) {
                    // 1000 为上传成功，result 为图片地址
                    if (code == ResultCallback.SUCCESS) {
                        // The URL is stored first and read back for loading, so the displayed
                        // image matches the stored value.
                        NewRoomSetInfoDialog.setAvatarUrl(dialog, result as String)
                        GlideUtils.shopImageOfGlide(
                            dialog.requireContext(), NewRoomSetInfoDialog.getAvatarUrl(dialog),
                            dialog.findViewById<ShapeableImageView>(R.id.iv_channel_avatar)
                        )
                    } else {
                        // On failure, the result is shown as the toast message when it is a
                        // string; otherwise a fixed fallback text is shown.
                        ToastUtils.showShort(result as? String ?: "上传失败")
                    }
                }

            }
        )
    }

}
