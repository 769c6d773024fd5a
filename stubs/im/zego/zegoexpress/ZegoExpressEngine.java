// Stand-in for Zego Express's engine (im.zego.zegoexpress), not the real voice engine: a device is
// not rebuilt here, so no audio is captured or played. It keeps which room the user is logged into
// and which stream is published, and reports the outcomes through the callbacks, on the main thread.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.entity.ZegoUser;

public class ZegoExpressEngine {
    private static final ZegoExpressEngine ENGINE = new ZegoExpressEngine();
    private String roomId;
    private String publishedStream;
    private boolean microphoneMuted, playStreamsMuted, speakerMuted;

    public static ZegoExpressEngine getEngine() {
        return ENGINE;
    }

    /** Error 1002001 when the room id or user id is empty, else 0. */
    public void loginRoom(String roomID, ZegoUser user, IZegoRoomLoginCallback callback) {
        int error = roomID == null || roomID.isEmpty() || user.userID == null || user.userID.isEmpty() ? 1002001 : 0;
        if (error == 0) roomId = roomID;
        new Handler(Looper.getMainLooper()).post(() -> callback.onRoomLoginResult(error, null));
    }

    public void logoutRoom(String roomID) {
        if (roomID.equals(roomId)) {
            roomId = null;
            publishedStream = null;
        }
    }

    public void startPublishingStream(String streamID) {
        if (roomId != null) publishedStream = streamID;
    }

    public void stopPublishingStream() {
        publishedStream = null;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public void muteAllPlayStreamAudio(boolean mute) {
        playStreamsMuted = mute;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getPublishedStream() {
        return publishedStream;
    }

    /** The one media player whose music is mixed into the room's voice. */
    private final ZegoMediaPlayer mediaPlayer = new ZegoMediaPlayer();

    public ZegoMediaPlayer createMediaPlayer() {
        return mediaPlayer;
    }
}
