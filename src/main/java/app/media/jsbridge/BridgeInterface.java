package app.media.jsbridge;

import app.web.common.js.bridge.JsCallback;

/** Sends data to the page's default handler. */
public interface BridgeInterface {
    void send(String data);

    void sendWithCallback(String data, JsCallback responseCallback);
}
