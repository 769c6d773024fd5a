package app.web.common.js.bridge;

/** Handles the bridge messages a web page sends under one handler name. */
public interface Processor {
    void handle(String data, JsCallback callback);

    void destroy();
}
