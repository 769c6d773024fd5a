/*
 * Adapts RongIM send results to a (Boolean, Int) callback by posting error and success runnables
 * through AppSession.postOnMain instead of calling back directly.
 */
package app.channel

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * 消息发送回调包装类
 * 用于处理消息发送结果
 */
class SendMessageCallback(
    val callback: (Boolean, Int) -> Unit
) : IRongCallback.ISendMessageCallback {
    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        // 通过会话派发错误处理
        AppSession.postOnMain(RongErrorRunnable(this, errorCode))
    }

    override fun onSuccess(message: Message) {
        // 通过会话派发成功处理
        AppSession.postOnMain(SuccessCallbackRunnable(this))
    }

    /**
     * This class posts work only from onError and onSuccess.
     */
    override fun onAttached(message: Message) {
        // 消息附加回调，暂不处理
    }
}
