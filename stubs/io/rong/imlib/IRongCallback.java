// Stand-in for Rong IM's IRongCallback (io.rong.imlib), not the real SDK: the send callbacks.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    /** The app uploads the media itself and reports through the uploader. */
    abstract class ISendMediaMessageCallbackWithUploader {
        public abstract void onAttached(Message message, MediaMessageUploader uploader);

        public abstract void onProgress(Message message, int progress);

        public abstract void onSuccess(Message message);

        public abstract void onError(Message message, RongIMClient.ErrorCode errorCode);

        public abstract void onCanceled(Message message);
    }

    /** Hands the upload's outcome back to RongIMClient, which then sends or fails the message. */
    class MediaMessageUploader {
        private final Message message;
        private final ISendMediaMessageCallbackWithUploader callback;

        MediaMessageUploader(Message message, ISendMediaMessageCallbackWithUploader callback) {
            this.message = message;
            this.callback = callback;
        }

        public void success(Uri fileUrl) {
            RongIMClient.getInstance().finishMediaUpload(message, fileUrl, callback);
        }

        public void error() {
            callback.onError(message, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL);
        }
    }
}
