/*
 * Watches the result of sending an emotion: a success with data is posted on the default EventBus
 * as an EmotionSentEvent, while a failure or error shows its message as a short toast.
 */
package app.room.dialog

import com.welvavan.http.response.SendEmotionResponse
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import androidx.lifecycle.Observer
import app.util3.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 发送表情结果监听
 */
object EmotionSendObserver : Observer<ApiResponse<@JvmSuppressWildcards SendEmotionResponse>> {
    override fun onChanged(response: ApiResponse<@JvmSuppressWildcards SendEmotionResponse>) {
        when (response) {
            is ApiSuccessResponse -> response.body.data?.let {
                EventBus.getDefault().post(RoomActivity.EmotionSentEvent(it))
            }

            is ApiFailureResponse -> ToastUtils.showShort(response.msg)
            is ApiErrorResponse -> ToastUtils.showShort(response.msg)
        }
    }
}
