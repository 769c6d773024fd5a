/*
 * Uploads a voice file when the messaging library attaches a media message, then reports the
 * library's final success or error on the main thread; cancel and progress events are ignored.
 */
package app.channel

import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import java.io.File

class MediaUploadCallback(val file: File, val callback: (Boolean, String, Int) -> Unit) :
	IRongCallback.ISendMediaMessageCallbackWithUploader() {

	override fun onAttached(message: Message, uploader: IRongCallback.MediaMessageUploader) {
		// Throws if the account has no upload token, since the token is asserted non-null.
		AppSession.fileUploader().uploadVoice(
			file,
			AppSession.accountInfo().uploadToken()!!,
			VoiceUploadSuccessCallback(uploader),
			VoiceUploadErrorCallback(uploader)
		)
	}

	override fun onCanceled(message: Message) {
	}

	override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode) {
		AppSession.postOnMain(ErrorCodeNotifier(this, errorCode))
	}

	override fun onProgress(message: Message, progress: Int) {
	}

	override fun onSuccess(message: Message) {
		AppSession.postOnMain(VoiceUrlCallback(this, message))
	}
}
