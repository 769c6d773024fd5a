// Stand-in for Rong IM's HQVoiceMessage (io.rong.message), not the real SDK: a voice clip sent as a
// file; fileUrl is set once the sender's uploader reports where the file went.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class HQVoiceMessage extends MessageContent {
    private final Uri localPath;
    private final int duration;
    private Uri fileUrl;

    protected HQVoiceMessage(Uri localPath, int duration) {
        this.localPath = localPath;
        this.duration = duration;
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        return new HQVoiceMessage(localUri, duration);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }

    public Uri getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(Uri fileUrl) {
        this.fileUrl = fileUrl;
    }
}
