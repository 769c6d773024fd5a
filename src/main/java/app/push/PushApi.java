/*
 * Declares the contract of the push client: registration with an app id and secret, the start,
 * pause, resume and stop lifecycle, token and alias handling, listener and receiver management,
 * and event reports whose payloads travel as JSON objects.
 */
package app.push;

import android.content.Context;

import app.pushbase.callback.Callback2;
import app.pushbase.callback.Listener;
import app.pushbase.callback.Receiver;

import java.util.List;

import org.json.JSONObject;

public interface PushApi {
    void setAlias(String alias);

    void addListener(Listener listener);

    void addReceiver(Receiver receiver);

    /**
     * Deprecated, yet still abstract here, so every implementation must keep providing it.
     */
    @Deprecated
    void cancelNotification(int id);

    void flushCache();

    String getToken();

    void refreshToken();

    void removeReceiver(Receiver receiver);

    void getNotificationStatus();

    void pause();

    void reportArrive(JSONObject data);

    void reportShow(JSONObject data);

    void reportClick(JSONObject data);

    void reportOpen(JSONObject data);

    void reportDelete(JSONObject data);

    void reportStatus(JSONObject data);

    void reportCustom(JSONObject data);

    @Deprecated
    void reportLegacy(JSONObject data);

    @Deprecated
    void reportEvent(int type, JSONObject data);

    /**
     * Takes the same arguments as reportRangeWithExtras except the extras object.
     */
    void reportRange(List<Integer> types, int userMode, int clientMode, int ts, int etr);

    void reportRangeWithExtras(List<Integer> types, int userMode, int clientMode, int ts, int etr, JSONObject extras);

    @Deprecated
    void startLegacy();

    void stop();

    void start();

    void resume();

    /**
     * Registration results come back through the Callback2 instance, not through a return value.
     */
    void register(Context context, String appId, String appSecret, Callback2 callback);

    /**
     * The same as register, with an added JSON object of extras.
     */
    void registerWithExtras(Context context, String appId, String appSecret, JSONObject extras, Callback2 callback);

    void unRegister();
}
