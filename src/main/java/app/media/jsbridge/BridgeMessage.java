/*
 * Holds the five string fields of a bridge message and converts them to and from JSON objects with
 * org.json. toJson writes every field under its key. fromObject reads a key only when it is
 * present, so a missing key stays null rather than becoming an empty text. toArrayList parses a
 * whole queue array into messages in array order.
 */
package app.media.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One message between the app and the page, as the bridge script writes it in JSON. */
public class BridgeMessage {
    /**
     * These are the JSON keys shared by toJson and fromObject; a message written with other key
     * names parses with those fields null.
     */
    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;

    public String getCallbackId() { return callbackId; }

    public void setCallbackId(String callbackId) { this.callbackId = callbackId; }

    public String getResponseId() { return responseId; }

    public void setResponseId(String responseId) { this.responseId = responseId; }

    public String getResponseData() { return responseData; }

    public void setResponseData(String responseData) { this.responseData = responseData; }

    public String getData() { return data; }

    public void setData(String data) { this.data = data; }

    public String getHandlerName() { return handlerName; }

    public void setHandlerName(String handlerName) { this.handlerName = handlerName; }

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so null fields are left out of the
            // text rather than written as null.
            object.put(CALLBACK_ID, callbackId);
            object.put(DATA, data);
            object.put(HANDLER_NAME, handlerName);
            object.put(RESPONSE_DATA, responseData);
            object.put(RESPONSE_ID, responseId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    private static BridgeMessage fromObject(JSONObject object) {
        BridgeMessage m = new BridgeMessage();
        // optString reads a non-string value, such as a number, as its text form.
        m.callbackId = object.has(CALLBACK_ID) ? object.optString(CALLBACK_ID) : null;
        m.handlerName = object.has(HANDLER_NAME) ? object.optString(HANDLER_NAME) : null;
        m.responseId = object.has(RESPONSE_ID) ? object.optString(RESPONSE_ID) : null;
        m.responseData = object.has(RESPONSE_DATA) ? object.optString(RESPONSE_DATA) : null;
        m.data = object.has(DATA) ? object.optString(DATA) : null;
        return m;
    }

    /** The messages of the page's queue, a JSON array; none when it does not parse. */
    public static List<BridgeMessage> toArrayList(String json) {
        List<BridgeMessage> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            // A parse failure, or an element that is not an object, ends parsing and returns the
            // messages read before it: [{...}, 5] gives one message.
            for (int i = 0; i < array.length(); i++) list.add(fromObject(array.getJSONObject(i)));
        } catch (JSONException e) {
            return list;
        }
        return list;
    }
}
