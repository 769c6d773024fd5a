/*
 * Applies the server's chat-restriction result to the private chat fragment's input area. When the
 * returned status is 0, it shows the server's tip, swaps the input hint and disables the audio,
 * text, emotion and send controls. The send button also gets a different background. Any other
 * status, or null data, leaves the controls as they are, so nothing here ever re-enables them.
 * Failures and errors show their message as a short toast.
 */
package app.permission

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.chat.ChatRestrictionResponse
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.weltaza.voice.R

/**
 * 聊天限制
 */
class ChatRestrictionObserver(
    val fragment: FixPrivateChatFragment
) : Observer<ApiResponse<ChatRestrictionResponse>> {
    override fun onChanged(value: ApiResponse<ChatRestrictionResponse>) {
        when (value) {
            is ApiSuccessResponse -> {
                value.body.data?.let {
                    // Only status 0 restricts; for example, status 1 changes no view at all.
                    if (it.status == 0) {
                        fragment.binding.apply {
                            cantChatHint.text = it.tip
                            cantChatHint.visibility = View.VISIBLE
                            // The hint says private chat cannot be used and is centred in the
                            // now-disabled field.
                            editText.hint = "无法使用私聊功能"
                            editText.gravity = Gravity.CENTER
                            audioButton.isEnabled = false
                            editText.isEnabled = false
                            emotionButton.isEnabled = false
                            send.isEnabled = false
                            send.setBackgroundResource(R.drawable.shape_cdd0d1_radius_24dp)
                        }
                    }
                }
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(value.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(value.msg)
            }
        }
    }
}
