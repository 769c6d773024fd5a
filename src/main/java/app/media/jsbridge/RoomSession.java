package app.media.jsbridge;

import app.web.common.js.bridge.BaseProcessor;
import app.web.common.js.bridge.JsCallback;

/** The bridge's default processor for messages without a handler name: it answers with no data. */
public class RoomSession extends BaseProcessor {
    @Override
    public void handle(String data, JsCallback callback) {
        if (callback != null) callback.onCallBack("");
    }
}
