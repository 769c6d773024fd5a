// Stand-in for umeng push's UMessage (com.umeng.message.entity), not the real SDK (see PushAgent):
// a push message as it arrives in JSON, its title, text and custom body, and its extras.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class UMessage {
    public String msg_id;
    public String display_type;
    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra;

    public UMessage(JSONObject json) {
        msg_id = json.optString("msg_id");
        display_type = json.optString("display_type");
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
            custom = body.optString("custom", null);
        }
        JSONObject extras = json.optJSONObject("extra");
        if (extras != null) {
            extra = new HashMap<>();
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, extras.optString(key));
            }
        }
    }
}
