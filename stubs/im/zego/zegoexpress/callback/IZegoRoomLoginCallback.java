// Stand-in for Zego Express's room login callback (im.zego.zegoexpress), not the real voice engine.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    /** errorCode 0 is success. */
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
